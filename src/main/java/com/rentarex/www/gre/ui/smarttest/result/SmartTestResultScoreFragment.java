/*
 * Shows the score part of a smart-test result as a vertical list of categories, built from a
 * SmartTestBean and a live id passed in through fragment arguments. newInstance packs both values
 * into the arguments, and init reads them back, fills SmartTestResultAdapter and waits for grid
 * taps. A tapped question opens SubjectDetailActivity in SMART_TEST mode.
 */
package com.rentarex.www.gre.ui.smarttest.result;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.SmartTestBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.SubjectDetailActivity;

public class SmartTestResultScoreFragment extends BaseFragment {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    SmartTestBean smartTestBean;
    private int liveId;

    /**
     * Creating the fragment through this factory is what puts the "data" and "liveId" keys in
     * place; init casts the "data" value straight to SmartTestBean and uses it without a check.
     */
    public static SmartTestResultScoreFragment newInstance(SmartTestBean smartTestBean, int liveId) {
        Bundle args = new Bundle();
        SmartTestResultScoreFragment fragment = new SmartTestResultScoreFragment();
        args.putSerializable("data", smartTestBean);
        args.putInt("liveId", liveId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override

    public void init() {
        smartTestBean = (SmartTestBean) getArguments().getSerializable("data");
        // Falls back to 1 when the arguments hold no "liveId" entry.
        liveId = getArguments().getInt("liveId", 1);
        SmartTestResultAdapter adapter = new SmartTestResultAdapter();
        // The data is set before the adapter is attached; every question category becomes one row.
        adapter.setNewData(smartTestBean.getQuestion());
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        adapter.setOnIndexSelect(new SmartTestResultAdapter.OnIndexSelect() {
            @Override
            public void onIndex(SmartTestBean.QuestionBean.QuidsBean bean) {
                Log.e("测试", bean.getQuestionId());
                // Site is 1-based while the detail screen gets a 0-based index, so the question at
                // site 3 opens at index 2.
                SubjectDetailActivity.start(getContext(), bean.getQuestionId(), liveId, bean.getSite() - 1, SubjectDetailActivity.SMART_TEST);
            }
        });
    }


    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public int setLayout() {
        return R.layout.recycler_view;
    }
}
