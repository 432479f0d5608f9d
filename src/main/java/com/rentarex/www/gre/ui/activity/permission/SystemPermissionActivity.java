package com.rentarex.www.gre.ui.activity.permission;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

/**
 * 系统设置：系统消息通知开关，以及打开系统中本应用的权限设置
 */
public class SystemPermissionActivity extends BaseActivity {

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemPermissionActivity.class));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_system_permission;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title("系统设置");
        SwitchCompat switchSystemMessage = findViewById(R.id.switchSystemMessage);
        switchSystemMessage.setChecked(SharedPreferencesUtils.getSystemMessageNotifyEnable());
        switchSystemMessage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SharedPreferencesUtils.setSystemMessageNotifyEnable(isChecked);
            }
        });
        findViewById(R.id.tvSystemSetting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        });
    }
}
