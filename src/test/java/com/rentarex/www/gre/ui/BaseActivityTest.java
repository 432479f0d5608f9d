package com.rentarex.www.gre.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.activity.LeidouHelpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void screenShowsItsContentUnderTheTitleBarAndBackCloses() {
        ActivityController<LeidouHelpActivity> controller = Robolectric.buildActivity(LeidouHelpActivity.class).setup();
        LeidouHelpActivity activity = controller.get();

        TextView title = activity.findViewById(R.id.tv_title);
        assertEquals(activity.getString(R.string.leidou_help_title), title.getText().toString());
        TextView content = activity.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString().contains(activity.getString(R.string.leidou2)));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View navigation = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = toolbar.getChildAt(i);
            }
        }
        navigation.performClick();
        assertTrue(activity.isFinishing());
    }
}
