/*
 * Static help screen that sets a title and fills one text view with four joined strings. The first
 * and third segments are bold, 18 sp and in the primary color; the second and fourth keep the
 * default style. No presenter is injected.
 */
package com.rentarex.www.gre.ui.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.privetix.video.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;

public class LeidouHelpActivity extends BaseActivity {
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(com.rentarex.www.gre.R.string.leidou_help_title);
        // SpanUtils applies setBold, setFontSize and setForegroundColor to the segment appended
        // just before them, so only leidou1 and leidou3 get the styling. sp2px turns 18 sp into
        // pixels for the device density.
        tvContent.setText(new SpanUtils().append(getString(com.rentarex.www.gre.R.string.leidou1)).setBold().setFontSize(SizeUtils.sp2px(18))
                .setForegroundColor(getResources().getColor(com.rentarex.www.gre.R.color.colorPrimary))
                .append(getString(com.rentarex.www.gre.R.string.leidou2))
                .append(getString(com.rentarex.www.gre.R.string.leidou3)).setForegroundColor(getResources().getColor(com.rentarex.www.gre.R.color.colorPrimary)).setBold().setFontSize(SizeUtils.sp2px(18))
                .append(getString(com.rentarex.www.gre.R.string.leidou4))
                .create());
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return com.rentarex.www.gre.R.layout.activity_help_leidou;
    }

}
