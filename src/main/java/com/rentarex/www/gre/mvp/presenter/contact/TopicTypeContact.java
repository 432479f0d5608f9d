/*
 * Topic-type contract in which a single request bean fetches the list of topic types, and the view
 * receives that list unwrapped from BaseBean through showData.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.requestbean.TopictypeRequestBean;
import com.rentarex.www.gre.bean.responsebean.TopicTypeBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface TopicTypeContact {
    interface  ITopicTypeModel {
        Observable<BaseBean<List<TopicTypeBean>>> getTopicType(TopictypeRequestBean req);
    }
    interface TopicTypeview extends BaseView {
        void showData(List<TopicTypeBean> data);

    }
}
