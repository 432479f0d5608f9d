/*
 * Shows a centred popup with a WeChat QR image and two buttons. The image address comes in through
 * the constructor and is loaded when the content is built. The account string comes in through
 * setWechat, which needs to run before the copy button is tapped. The copy button opens WeChat
 * with that string and the close button does not, but each tells the optional listener and then
 * dismisses. showPop builds the XPopup wrapper on the first call and re-shows the same instance on
 * later calls.
 */
package com.rentarex.www.gre.bean.wechatpop;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.OpenWechatUtil;

public class OrderGroupWechatDialog extends CenterPopupView {

    private String wechatImage;
    private String wechat;
    private ImageView wechatCode;
    /**
     * Popup handle saved by the first showPop call; once it is non-null, later calls only show
     * this instance again.
     */
    private BasePopupView show;

    public OrderGroupWechatDialog(Context context, String wechatImage) {
        super(context);
        this.wechatImage = wechatImage;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_add_group_wechat;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        wechatCode = findViewById(R.id.wechatCode);
        GlideUtils.loadImage(wechatImage, wechatCode);
        findViewById(R.id.btnCopy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // wechat is still null here if setWechat was never called.
                OpenWechatUtil.open(getContext(), wechat);
                if (null != contentListener) {
                    contentListener.onSerivce();
                }
                dismiss();
            }
        });
        findViewById(R.id.btnClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != contentListener) {
                    contentListener.onClose();
                }
                dismiss();
            }
        });
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
    }

    public interface AiTipCallBack {
        /**
         * 关闭弹窗
         */
        void onClose();

        /**
         * 打开微信
         */
        void onSerivce();
    }

    private AiTipCallBack contentListener;

    public void setContentListener(AiTipCallBack contentListener) {
        this.contentListener = contentListener;
    }

    public void showPop() {
        // This check keeps showPop from wrapping the same view in a second XPopup on repeated
        // calls.
        if (null != show) {
            show();
        } else {
            // Outside taps and the back key are turned off, so the dialog closes only through the
            // two buttons or a direct dismiss.
            show = new XPopup.Builder(getContext())
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(this)
                    .show();
        }
    }
}
