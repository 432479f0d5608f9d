/*
 * Shows study suggestions in three levels. The three level TextViews act as one exclusive
 * selector: tapping one marks it selected, clears the other two and swaps the suggestion image to
 * match. The screen has no presenter, and the first level starts out selected.
 */
package com.rentarex.www.gre.ui.smarttest.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.mvp.BaseContract;
import com.rentarex.www.gre.ui.BaseFragmentV2;

public class SmartTestResultSuggestionFragment extends BaseFragmentV2 {
    @BindView(R.id.tvLeve1)
    TextView tvLeve1;
    @BindView(R.id.tvLeve2)
    TextView tvLeve2;
    @BindView(R.id.tvLeve3)
    TextView tvLeve3;
    @BindView(R.id.ivSuggestion)
    ImageView ivSuggestion;

    public SmartTestResultSuggestionFragment() {
    }

    @Override
    protected void initView() {
        // Only the selected state is set at start; the image shown before any tap is whatever the
        // layout supplies.
        tvLeve1.setSelected(true);
    }

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_smart_result_suggestion;
    }

    @OnClick({R.id.tvLeve1, R.id.tvLeve2, R.id.tvLeve3})
    public void onViewClicked(View view) {
        // Each case selects exactly one level and clears the others, so at most one level is
        // selected at any time; an id outside the three cases changes nothing.
        switch (view.getId()) {
            case R.id.tvLeve1:
                tvLeve1.setSelected(true);
                tvLeve2.setSelected(false);
                tvLeve3.setSelected(false);
                ivSuggestion.setImageResource(R.mipmap.ic_smart_level_1);
                break;
            case R.id.tvLeve2:
                tvLeve1.setSelected(false);
                tvLeve2.setSelected(true);
                tvLeve3.setSelected(false);
                ivSuggestion.setImageResource(R.mipmap.ic_smart_level_2);
                break;
            case R.id.tvLeve3:
                tvLeve1.setSelected(false);
                tvLeve2.setSelected(false);
                tvLeve3.setSelected(true);
                ivSuggestion.setImageResource(R.mipmap.ic_smart_level_3);
                break;
        }
    }
}
