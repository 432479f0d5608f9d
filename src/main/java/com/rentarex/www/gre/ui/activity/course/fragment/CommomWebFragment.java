/*
 * Shows text in a CustomWebView, plus an animated image that opens the add-WeChat popup when
 * tapped. init wires the image's click and loads one gif. showData may be called by the host at
 * any time, and setAddQun swaps in another gif when passed true.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.course.pop.AddWechatManager;
import com.rentarex.www.gre.ui.widget.CustomWebView;
import com.rentarex.www.gre.util.GlideUtils;

public class CommomWebFragment extends BaseFragment {
    @BindView(R.id.commentWeb)
    CustomWebView commentWeb;
    @BindView(R.id.iv_ac)
    ImageView iv_ac;

    @Override
    public int setLayout() {
        return R.layout.fragment_brush;
    }

    public void showData(String intro) {
        // The view field is null before binding and after unbind, so an early call drops the text
        // instead of failing.
        if(commentWeb==null) return;
        commentWeb.setContentText(intro);
    }

    public void setAddQun(boolean isAddQun) {
        // Passing false leaves whichever gif is already showing.
        if(isAddQun){
            GlideUtils.loadGif(getContext(), R.mipmap.add_qun, iv_ac);
        }
    }

    @Override
    public void init() {
        // The image is hidden and then shown again within this same method, so after init it is
        // always visible with the add_qun1 gif.
        iv_ac.setVisibility(View.GONE);
        iv_ac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    AddWechatManager.INSTANCE.showPop(true, getContext());
            }
        });
        iv_ac.setVisibility(View.VISIBLE);
        GlideUtils.loadGif(getContext(), R.mipmap.add_qun1, iv_ac);

    }

    @Override
    public void setupAcitivtyComponent(AppComponent component) {
    }
}
