package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;

/**
 * 用户协议、隐私政策、版权声明、关于我们、联系我们：标题为调用方传入的字符串，正文为同名加 _content 的字符串
 */
public class UserProtocolActivity extends BaseActivity {

    private static final String TITLE_ID = "titleId";

    public static void start(Context context, int titleId) {
        Intent starter = new Intent(context, UserProtocolActivity.class);
        starter.putExtra(TITLE_ID, titleId);
        context.startActivity(starter);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_user_protocol;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        int titleId = getIntent().getIntExtra(TITLE_ID, R.string.protocol);
        setTv_title(titleId);
        int contentId = getResources().getIdentifier(getResources().getResourceEntryName(titleId) + "_content", "string", getPackageName());
        ((TextView) findViewById(R.id.tvContent)).setText(contentId == 0 ? "" : getString(contentId));
    }
}
