package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FontSizeSettingActivityTest {

    @Test
    public void chosenFontSizeIsKeptForTheQuestionScreens() {
        FontSizeSettingActivity activity = Robolectric.buildActivity(FontSizeSettingActivity.class).setup().get();
        RadioGroup sizes = activity.findViewById(R.id.rg_font_size);
        assertEquals(3, sizes.getCheckedRadioButtonId());

        sizes.check(4);
        assertEquals(3, SPUtils.getInstance().getInt(Constant.FONTSIZE, 2));
        TextView preview = activity.findViewById(R.id.tv_font_preview);
        assertEquals(Constant.getFontsize(3), preview.getTextSize() / activity.getResources().getDisplayMetrics().scaledDensity, 0.01);
    }
}
