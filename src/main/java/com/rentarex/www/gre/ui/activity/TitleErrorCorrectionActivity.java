/*
 * Lets the user report an error in a question by picking a type from a radio group, describing it
 * and submitting. start carries the question id and, in the three-argument form, a belong value.
 * init reads both and records the text of each newly checked radio button as the type. The submit
 * click checks the type, then the text, and only then sends a report through the presenter. The
 * presenter's ReportSueecss callback shows a toast and closes the screen.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.requestbean.ReportErrorRequestBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerReportErrorComponent;
import com.rentarex.www.gre.dragger.module.ReportErrorModule;
import com.rentarex.www.gre.mvp.presenter.ReportErrorPersenter;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.LGWToastUtils;

public class TitleErrorCorrectionActivity extends BaseActivity<ReportErrorPersenter> implements SimpleContact.IReportErrorView {

    @BindView(R.id.et_error)
    EditText etError;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;

    String questionid;

    /**
     * Empty until a radio button is checked; the submit check relies on that.
     */
    String type = "";
    /**
     * Stays 0 when the two-argument start is used, because init reads it with 0 as the default.
     */
    private int belong=0;

    public static void start(Context context, String string) {
        Intent intent = new Intent(context, TitleErrorCorrectionActivity.class);
        intent.putExtra("STRINGTYPE", string);
        context.startActivity(intent);
    }

    public static void start(Context context, int belong, String string) {
        Intent intent = new Intent(context, TitleErrorCorrectionActivity.class);
        intent.putExtra("STRINGTYPE", string);
        intent.putExtra("belong", belong);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerReportErrorComponent.builder().appComponent(appComponent).reportErrorModule(new ReportErrorModule(this)).build().inject(this);
    }

    @Override
    public void init() {
        questionid = getIntent().getStringExtra("STRINGTYPE");
        belong=getIntent().getIntExtra("belong",0);
        setTv_title(R.string.error_correction);
        setmToolbarColor(R.color.black);
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The type is the button's visible text, so the report carries that label and not
                // the view id.
                RadioButton rb = (RadioButton) findViewById(group.getCheckedRadioButtonId());
                type = rb.getText().toString();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_title_error;
    }


    @OnClick(R.id.bt_rigst)
    public void onViewClicked() {
        // The type is checked before the text, so when both are missing only the type toast shows.
        if (TextUtils.isEmpty(type)) {
            LGWToastUtils.showShort(R.string.select_error_correction_type);
        } else if (TextUtils.isEmpty(etError.getText().toString())) {
            LGWToastUtils.showShort(R.string.hint_correction);
        } else {
            ReportErrorRequestBean reportErrorRequestBean = new ReportErrorRequestBean();
            reportErrorRequestBean.setErrorType(type);
            reportErrorRequestBean.setErrorContent(etError.getText().toString());
            // The source is always the fixed text "Android".
            reportErrorRequestBean.setSource("Android");
            reportErrorRequestBean.setQuestionId(questionid);
            reportErrorRequestBean.setBelong(belong);
            mPresenter.reportError(reportErrorRequestBean);
        }

    }

    @Override
    public void ReportSueecss() {
        LGWToastUtils.showShort(R.string.up_success);
        // Closes the screen only after the presenter reports success.
        finish();
    }
}
