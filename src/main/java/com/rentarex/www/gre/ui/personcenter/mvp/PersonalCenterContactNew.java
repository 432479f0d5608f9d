/*
 * Contract that pairs the personal center model, which returns the profile request as an
 * Observable, with the view callbacks the presenter drives. For the logged-out state the presenter
 * calls setTime with "1970-01-01" and setdonum with "/".
 */
package com.rentarex.www.gre.ui.personcenter.mvp;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

public interface PersonalCenterContactNew {

    interface IPersonalCenterModel {
        Observable<BaseBean<PersonCenterBean>> getPersonCenter();
    }

    interface PersonalCenterViewNew extends BaseView {
        void setHeadimg(String headimg);

        void setName(String name);

        void setTime(String date, String time, String score);

        void setdonum(String doNum);

        void setPersonCenterBean(PersonCenterBean bean);

        /**
         * Takes a boxed Boolean; the presenter only ever passes false.
         */
        void login(Boolean isLogin);

        void setIsHaveSurvey(boolean isSurvey);

        void setMessageCenter(int count);

        void showSyncState(boolean isSuccess);
    }
}
