/*
 * Implements the model by forwarding each call to ApiService with its endpoint from
 * IntelligentApiConstant. Search and count add the current user id as a string and the AI_BELONG
 * value. Init sends a fresh InitParam converted to a map.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.AiInitBean;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.answer.InitParam;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.util.MapUtils;

import io.reactivex.Observable;

import java.util.List;

public class IntelligentModel implements IntelligentConstruct.IntelligentModel {

    private ApiService mApiService;

    public IntelligentModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<List<IntelligentRoomListBean>>> searchQuestion(String searchKey, String aiSdCategory) {
        return mApiService
                .aiSearch(
                        IntelligentApiConstant.AI_URL_SERCH_QUESTION,
                        "" + Account.getUid(),
                        searchKey,
                        aiSdCategory,
                        IntelligentApiConstant.AI_BELONG);
    }

    @Override
    public Observable<AiInitBean> aiInit() {
        // The request body is whatever MapUtils.objectToMap makes of a new InitParam, built again
        // on each call.
        return mApiService.aiInit(IntelligentApiConstant.AI_URL_INIT, MapUtils.objectToMap(new InitParam()));
    }

    @Override
    public Observable<BaseBean<Integer>> aiCount() {

        return mApiService.aiCount(IntelligentApiConstant.AI_URL_GET_MESSAGE, "" + Account.getUid(), IntelligentApiConstant.AI_BELONG);

    }
}
