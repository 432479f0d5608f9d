/*
 * Contract for the personal center. A single model call returns PersonCenterBean. The view has one
 * setter per shown field, such as head image, name, target, counts and dates, plus the whole bean
 * and a login flag.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

public interface PersonalCenterContact {
    interface PersonalCenterview extends BaseView{

        void setHeadimg(String headImage);

        void setName(String name);

        void setTarget(String targetOverview);

        void setdonum(String totalProblems);

        void setCorrect(String correctRate);

        /**
         * Receives the last login date and the register date together.
         */
        void setTime(String lastLoginDate, String registerDate);

        void setMessageCenter(int replyCount);

        void login(Boolean b);

        void setPersonCenterBean(PersonCenterBean personCenterBean);

        void setIsShowSurveyIcon(boolean isShowSurveyIcon);

        void setmyPostPoint(int isTeacher);
    }
    interface IPersonalCenterModel{
        Observable<BaseBean<PersonCenterBean>> getPersoncenter();
    }
}
