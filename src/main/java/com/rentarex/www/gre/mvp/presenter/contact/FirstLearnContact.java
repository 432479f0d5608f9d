/*
 * Contract for the first learning page. One model call, keyed by an int mode, returns a
 * FirstLessonBean. The view has separate callbacks for index items, banner strings and the whole
 * FirstLessonBean.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.bean.responsebean.IndexBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface FirstLearnContact {
    interface FirstLearnview extends BaseView{
        void showBaseData(List<IndexBean> indexList);
        void setBanner(List<String> result);
        void setFirstLessonBean(FirstLessonBean data);
    }
    interface IFirstLearnModel{
        Observable<BaseBean<FirstLessonBean>> getBasedata(int mode);
    }
}
