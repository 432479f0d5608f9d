/*
 * Model layer for the note detail screen. Each method forwards to ApiService and returns its
 * Observable without subscribing, so the presenter chooses threads and when the request runs.
 * Commenting adds the current user id, image upload wraps the file as a multipart part, and the
 * two like calls pass a fixed absolute URL.
 */
package com.rentarex.www.gre.mvp.model;

import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.responsebean.NoteStoryDetailBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.mvp.presenter.contact.NoteStoryDetailContact;

import io.reactivex.Observable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NoteStoryDetailModel implements NoteStoryDetailContact.INoteStoryDetailModel {

    /**
     * Set only in the constructor; a null here throws on the first request.
     */
    private ApiService mApiService;

    public NoteStoryDetailModel(ApiService mApiService) {
        this.mApiService = mApiService;
    }

    @Override
    public Observable<BaseBean<NoteStoryDetailBean>> case_detail(int id) {
        return mApiService.case_detail(id);
    }

    @Override
    public Observable<BaseBean<CommentData>> commentArticleInGRE(String articleId, String content, String parentId) {
        // The uid is read when this is called, so the comment goes out under whoever is logged in
        // at that moment.
        return mApiService.commentArticleInGRE(articleId,content, parentId, Account.getUid());
    }

    @Override
    public Observable<BaseBean<String>> uploadImage(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"),file);
        // The part is named "upload" and keeps the file's own name as its filename.
        MultipartBody.Part part = MultipartBody.Part.createFormData("upload",file.getName(),requestBody);
        return mApiService.uploadImage("https://main.prepsite.example/app/user/upload-picture",part);
    }

    @Override
    public Observable<BaseBean<ReplyBean>> replyComment(String commentId, String replyContent, String replyUserId,String questionId, String parentId) {
        return mApiService.replyComment(commentId,replyContent,replyUserId,questionId, parentId);
    }

    @Override
    public Observable<BaseBean> setCommentLike(String commentId) {
        // The URL is passed per call rather than fixed in ApiService.
        return mApiService.setCommentLike("https://main.prepsite.example/app/question/comment-fabulous", commentId);
    }

    @Override
    public Observable<BaseBean> setCollectStatus(String contentId, String type) {
        return mApiService.setCollectStatus(contentId, type);
    }

    @Override
    public Observable<BaseBean> setLikeInGREArticle(String articleId) {
        return mApiService.setLikeInGREArticle("https://main.prepsite.example/app/question/content-fabulous", articleId);
    }
}
