/*
 * Fragment that only shows the empty_view layout, with no presenter, since initPresenter returns
 * null, and nothing set up in initView.
 */
package com.rentarex.www.gre.ui.fragment;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.mvp.BaseContract;
import com.rentarex.www.gre.ui.BaseFragmentV2;

public class EmptyFragment extends BaseFragmentV2<BaseContract.Presenter> {

    @Override
    protected BaseContract.Presenter initPresenter() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.empty_view;
    }

    @Override
    protected void initView() {

    }
}
