/*
 * Lets the user report an error in a piece of content by checking reason boxes and typing free
 * text. The commit button is enabled only while at least one of these is present. show starts the
 * screen with the content id and a source code; init reads them back and hooks every checkbox and
 * the text field into check. Checked boxes are kept in map, and commit sends the report to one of
 * two endpoints chosen by the source. A successful response closes the screen; a failure shows the
 * server's message.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ReportErrorActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    /**
     * These intent extra keys are shared by show, which writes them, and getArg, which reads them.
     */
    private static final String EXTRA_ID = "EXTRA_ID";

    private static final String EXTRA_FROM = "EXTRA_FROM";

    /**
     * This source code routes a report to the BBS endpoint; any other value, including the default
     * 0 from getArg, goes to the general endpoint.
     */
    public static final int FROM_BBS = 1000;

    private String id;

    private int from;

    @BindView(R.id.btn_commit)
    Button btn_commit;

    @BindView(R.id.et_report_error)
    EditText et_report_error;

    @BindView(R.id.cb_1)
    CheckBox cb_1;

    @BindView(R.id.cb_2)
    CheckBox cb_2;

    @BindView(R.id.cb_3)
    CheckBox cb_3;

    @BindView(R.id.cb_4)
    CheckBox cb_4;

    @BindView(R.id.cb_5)
    CheckBox cb_5;

    @BindView(R.id.cb_6)
    CheckBox cb_6;

    /**
     * Holds the currently checked reasons, keyed by checkbox view id so that unchecking a box
     * removes exactly that box's entry.
     */
    private Map<Integer, String> map = new HashMap<>();

    public static void show(Context context, String id, int from) {
        Intent intent = new Intent(context, ReportErrorActivity.class);
        intent.putExtra(EXTRA_ID, id);
        intent.putExtra(EXTRA_FROM, from);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_report_error;
    }

    @Override
    public void init() {
        getArg();
        setTopLeftButton();
        setTv_title("我要报错");
        cb_1.setOnCheckedChangeListener(this);
        cb_2.setOnCheckedChangeListener(this);
        cb_3.setOnCheckedChangeListener(this);
        cb_4.setOnCheckedChangeListener(this);
        cb_5.setOnCheckedChangeListener(this);
        cb_6.setOnCheckedChangeListener(this);

        // Only afterTextChanged does anything; it re-evaluates the button state after each edit.
        et_report_error.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                check();
            }
        });
    }

    private void getArg() {
        if (getIntent() != null) {
            id = getIntent().getStringExtra(EXTRA_ID);
            from = getIntent().getIntExtra(EXTRA_FROM, 0);
        }
    }

    /**
     * The content is checked again at commit time rather than relying on the button state. When
     * neither a reason nor text is present, a prompt is shown instead of a request.
     */
    @OnClick(R.id.btn_commit)
    void onCommit() {
        if (checkContent()) {
            String str = getMapStr();
            if (FROM_BBS == from) {
                setErrorBBS(str);
            } else {
                setError(str);
            }
        } else {
            LGWToastUtils.showShort("请选择内容或者填写错误内容");
        }
    }

    /**
     * Posts the report with the stored user's uid, the content id, the joined reasons and the
     * trimmed text. The request runs on the io scheduler and the response is handled on the main
     * thread, where finish and toasts can touch the UI.
     */
    private void setErrorBBS(final String str) {
        LoginBean userBean = SharedPreferencesUtils.getLoginBean(this);
        HttpUtils.getRestApi().setReportErrorBBS("https://bbs.exampleschool.example/cn/api/post-errors", userBean.getUid(), id, str, et_report_error.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            finish();
                        } else {
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Follows the same flow as setErrorBBS, but sends no user id and targets the general endpoint.
     */
    private void setError(final String str) {
        HttpUtils.getRestApi().setReportError("https://gre.exampleschool.example/app/user/content-errors", id, str, et_report_error.getText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(this) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        if (baseBean.success()) {
                            finish();
                        } else {
                            LGWToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Joins the checked reasons with commas and drops the trailing one. With tags "A" and "B"
     * checked, the loop builds "A,B," and the result is "A,B", or "B,A", since HashMap order is
     * not fixed. With nothing checked it returns an empty string.
     */
    private String getMapStr() {
        String str = "";
        for (Map.Entry<Integer, String> entry : map.entrySet()) {
            str += entry.getValue() + ",";
        }
        if (!TextUtils.isEmpty(str)) {
            str = str.substring(0, str.length() - 1);
        }

        return str;
    }

    /**
     * True when the text field is not empty or at least one box is checked. The text is not
     * trimmed here, so text made only of spaces counts, while the submitted copy is trimmed.
     */
    private boolean checkContent() {
        return !TextUtils.isEmpty(et_report_error.getText().toString()) || map.size() > 0;
    }

    private void changeButtonStatus(boolean enable) {
        btn_commit.setEnabled(enable);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int viewId = buttonView.getId();
        // The reason text comes from the checkbox's tag, which is cast to String.
        String value = (String) buttonView.getTag();
        if (isChecked) {
            map.put(viewId, value);
        } else {
            map.remove(viewId);
        }
        check();

    }

    /**
     * Enables the commit button exactly when checkContent holds.
     */
    private void check() {
        if (checkContent()) {
            changeButtonStatus(true);
        } else {
            changeButtonStatus(false);
        }
    }
}
