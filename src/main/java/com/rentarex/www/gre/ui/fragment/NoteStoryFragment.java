/*
 * Feeds note-story items to the shared list fragment. It supplies an adapter, a vertical linear
 * layout and a per-page data source. The source fetches student cases for the requested page and
 * unwraps the response bean into its item list.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.bean.BaseCaseBean;
import com.rentarex.www.gre.bean.responsebean.NoteStoryBean;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.adapter.NoteStoryAdapter;
import com.rentarex.www.gre.ui.community.common.CommonListFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class NoteStoryFragment extends CommonListFragment<NoteStoryBean, BasePresenter> {
    public static NoteStoryFragment newInstance() {
        // The bundle stays empty because this fragment takes no parameters.
        Bundle args = new Bundle();
        NoteStoryFragment fragment = new NoteStoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new NoteStoryAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        // requireActivity throws if the fragment is not attached, so this may only be called while
        // attached.
        return new LinearLayoutManager(requireActivity());
    }

    @Override
    protected Observable<List<NoteStoryBean>> bindData(int page) {
        // Each request asks for the given page with a fixed size of 15 items. The response passes
        // through the no-code result transformer before it is mapped.
        return HttpUtils.getRestApi().student_case(page, 15)
                .compose(RxHttpReponseCompat.compatNoCodeResult())
                .map(new Function<BaseCaseBean, List<NoteStoryBean>>() {
                    @Override
                    public List<NoteStoryBean> apply(BaseCaseBean baseCaseBean) throws Exception {
                        // The list returned here becomes the page's items; because RxJava 2 map
                        // may not emit null, a null data list would surface as an error instead of
                        // an empty page.
                        return baseCaseBean.getData();
                    }
                });
    }

}
