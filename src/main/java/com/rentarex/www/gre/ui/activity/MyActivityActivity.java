/*
 * Shows the user's activities as a paged vertical list built on CommonListActivity. bindData
 * fetches one page from the REST API and unwraps the list from the response bean, and the base
 * class feeds it into BrushActClassAdapter. A tap opens the detail screen for that item's id, and
 * an RxBus event reloads the list.
 */
package com.rentarex.www.gre.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.activity.course.BrushCoursDetailActivity;
import com.rentarex.www.gre.ui.activity.course.adapter.BrushActClassAdapter;
import com.rentarex.www.gre.ui.personcenter.message.CommonListActivity;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class MyActivityActivity extends CommonListActivity<BrushActBean, BasePresenter> {
    @Override
    protected void initBefore() {
        // The base setup runs first, then the title, back button and event subscription.
        super.initBefore();
        setTv_title("我的活动");
        setTopLeftButton();
        // When the "BRUSH_MAKE_PRACTICE_SUCCESS" event fires, the list reloads so it reflects the
        // new state; the Boolean payload is not used.
        RxBus.getDefault().subscribe(this, "BRUSH_MAKE_PRACTICE_SUCCESS", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean event) {
                setBaseListRefresh();
            }
        });
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new BrushActClassAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    protected Observable<List<BrushActBean>> bindData(int page) {
        return HttpUtils.getTestRestApi().getMyActList(page)
                .compose(RxHttpReponseCompat.compatOldResult())
                .map(new Function<FirstLessonBean, List<BrushActBean>>() {
                    @Override
                    public List<BrushActBean> apply(FirstLessonBean brushBean) throws Exception {
                        // Returns only the data list, so the base class receives
                        // List<BrushActBean> rather than the wrapper bean.
                        return brushBean.getData();
                    }
                });
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // The cast relies on the adapter holding the BrushActBean items that bindData supplies.
        BrushActBean mLessonBean = (BrushActBean) adapter.getData().get(position);
        BrushCoursDetailActivity.show(this, mLessonBean.getId());
    }
}
