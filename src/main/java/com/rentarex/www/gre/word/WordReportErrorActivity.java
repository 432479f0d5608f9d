package com.rentarex.www.gre.word;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 单词报错：勾选错误类型（可多选）和/或填写错误内容后提交
 */
public class WordReportErrorActivity extends BaseActivity {

    @BindView(R.id.et)
    EditText et;
    @BindView(R.id.submit)
    TextView submit;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.check1)
    ImageView check1;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.check2)
    ImageView check2;
    @BindView(R.id.r2)
    RelativeLayout r2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.check3)
    ImageView check3;
    @BindView(R.id.r3)
    RelativeLayout r3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.check4)
    ImageView check4;
    @BindView(R.id.r4)
    RelativeLayout r4;

    private String wordId;

    public static void start(Context context, String wordId) {
        Intent intent = new Intent(context, WordReportErrorActivity.class);
        intent.putExtra("wordId", wordId);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_word_report_error;
    }

    @Override
    public void init() {
        wordId = getIntent().getStringExtra("wordId");
        setTopLeftButton();
        setTv_title("单词报错");
    }

    @OnClick({R.id.submit, R.id.cancel, R.id.rl, R.id.r2, R.id.r3, R.id.r4})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl:
                check1.setSelected(!check1.isSelected());
                break;
            case R.id.r2:
                check2.setSelected(!check2.isSelected());
                break;
            case R.id.r3:
                check3.setSelected(!check3.isSelected());
                break;
            case R.id.r4:
                check4.setSelected(!check4.isSelected());
                break;
            case R.id.cancel:
                finish();
                break;
            case R.id.submit:
                submitError();
                break;
        }
    }

    private void submitError() {
        String type = getSelectType();
        String content = et.getText().toString().trim();
        if (TextUtils.isEmpty(type) && TextUtils.isEmpty(content)) {
            LGWToastUtils.showShort("请选择错误类型或者填写错误内容");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", wordId);
        map.put("type", type);
        map.put("content", content);
        HttpUtils.getRestApi().reportError(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            LGWToastUtils.showShort("提交成功，感谢您的反馈");
                            finish();
                        } else {
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }

    private String getSelectType() {
        StringBuilder builder = new StringBuilder();
        TextView[] names = {tv1, tv2, tv3, tv4};
        ImageView[] checks = {check1, check2, check3, check4};
        for (int i = 0; i < checks.length; i++) {
            if (checks[i].isSelected()) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(names[i].getText());
            }
        }
        return builder.toString();
    }
}
