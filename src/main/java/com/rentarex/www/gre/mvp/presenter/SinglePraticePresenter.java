/*
 * Loads practice sets and course content from the model and pushes them to the practice view.
 * getdata chooses the SINGLE or EXAMINATION request from the type string and removes sets with a
 * zero total before showing them. getCourse shows the content of the selected course. Both pass
 * their stream through RxHttpReponseCompat.compatResult. Both subscribe with a
 * ProgressDialogSubcriber tied to the view's swipe-refresh layout.
 */
package com.rentarex.www.gre.mvp.presenter;

import android.text.TextUtils;

import com.rentarex.www.gre.bean.responsebean.CourseBean;
import com.rentarex.www.gre.bean.responsebean.SinglePraticeBean;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.mvp.BasePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SinglePraticeContact;
import com.rentarex.www.gre.ui.activity.SinglePracticeActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SinglePraticePresenter extends BasePresenter<SinglePraticeContact.ISinglePraticeModel,SinglePraticeContact.SinglePraticeview> {

    @Inject
    public SinglePraticePresenter(SinglePraticeContact.ISinglePraticeModel iSinglePraticeModel,SinglePraticeContact.SinglePraticeview singlePraticeview){
        super(iSinglePraticeModel,singlePraticeview);
    }

    /**
     * When type equals SinglePracticeActivity.SINGLE, the model is asked for SINGLE; any other
     * value, including null, sends EXAMINATION. The id is passed unchanged either way.
     */
    public void getdata(String type,int id){
        (TextUtils.equals(type,SinglePracticeActivity.SINGLE)
                ? mModel.getSinglePratice(id,SinglePracticeActivity.SINGLE)
                : mModel.getSinglePratice(id,SinglePracticeActivity.EXAMINATION))
                .compose(RxHttpReponseCompat.<List<SinglePraticeBean>>compatResult())
                .subscribe(new ProgressDialogSubcriber<List<SinglePraticeBean>>(mContext,mView.getSwipeRefreshLayout()){
                    @Override
                    public void onNext(List<SinglePraticeBean> singlePraticeBeen) {
                        // Builds a new list and leaves the received one untouched. Entries whose
                        // getTotalNum() is 0 are skipped and the others keep their order: totals
                        // [5, 0, 3] give two entries. An empty response, or one where every total
                        // is 0, still calls showData with an empty list.
                        List<SinglePraticeBean> listData=new ArrayList<SinglePraticeBean>();
                        for (SinglePraticeBean d:singlePraticeBeen){
                            if (d.getTotalNum()==0){
                                continue;
                            }
                            listData.add(d);
                        }
                        mView.showData(listData);
                    }
                })
        ;
    }

    public void getCourse(String system_name){
        mModel.getCourse(system_name).compose(RxHttpReponseCompat.<List<CourseBean>>compatResult())
                .subscribe(new ProgressDialogSubcriber<List<CourseBean>>(mContext,mView.getSwipeRefreshLayout()){
                    @Override
                    public void onNext(List<CourseBean> courseBean) {
                        // Only the first course with getSelect() equal to 1 is shown, and the loop
                        // stops there. If no course is selected, showCourse is not called at all.
                        for (CourseBean c:courseBean){
                            if (c.getSelect()==1){
                                mView.showCourse(c.getCourseContent());
                                break;
                            }
                        }
                    }
                })
        ;
    }
}
