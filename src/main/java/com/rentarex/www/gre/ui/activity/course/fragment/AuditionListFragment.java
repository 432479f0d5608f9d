/*
 * Shows one category of audition teachers in a vertical list run by CommonListFragment. The
 * category number travels in the fragment arguments under "type". bindData requests the whole
 * audition payload, and the map step keeps only the matching teacher list. Loading more is off, so
 * each load returns the full list. Tapping a row opens TeacherDetailActivity with that teacher's
 * id.
 */
package com.rentarex.www.gre.ui.activity.course.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.bean.responsebean.AuditionMainData;
import com.rentarex.www.gre.bean.responsebean.teacher.AuditionTeacherData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.ui.activity.TeacherDetailActivity;
import com.rentarex.www.gre.ui.activity.course.adapter.AuditionTeacherListAdapter;
import com.rentarex.www.gre.ui.community.common.CommonListFragment;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.List;

public class AuditionListFragment extends CommonListFragment<AuditionTeacherData, BasePresenter> {


    /**
     * Fallback category, read only when the arguments hold no "type" key; nothing here changes it.
     */
    private  int type = 1;

    public AuditionListFragment() {
    }

    /**
     * Stores the category in the arguments Bundle rather than the field, because Android recreates
     * fragments through the empty constructor and restores only their arguments.
     */
    public AuditionListFragment(int type) {
       Bundle arguments = new Bundle();
       arguments.putInt("type", type);
       setArguments(arguments);
    }

    @Override
    protected BaseQuickAdapter getBaseAdapter() {
        return new AuditionTeacherListAdapter();
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(requireActivity());
    }

    @Override
    protected Observable<List<AuditionTeacherData>> bindData(int pageNum) {

        return HttpUtils.getTestRestApi().getAuditionList()
                .compose(RxHttpReponseCompat.compatNoCodeResult())
                .map(new Function<AuditionMainData, List<AuditionTeacherData>>() {
                    @Override
                    public List<AuditionTeacherData> apply(AuditionMainData auditionTeacherData) throws Exception {



                        // Values 1 to 4 pick the matching list; for example, type 3 returns
                        // getTeachers3(). Any other value falls back to the first list.
                        switch (getArguments().getInt("type", type)){
                            case 1:
                                return auditionTeacherData.getTeachers1();
                            case 2:
                                return auditionTeacherData.getTeachers2();
                            case 3:
                                return auditionTeacherData.getTeachers3();
                            case 4:
                                return auditionTeacherData.getTeachers4();
                                default:
                                    return auditionTeacherData.getTeachers1();
                        }
                    }
                });
    }

    @Override
    protected Boolean isLoadMore() {
        // False stops the base list from paging, which fits bindData ignoring pageNum.
        return false;
    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        // The adapter holds the list returned by bindData, so the item at position is cast back to
        // AuditionTeacherData.
        AuditionTeacherData teacherData=  (AuditionTeacherData) adapter.getData().get(position);
        TeacherDetailActivity.start(requireActivity(), teacherData.getId());
    }

}
