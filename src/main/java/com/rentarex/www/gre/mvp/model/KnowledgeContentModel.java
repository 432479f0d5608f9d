/*
 * Knowledge content model for one article: loading its content, marking it read, setting collect
 * status, and two ways to load comments. Every method passes its arguments unchanged to the
 * matching ApiService method and returns that Observable.
 */
package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.responsebean.CommentInfoData;
import com.rentarex.www.gre.bean.responsebean.KnowCommentData;
import com.rentarex.www.gre.bean.responsebean.KnowContentData;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.KonwlegdeContentContract;

import io.reactivex.Observable;

public class KnowledgeContentModel implements KonwlegdeContentContract.IKonwlegdeContentModel  {
    private ApiService mApiService;

    public KnowledgeContentModel(ApiService apiService) {
        this.mApiService=apiService;
    }

    @Override
    public Observable<BaseBean<KnowContentData>> getKonwledgeContent(String id) {
        return mApiService.getKnowledgeContent(id);
    }
    @Override
    public Observable<BaseBean> setReadStatus(String contentId){
        // The result uses raw BaseBean, so no payload type is declared for it.
        return mApiService.setReadStatus(contentId);
    }

    @Override
    public Observable<BaseBean> setCollectStatus(String contentId, String type) {
        return mApiService.setCollectStatus(contentId, type);
    }
    @Override
    public Observable<BaseBean<CommentInfoData>> getCommentList(String contentId, String page, String pageSize, String sort, String type) {
        // All paging and sort values are sent as strings here. getComments below takes an int page
        // and no page size.
        return mApiService. getCommentList(contentId, page, pageSize, sort, type);
    }
    @Override
    public Observable<BaseBean<KnowCommentData>> getComments(String articleId, int page) {
        return mApiService.getComments(articleId, page);
    }
}
