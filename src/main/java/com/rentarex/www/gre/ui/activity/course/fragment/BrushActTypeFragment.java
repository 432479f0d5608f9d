/*
 * Shows one category of brush-act classes as a paged list, and opens the course detail screen when
 * an item is tapped. getInstance stores the category string in the arguments, and initBefore reads
 * it back into type. initBefore also subscribes to an RxBus event that reloads the list. bindData
 * requests the given page for that category and unwraps the class list from the response, while
 * paging and refresh come from the base list fragment.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import android.content.Context;
import android.os.Bundle;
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
import com.rentarex.www.gre.ui.community.common.CommonListFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class BrushActTypeFragment extends CommonListFragment<BrushActBean, BasePresenter> {


    /**
     * This default holds only until initBefore overwrites it from the arguments.
     */
    private String type = "数学" ;

    /**
     * Puts the category in the arguments bundle under "type", the key initBefore reads.
     */
    public static BrushActTypeFragment getInstance(String type, Context context){
        BrushActTypeFragment fragment = new BrushActTypeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        // Must run before the first load, because bindData sends this value. getArguments() holds
        // the key only for instances built through getInstance.
        type = getArguments().getString("type");
        // When the named event arrives, the list is refreshed from the start and the Boolean
        // payload is ignored. The subscription is registered with this fragment as the subscriber.
        RxBus.getDefault().subscribe( this, "BRUSH_MAKE_PRACTICE_SUCCESS", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean o) {
                refresh();
            }
        });
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new BrushActClassAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL,false);
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // The tapped item is taken from the adapter data at the clicked position, and its id opens
        // the detail screen.
        BrushActBean brushActBean = (BrushActBean) adapter.getData().get(position);
        BrushCoursDetailActivity.show(getActivity(), brushActBean.getId());
    }

    @Override
    protected Observable<List<BrushActBean>> bindData(int pageNum) {
        // Both the page number and the category go to the request. The map keeps only getData()
        // from the response, which is the class list for that page.
        return HttpUtils.getTestRestApi().getBrushActTypeList(pageNum, type)
                .compose(RxHttpReponseCompat.compatOldResult())
                .map(new Function<FirstLessonBean, List<BrushActBean>>() {
                    @Override
                    public List<BrushActBean> apply(FirstLessonBean firstLessonBean) throws Exception {

                        return firstLessonBean.getData();
                    }
                });
    }
}
