/*
 * A popup from XPopup with OK and cancel buttons for calling a service number. OK closes the popup
 * and requests CALL_PHONE through RxPermissions; it dials the fixed number if permission is
 * granted and shows a short toast otherwise. showPop builds the popup through XPopup.Builder and
 * keeps the returned view in show, so later calls only reopen it.
 */
package com.rentarex.www.gre.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.PhoneUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.functions.Consumer;

public class ServicePhoneCallPop extends CenterPopupView {
    private TextView tvOk;
    private TextView tvCancel;
    /**
     * Must be a FragmentActivity, because the OK handler casts it to one for RxPermissions.
     */
    private Context context;
    private BasePopupView show;

    public ServicePhoneCallPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void init() {
        super.init();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Wires the buttons after the base class has finished its own content setup.
        initView();
    }

    private void initView() {
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOk.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                RxPermissions rxPermission = new RxPermissions((FragmentActivity) context);
                // The result arrives asynchronously, and granted is true only if the user allows
                // the permission.
                rxPermission.request("android.permission.CALL_PHONE")
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    PhoneUtils.dial("4000000000");
                                } else {
                                    // When permission is denied, a fixed toast message is shown
                                    // instead of dialing.
                                    LGWToastUtils.showShort("\u53f7\u7801\u5df2\u590d\u5236");
                                }
                            }
                        });
            }
        });
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_service_phone_call;
    }

    public void showPop() {
        // show is non-null only after the first builder call, so the popup is built once per
        // instance and reused afterwards.
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(context).autoOpenSoftInput(false)

                    .popupType(PopupType.Bottom).asCustom(this).show();
        }
    }
}
