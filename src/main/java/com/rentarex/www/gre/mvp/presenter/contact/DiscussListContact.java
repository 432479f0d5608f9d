/*
 * Contract for a discussion list. The like and follow model calls each take a user id and return
 * BaseBean of String, and the view has a Boolean callback for each.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

public interface DiscussListContact {
    interface DiscussListview extends BaseView{
            void likeSuccess(Boolean temp);

        void noticeSuccess(Boolean temp);
    }
    interface IDiscussListModel {
        Observable<BaseBean<String>> add_like(String userId);
        Observable<BaseBean<String>> follow_user(String userId);

    }
}
