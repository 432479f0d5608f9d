/*
 * Knowledge hall model with two reads: the hall overview, which takes no arguments, and the item
 * list for one id at a given page index. Each delegates to ApiService.
 */
package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.KnowledgeData;
import com.rentarex.www.gre.bean.responsebean.KnowledgeListData;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeHallContract;

import io.reactivex.Observable;

public class KonwlegdeHallModel  implements KonwlegdeHallContract.IKonwlegdeHallModel{
    private ApiService mApiService;

    public KonwlegdeHallModel(ApiService apiService) {
        this.mApiService=apiService;
    }

    @Override
    public Observable<BaseBean<KnowledgeData>> getKonwledge() {
        return mApiService.getKnowledgehall();
    }

    @Override
    public Observable<BaseBean<KnowledgeListData>> getKnowListledge(String id,int pageindex) {
        return mApiService.getKnowledgeList(id,pageindex);
    }
}
