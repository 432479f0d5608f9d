/*
 * Changes the account's phone number or email: the user types the new value, requests a
 * verification code, then submits the value with the code. initView binds the views and wires
 * text-change streams that enable the code button only for a well-formed value while no countdown
 * runs, and the confirm button only for a valid email or phone plus a code of six or more
 * characters. getCode sends the code request and, on success, starts a countdown that sets
 * isCounting and stores the Disposable that cancel disposes. change submits the pair and dismisses
 * on success.
 */
package com.rentarex.www.gre.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ModifyNumberDialog extends Dialog {
    EditText et_input;

    EditText et_vercode;


    TextView bt_verfication;
    TextView bt_cancle;
    TextView bt_ok;
    TextView tv_name;

    /**
     * Subscription of the running countdown, set in onSubscribe; the cancel button disposes it so
     * the ticks stop updating the button once the dialog closes.
     */
    Disposable disposable;

    /**
     * Countdown length in seconds; getCode takes count_time+1 ticks so the label runs from this
     * value down to zero.
     */
    int count_time = 60;
    /**
     * True from the countdown's subscription until it completes; the input watcher reads it so
     * editing the field during a countdown does not re-enable the code button.
     */
    boolean isCounting = false;
    Context context;
    /**
     * Selects the labels and the code-button check only; the request endpoints are chosen by
     * matching the text against the mobile pattern. The theme and cancelable constructors set it
     * to false, giving email mode.
     */
    Boolean isPhone;

    public ModifyNumberDialog(Context context, Boolean isPhone) {
        super(context);
        this.context = context;
        this.isPhone=isPhone;
    }

    public ModifyNumberDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        this.isPhone = false;
    }

    public ModifyNumberDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        this.isPhone = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must follow setContentView because findViewById only finds views once the
        // layout is set, and initdata must follow initView because it writes to tv_name and
        // et_input.
        setContentView(R.layout.dialog_modify_number);
        initView();
        initdata();
    }


    private void initdata() {
        if(isPhone){
            tv_name.setText(R.string.modify_phone_number);
            et_input.setHint(R.string.hint_phone);
        }else {
            tv_name.setText(R.string.modify_email);
            et_input.setHint(R.string.hint_email);
        }
    }

    private void initView() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Fixed 310dp converted to pixels for the device density, while the height wraps the
        // content.
        wl.width = SizeUtils.dp2px(310);
        window.setAttributes(wl);
        tv_name = findViewById(R.id.tv_name);
        et_input = findViewById(R.id.et_input);
        et_vercode = findViewById(R.id.et_vercode);
        bt_verfication = findViewById(R.id.bt_verfication);
        bt_cancle = findViewById(R.id.bt_cancle);
        bt_ok = findViewById(R.id.bt_ok);

        bt_verfication.setOnClickListener(new clickListener());
        bt_ok.setOnClickListener(new clickListener());
        bt_cancle.setOnClickListener(new clickListener());

        Observable<CharSequence> em_username = RxTextView.textChanges(et_input);
        Observable<CharSequence> user_verify = RxTextView.textChanges(et_vercode);

        // Emits on every change to et_input: true when the text matches the mobile pattern in
        // phone mode, or the email pattern otherwise.
        Observable<Boolean> obs_vercode = Observable.combineLatest(em_username, em_username, new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                if (isPhone) {
                    return RegexUtils.isMobileSimple(charSequence.toString());
                } else {
                    return RegexUtils.isEmail(charSequence.toString());
                }
            }
        });
        obs_vercode.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // A valid value still leaves the button off while a countdown runs.
                RxView.enabled(bt_verfication).accept(aBoolean && !isCounting);
            }
        });

        Observable<Boolean> obs_signin = Observable.combineLatest(em_username, user_verify, new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2) throws Exception {
                // Accepts either format whatever isPhone is; the code must be longer than five
                // characters, so "12345" keeps the button off and "123456" turns it on.
                return (RegexUtils.isEmail(charSequence.toString()) || RegexUtils.isMobileSimple(charSequence.toString())) && charSequence2.toString().length() > 5;
            }
        });
        obs_signin.subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                RxView.enabled(bt_ok).accept(aBoolean);
            }
        });
    }

    /**
     * The network call runs on an IO thread and is observed on the main thread, so the toast and
     * the button changes in onNext happen on the UI thread.
     */
    public void getCode(String account) {
        Observable<BaseBean> call;
        if (RegexUtils.isMobileSimple(account)) {
            call = HttpUtils.getRestApi().getPhoneCode("https://login.example/cn/app-api/phone-code", account,"3");
        } else {
            call = HttpUtils.getRestApi().getEmailCode("https://login.example/cn/app-api/send-mail", account,"3");
        }
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(context) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        LGWToastUtils.showShort(baseBean.getMessage());
                        if (baseBean.success()) {
                            // Worked example: interval emits 0, 1, 2 and so on; take(61) stops
                            // after 61 ticks, and the map turns them into 60, 59 down to 0, so the
                            // label shows 60s through 0s about a second apart before onComplete
                            // restores it.
                            Observable.interval(0, 1, TimeUnit.SECONDS)
                                    .take(count_time+1)
                                    .map(new Function<Long, Long>() {
                                        @Override
                                        public Long apply(Long aLong) throws Exception {
                                            return count_time - aLong;
                                        }
                                    })
                                    .doOnSubscribe(new Consumer<Disposable>() {
                                        @Override
                                        public void accept(Disposable disposable) throws Exception {
                                            isCounting = true;
                                            // Runs at subscription, so the button is disabled and
                                            // isCounting set before the first tick arrives.
                                            bt_verfication.setEnabled(false);
                                        }
                                    })
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<Long>() {
                                        @Override
                                        public void onSubscribe(Disposable d) {
                                            disposable = d;
                                        }

                                        @Override
                                        public void onNext(Long o) {
                                            bt_verfication.setText(o + "s" + context.getString(R.string.countdown));
                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onComplete() {
                                            // Clearing the flag lets the input watcher enable the
                                            // button again on the next text change.
                                            isCounting = false;
                                            bt_verfication.setEnabled(true);
                                            bt_verfication.setText(R.string.countdown);
                                        }
                                    });
                        }
                    }
                });

    }

    /**
     * Unlike getCode, the account text is sent without trimming; the endpoint is again chosen by
     * the mobile pattern.
     */
    public void change(String account, String code) {
        Observable<BaseBean> call;
        if (RegexUtils.isMobileSimple(account)) {
            call = HttpUtils.getRestApi().changePhone(account, code,"");
        } else {
            call = HttpUtils.getRestApi().changeEmail(account, code);
        }
        call.observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ProgressDialogSubcriber<BaseBean>(context) {
                    @Override
                    public void onNext(BaseBean baseBean) {
                        // The dialog stays open on failure so the user can correct the input; the
                        // server message is shown in both cases.
                        if (baseBean.success()){
                            dismiss();
                        }
                        LGWToastUtils.showShort(baseBean.getMessage());

                    }
                });
    }

    public interface ClickListenerInterface {
    }

    private class clickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Each button gets its own listener instance, and the handler dispatches on the
            // clicked view's id.
            switch (v.getId()) {
                case R.id.bt_cancle:
                    // The countdown is disposed before dismissing so its ticks no longer touch the
                    // closed dialog's button.
                    if (disposable != null && !disposable.isDisposed()) {
                        disposable.dispose();
                    }
                    dismiss();
                    break;
                case R.id.bt_verfication:
                    getCode(et_input.getText().toString().trim());
                    break;
                case R.id.bt_ok:
                    change(et_input.getText().toString(),et_vercode.getText().toString());
                    break;
            }
        }
    }
}
