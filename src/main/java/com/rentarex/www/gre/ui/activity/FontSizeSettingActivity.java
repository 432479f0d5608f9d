package com.rentarex.www.gre.ui.activity;

import android.os.Message;
import android.util.TypedValue;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 字体大小设置: 五档 (0-4, 默认 2 标准), 存入 FONTSIZE, 通知做题页面 (Message arg1 = Constant.FONT) 刷新字号
 */
public class FontSizeSettingActivity extends BaseActivity {

    private static final String[] NAMES = {"小", "较小", "标准", "大", "超大"};

    private TextView tvPreview;

    @Override
    public int setLayout() {
        return R.layout.activity_font_size_setting;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTv_title("字体大小");
        setTopLeftButton();
        tvPreview = findViewById(R.id.tv_font_preview);
        RadioGroup radioGroup = findViewById(R.id.rg_font_size);
        int current = SPUtils.getInstance().getInt(Constant.FONTSIZE, 2);
        for (int i = 0; i < NAMES.length; i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setId(i + 1);
            radioButton.setText(NAMES[i]);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constant.getFontsize(i));
            radioGroup.addView(radioButton);
        }
        radioGroup.check(current + 1);
        showPreview(current);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int size = checkedId - 1;
                SPUtils.getInstance().put(Constant.FONTSIZE, size);
                showPreview(size);
                Message message = Message.obtain();
                message.arg1 = Constant.FONT;
                EventBus.getDefault().post(message);
                setResult(RESULT_OK);
            }
        });
    }

    private void showPreview(int size) {
        tvPreview.setTextSize(TypedValue.COMPLEX_UNIT_SP, Constant.getFontsize(size));
    }
}
