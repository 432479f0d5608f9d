package com.rentarex.www.gre.mvp.model;

import android.text.TextUtils;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.common.http.ApiService;
import com.rentarex.www.gre.common.http.NetworkUrl;
import com.rentarex.www.gre.db.table.X2_user_note;
import com.rentarex.www.gre.db.table.X2_user_note_Table;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.SharedPreferencesUtils;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.util.TimeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import okhttp3.MultipartBody;

/**
 * 题目笔记存本地题库（随做题记录同步）；提问、解析、图片走接口
 */
public class NotesModel implements SimpleContact.INoteModel {
    private ApiService mApiService;

    public NotesModel(ApiService apiService) {
        this.mApiService = apiService;
    }

    @Override
    public Observable<BaseBean<CommentData>> upProblemComment(String questionId, String comment, String image) {
        String content = TextUtils.isEmpty(image) ? comment : comment + HtmlUtil.setImgtag(image);
        return mApiService.questionComment(NetworkUrl.PICTUREBASEURL + "app/question/question-comment", questionId, content, "");
    }

    @Override
    public Observable<BaseBean<SubjectTypeBean.QuestionBeanX.QuestionBean.Note>> reportNote(final String noteId, final String content,
                                                                                         final String questionId, String address, String size) {
        if (!Account.isLogin()) {
            Observable loginOut = StringUtil.loginOut();
            return loginOut;
        }
        return Observable.just(1).flatMap(new Function<Integer, ObservableSource<BaseBean<SubjectTypeBean.QuestionBeanX.QuestionBean.Note>>>() {
            @Override
            public ObservableSource<BaseBean<SubjectTypeBean.QuestionBeanX.QuestionBean.Note>> apply(Integer integer) {
                X2_user_note x2_user_note = SQLite.select().from(X2_user_note.class)
                        .where(X2_user_note_Table.uid.eq(SharedPreferencesUtils.getUid()),
                                X2_user_note_Table.id.eq(StringUtil.string2int(noteId))).querySingle();
                long now = TimeUtils.getNowTime();
                if (x2_user_note == null) {
                    x2_user_note = new X2_user_note();
                    x2_user_note.setUid(SharedPreferencesUtils.getUid());
                    x2_user_note.setQuestionId(StringUtil.string2int(questionId));
                    x2_user_note.setCreateTime(now);
                }
                x2_user_note.setUpdateTime(now);
                x2_user_note.setNoteContent(content);
                x2_user_note.setIsup(0);
                x2_user_note.setIs_change(1);
                x2_user_note.save();

                SubjectTypeBean.QuestionBeanX.QuestionBean.Note note = new SubjectTypeBean.QuestionBeanX.QuestionBean.Note();
                note.setId(x2_user_note.getId() + "");
                note.setCreateTime(x2_user_note.getCreateTime() + "");
                note.setNoteContent(content);
                note.setQuestionId(questionId);
                note.setUid(x2_user_note.getUid() + "");
                return Observable.just(new BaseBean<>(note));
            }
        });
    }

    @Override
    public Observable<BaseBean<String>> upImage(MultipartBody.Part file) {
        return mApiService.uploadImage(NetworkUrl.PICTUREBASEURL + NetworkUrl.UPLOADPICTURE, file);
    }

    @Override
    public Observable<BaseBean> addAnalysis(String questionId, String content) {
        return mApiService.addAnalysis(NetworkUrl.PICTUREBASEURL + "app/question/add-analysis", content, questionId);
    }
}
