/*
 * A fixed-width dialog for changing the account password. initView sizes the window, finds the two
 * inputs and buttons, and enables OK only while both fields hold more than five characters. Cancel
 * just closes the dialog. OK sends the old and new passwords through HttpUtils' changePassword
 * call on the io scheduler and handles the response on the main thread. A successful response
 * shows the server's message as a toast and dismisses the dialog.
 */
package com.rentarex.www.gre.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordDialog extends Dialog {
    EditText et_old;
    EditText et_new;
    TextView bt_cancle, bt_ok;
    Context context;
    int count_time = 60;

    public ChangePasswordDialog(Context context, int themeResId) {
        super(context, themeResId);
    }


    /**
     * This constructor is the only one that stores context, and the OK request's
     * ProgressDialogSubcriber is built from that field.
     */
    public ChangePasswordDialog(Context context) {
        super(context);
        this.context = context;
    }

    public ChangePasswordDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_password);
        initView();
    }

    private void initView() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The width is converted from 310 dp to pixels, so the dialog keeps the same physical size
        // on any screen density; the height follows the content.
        lp.width = SizeUtils.dp2px(310);
        dialogWindow.setAttributes(lp);
        et_old = (EditText) findViewById(R.id.et_old);
        et_new = (EditText) findViewById(R.id.et_new);

        bt_cancle = (TextView) findViewById(R.id.bt_cancle);
        bt_ok = (TextView) findViewById(R.id.bt_ok);
        bt_ok.setOnClickListener(new clickListener());
        bt_cancle.setOnClickListener(new clickListener());

        // combineLatest emits only after both text streams have emitted, and
        // RxTextView.textChanges emits the current text as soon as it is subscribed, so the check
        // runs at once on the empty fields and OK starts out disabled.
        Observable.combineLatest(RxTextView.textChanges(et_old), RxTextView.textChanges(et_new),
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(@NonNull CharSequence c1, @NonNull CharSequence c2) throws Exception {
                        // Both lengths must exceed 5, so each field needs at least 6 characters:
                        // "abcdef" with "abc12" gives false, and it becomes true once the second
                        // field reaches six characters.
                        return c2.toString().length() > 5 && c1.toString().length() > 5;
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // RxView.enabled returns a consumer that sets the enabled state, so each combined
                // result turns the OK button on or off.
                RxView.enabled(bt_ok).accept(aBoolean);
            }
        });
    }

    private class clickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.bt_cancle) {
                ChangePasswordDialog.this.dismiss();
            } else if (v.getId() == R.id.bt_ok) {
                // The text is read at tap time; the length rule from initView is what prevents
                // short values from reaching this point.
                String old = et_old.getText().toString();
                String neww = et_new.getText().toString();
                // subscribeOn puts the request on the io scheduler and observeOn delivers its
                // result on the main thread, which the toast and dismiss need.
                HttpUtils.getRestApi().changePassword(old, neww)
                        .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                        .subscribe(new ProgressDialogSubcriber<BaseBean>(context) {
                            @Override
                            public void onNext(BaseBean baseBean) {
                                // The dialog closes once a response arrives in onNext, and the
                                // toast shows whatever message that response carries.
                                LGWToastUtils.showShort(baseBean.getMessage());
                                ChangePasswordDialog.this.dismiss();
                            }
                        });
            }
        }
    }

    public interface ClickListenerInterface {

    }

}
