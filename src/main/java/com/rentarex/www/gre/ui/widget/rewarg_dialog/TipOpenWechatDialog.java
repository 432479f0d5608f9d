package com.rentarex.www.gre.ui.widget.rewarg_dialog;

import android.view.View;
import android.widget.TextView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.dialog.base.BaseDialog;
import com.rentarex.www.gre.util.OpenWechatUtil;

/**
 * 添加老师微信：复制微信号并打开微信
 */
public class TipOpenWechatDialog extends BaseDialog {

    private String wechat;
    private AiTipCallBack contentListener;

    @Override
    protected int getContentViewLayId() {
        return R.layout.dialog_tip_open_wechat;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        View view = getView();
        ((TextView) view.findViewById(R.id.tv_wechat)).setText(wechat == null ? "" : "微信号：" + wechat);
        view.findViewById(R.id.tv_open_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wechat != null) {
                    OpenWechatUtil.open(getContext(), wechat);
                }
                if (contentListener != null) {
                    contentListener.onSerivce();
                }
                dismiss();
            }
        });
        view.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentListener != null) {
                    contentListener.onClose();
                }
                dismiss();
            }
        });
    }

    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public void setContentListener(AiTipCallBack contentListener) {
        this.contentListener = contentListener;
    }

    public interface AiTipCallBack {
        void onSerivce();

        void onClose();
    }
}
