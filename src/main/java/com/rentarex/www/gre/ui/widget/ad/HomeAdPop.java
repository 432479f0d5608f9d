/*
 * Shows a centered popup that steps through a list of ad images one at a time, starting from the
 * first on each show. The caller sets the ads and listener, then calls showPop. Tapping the close
 * icon or the ad runs deal, which records the current ad as shown, then loads the next image or,
 * after the last, calls onClose and dismisses. A tap on the ad also passes that ad to
 * onClickIndex.
 */
package com.rentarex.www.gre.ui.widget.ad;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.ui.helper.AdDealHelper;
import com.rentarex.www.gre.util.ScaleTransformUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeAdPop extends CenterPopupView {
    private AiTipCallBack contentListener;
    private Context context;
    private BasePopupView show;
    private ImageView ivAd, ivClose;
    private List<ExericseHomeBean.JumpBean> imagePaths = new ArrayList<>();
    private int showIndex = 0;

    public HomeAdPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ivClose = findViewById(R.id.iv_close);
        ivAd = findViewById(R.id.iv_tip);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deal();
            }
        });
        ivAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // deal() advances showIndex, so keep the ad that was actually clicked
                ExericseHomeBean.JumpBean clicked = imagePaths.get(showIndex);
                deal();
                if (contentListener != null)
                    contentListener.onClickIndex(clicked);

            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_ad;
    }

    @Override
    protected void init() {
        super.init();
        // Reset so a reshown popup starts at the first ad again; an empty list loads nothing.
        showIndex = 0;
        if (imagePaths.size() > 0)
            loadImage(0);
    }

    /**
     * Expects showIndex to be a valid index. With three ads, calls at index 0 and 1 load images 1
     * and 2, and the call at index 2 ends the popup.
     */
    private void deal() {
        AdDealHelper.saveShowAdRecord(imagePaths.get(showIndex));
        if (showIndex == imagePaths.size() - 1) {
            if (contentListener != null)
                contentListener.onClose();
            dismiss();
        } else {
            loadImage(++showIndex);
        }
    }

    private void loadImage(int index) {
        Glide.with(getContext())
                .load("https://ads.example/" + imagePaths.get(index).getImage())
                .into(new ScaleTransformUtil(ivAd).getView());
    }

    public HomeAdPop setImagePaths(List<ExericseHomeBean.JumpBean> imagePaths) {
        // Stored as given, not copied, replacing the default empty list; set it before showing.
        this.imagePaths = imagePaths;
        return this;
    }

    public HomeAdPop setContentListener(AiTipCallBack contentListener) {
        this.contentListener = contentListener;
        return this;
    }

    /**
     * The first call builds the popup with outside taps and back presses disabled; later calls
     * reuse that instance.
     */
    public void showPop() {
        if (show != null) {
            show();
        } else
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .popupType(PopupType.Center)
                    .asCustom(this)
                    .show();
    }

    public interface AiTipCallBack {
        void onClickIndex(ExericseHomeBean.JumpBean jumpBean);

        void onClose();
    }
}
