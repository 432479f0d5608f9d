/*
 * One page of the launch guide. newInstance stores an image id, a text color id and two string ids
 * in the arguments. onCreateView inflates the layout, binds the views with ButterKnife and then
 * calls initdata to apply those ids. The binding must come before initdata, because the view
 * fields stay null until ButterKnife.bind fills them.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentarex.www.gre.R;

/**
 * 启动页Fragment
 */
public class GuideFragment extends Fragment {
    @BindView(R.id.imgView)
    ImageView imgView;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.rootView)
    LinearLayout rootView;
    private View mView;

    public static final String IMG_ID = "IMG_ID";// 图片ID
    public static final String COLOR_ID = "COLOR_ID";// 文字颜色
    public static final String TEXTLEFT_ID = "TEXTLEFT_ID";// 左侧文本
    public static final String TEXTRIGHT_ID = "TEXTLEFTRIGHT_ID";// 右侧文本

    /**
     * All four parameters are resource ids (drawable, color, string, string), not the values
     * themselves; initdata reads them back under the same keys.
     */
    public static GuideFragment newInstance(int imgId, int colorId, int textLeftId, int textRightId){
        GuideFragment guideFragment = new GuideFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IMG_ID,imgId);
        bundle.putInt(COLOR_ID,colorId);
        bundle.putInt(TEXTLEFT_ID,textLeftId);
        bundle.putInt(TEXTRIGHT_ID,textRightId);
        guideFragment.setArguments(bundle);
        return guideFragment;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_guide, container, false);
        ButterKnife.bind(this, mView);
        initdata();
        return mView;
    }

    /**
     * 数据加载
     */
    private void initdata() {
        // Needs the arguments set by newInstance; without them getArguments returns null. A
        // missing key reads as 0 from getInt.
        Bundle bundle = getArguments();
        int colorId = bundle.getInt(COLOR_ID);
        int imgId = bundle.getInt(IMG_ID);
        int textLeftId = bundle.getInt(TEXTLEFT_ID);
        int textRightId = bundle.getInt(TEXTRIGHT_ID);
        imgView.setImageResource(imgId);
        text1.setText(textLeftId);
        text2.setText(textRightId);
        // colorId is a color resource id that is resolved through Resources, and both texts get
        // the same color.
        text1.setTextColor(this.getResources().getColor(colorId)); // 颜色
        text2.setTextColor(this.getResources().getColor(colorId)); // 颜色
    }
}
