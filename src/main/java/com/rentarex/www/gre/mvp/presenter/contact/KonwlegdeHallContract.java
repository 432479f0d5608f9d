/*
 * Contract for a knowledge hall screen. The model returns the overall KnowledgeData and a paged
 * KnowledgeListData for an id. The view shows either a KonwledgeHallBean list or the ContentsBean
 * entries of one list.
 */
package com.rentarex.www.gre.mvp.presenter.contact;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.KnowledgeData;
import com.rentarex.www.gre.bean.responsebean.KnowledgeListData;
import com.rentarex.www.gre.bean.responsebean.KonwledgeHallBean;
import com.rentarex.www.gre.mvp.BaseView;

import io.reactivex.Observable;

import java.util.List;

public interface KonwlegdeHallContract {
    interface KonwlegdeHallView extends BaseView{
        void showList(List<KonwledgeHallBean> data);
        void showContentList(List<KnowledgeListData.ContentsBean> list);
    }
   interface IKonwlegdeHallModel{
        Observable<BaseBean<KnowledgeData>> getKonwledge();
        Observable<BaseBean<KnowledgeListData>> getKnowListledge(String id, int page);
    }

}
