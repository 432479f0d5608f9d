/*
 * Phone-number login with an SMS code. The user picks an area code through LoginAreaCodeActivity,
 * requests a code, then logs in with the number and the received code through the injected
 * LoginPresenter. The area-code label's text is put directly in front of the phone number for both
 * the code request and the login call. When the presenter reports getCodeSuccess, an RxJava
 * countdown disables the get-code button and relabels it each second; its Disposable is kept so
 * that onDestroy can stop it. Login stays enabled only while phone and code are non-empty and the
 * agreement box is ticked.
 */
package com.rentarex.www.gre.ui.activity.login.fragment;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerLoginComponent;
import com.rentarex.www.gre.dragger.module.LoginModule;
import com.rentarex.www.gre.ui.activity.UserProtocolActivity;
import com.rentarex.www.gre.ui.activity.login.LoginAreaCodeActivity;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class LoginPhoneFragment extends LoginFragment implements TextWatcher {
    @BindView(R.id.etAccount)
    AppCompatEditText etPhone;
    @BindView(R.id.tvGetCode)
    TextView tvGetCode;
    @BindView(R.id.etCode)
    AppCompatEditText etCode;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    /**
     * Request code that onActivityResult matches to recognise the reply from the area-code picker.
     */
    private final int quesCode = 1023;
    /**
     * Looked up in initBefore rather than bound, so it is null until that runs; init and both
     * click paths that send requests read it.
     */
    private TextView tvAreaCode;

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder().appComponent(appComponent).loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    protected void initBefore(View view) {
        super.initBefore(view);
        tvAreaCode = view.findViewById(R.id.tvAreaCode);
    }

    @Override
    public void init() {
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        // Applies the same enable rule as afterTextChanged, but uses the isChecked value passed to
        // the listener instead of reading the checkbox.
        checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (TextUtils.isEmpty(etCode.getText().toString()) || TextUtils.isEmpty(etPhone.getText().toString()) || !isChecked) {
                tvLogin.setEnabled(false);
                return;
            }
            tvLogin.setEnabled(true);
        });
        tvAreaCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                chooseSelectCode();
            }
        });
    }

    private void chooseSelectCode() {
        Intent intent = new Intent(getActivity(), LoginAreaCodeActivity.class);
        // Started through the host activity with this fragment as the origin, so the reply comes
        // back to this fragment's onActivityResult carrying quesCode.
        getActivity().startActivityFromFragment(this, intent, quesCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent leaves the label unchanged, and resultCode is not examined. If the "code"
        // extra is missing, 86 is used, so the label becomes "+86".
        if (requestCode == quesCode && data != null) {
            tvAreaCode.setText("+" + data.getIntExtra("code", 86));
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_phone_login;
    }

    @Override
    public void checkPhoneError() {

    }

    @Override
    public void checkPhoneSuccess() {

    }

    /**
     * Length of the countdown in seconds. CountDown reads it both for how many values to take and
     * for the numbers it shows.
     */
    int count_time = 60;

    @Override
    public void getCodeSuccess() {
        CountDown();
        LGWToastUtils.showShort(R.string.code_success);
    }

    @OnClick({R.id.tvPrivateProtocol, R.id.tvUserProtocol, R.id.tvGetCode, R.id.tvLogin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvPrivateProtocol:
                UserProtocolActivity.start(getContext(), R.string.privateProtocol);
                break;
            case R.id.tvUserProtocol:
                UserProtocolActivity.start(getActivity(), R.string.protocol);
                break;
            case R.id.tvLogin:
                // Only the phone format is validated here; an empty code or an unticked box is
                // handled by the button's enabled state instead.
                if (!RegexUtils.isMobileSimple(etPhone.getText().toString())) {
                    LGWToastUtils.showShort("填写正确的手机号");
                    return;
                }
                // The label text and the number are joined with no separator; for example "+1" and
                // "5550100" are sent as "+15550100".
                mPresenter.loginSms(tvAreaCode.getText().toString() + etPhone.getText().toString(), etCode.getText().toString());
                break;
            case R.id.tvGetCode:
                String phone = etPhone.getText().toString();
                // Only emptiness is checked before a code is requested; the number format is not
                // validated on this path.
                if (TextUtils.isEmpty(phone)) {
                    LGWToastUtils.showShort(R.string.please_input_phone_no);
                    return;
                }
                mPresenter.getCode(tvAreaCode.getText().toString() + phone, "4");

                break;
            default:
        }
    }


    private Disposable disposable;

    /**
     * 倒计时
     */
    private void CountDown() {
        // The button is disabled and labelled "60s" immediately, before the first tick arrives.
        tvGetCode.setEnabled(false);
        tvGetCode.setText("60s");
        // interval(0, 1 s) emits 0, 1, 2 … at once and then every second. take(count_time + 1)
        // keeps the 61 values 0 to 60, and the map turns them into 60 down to 0. observeOn moves
        // each tick onto the main thread before the label is touched, since interval emits on a
        // background scheduler.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(count_time + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long o) throws Exception {
                        //这里return 的参数 就是 onNext 中收到的数据
                        return count_time - o;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The subscription is captured here rather than in the Observer's
                        // onSubscribe; onDestroy uses it to cancel a countdown that is still
                        // running.
                        LoginPhoneFragment.this.disposable = disposable;
                        tvGetCode.setEnabled(false);
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long count) {
                        // Each tick shows the remaining count, "s" and the countdown string; for
                        // example a count of 60 gives "60s" followed by that text.
                        tvGetCode.setText(count + "s" + getString(R.string.countdown));
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs after the value 0 has been shown: the button becomes clickable
                        // again and shows only the countdown string.
                        tvGetCode.setEnabled(true);
                        tvGetCode.setText(R.string.countdown);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the most recent countdown's Disposable is held, and one that has already finished
        // or been disposed is left alone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit to either field recomputes the login button's enabled state with the same three
        // conditions as the checkbox listener.
        if (TextUtils.isEmpty(etCode.getText().toString()) || TextUtils.isEmpty(etPhone.getText().toString()) || !checkbox.isChecked()) {
            tvLogin.setEnabled(false);
            return;
        }
        tvLogin.setEnabled(true);
    }
}
