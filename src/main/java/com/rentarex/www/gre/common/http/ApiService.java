package com.rentarex.www.gre.common.http;

import com.rentarex.www.gre.bean.AiInitBean;
import com.rentarex.www.gre.bean.BBSUploadImageBean;
import com.rentarex.www.gre.bean.BannerBean;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.BaseCaseBean;
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean;
import com.rentarex.www.gre.bean.LGWechatData;
import com.rentarex.www.gre.bean.SmartTestBean;
import com.rentarex.www.gre.bean.answer.IntelligentBaseBean;
import com.rentarex.www.gre.bean.answer.IntelligentRoomListBean;
import com.rentarex.www.gre.bean.answer.MyAnswerBean;
import com.rentarex.www.gre.bean.answer.RoomDetailBean;
import com.rentarex.www.gre.bean.answer.RoomQuestionTypeBean;
import com.rentarex.www.gre.bean.bean.AnalysisRecordBean;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.bean.OnlineMockBean;
import com.rentarex.www.gre.bean.bean.ReplyBean;
import com.rentarex.www.gre.bean.bean.SearchData;
import com.rentarex.www.gre.bean.center.MessageBaseBean;
import com.rentarex.www.gre.bean.center.MessageTipBean;
import com.rentarex.www.gre.bean.login.LoginAreaCodeModel;
import com.rentarex.www.gre.bean.login.LoginBean;
import com.rentarex.www.gre.bean.messagebean.BaseCommentBean;
import com.rentarex.www.gre.bean.responsebean.AcitvityInfoData;
import com.rentarex.www.gre.bean.responsebean.AddAddressData;
import com.rentarex.www.gre.bean.responsebean.AliPayBean;
import com.rentarex.www.gre.bean.responsebean.AppVersionBean;
import com.rentarex.www.gre.bean.responsebean.ArticleContentData;
import com.rentarex.www.gre.bean.responsebean.AuditionMainData;
import com.rentarex.www.gre.bean.responsebean.ChangeclassBean;
import com.rentarex.www.gre.bean.responsebean.CommentBean;
import com.rentarex.www.gre.bean.responsebean.CommentInfoData;
import com.rentarex.www.gre.bean.responsebean.ConfirmOrderData;
import com.rentarex.www.gre.bean.responsebean.CourseBean;
import com.rentarex.www.gre.bean.responsebean.CourseDetailBean;
import com.rentarex.www.gre.bean.responsebean.DiscussDetailBean;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.bean.responsebean.FirstLessonBean;
import com.rentarex.www.gre.bean.responsebean.GossipListBean;
import com.rentarex.www.gre.bean.responsebean.InvitedAnswerBean;
import com.rentarex.www.gre.bean.responsebean.InvitedAnswerStatusBean;
import com.rentarex.www.gre.bean.responsebean.KnowCommentData;
import com.rentarex.www.gre.bean.responsebean.KnowContentData;
import com.rentarex.www.gre.bean.responsebean.KnowledgeData;
import com.rentarex.www.gre.bean.responsebean.KnowledgeListData;
import com.rentarex.www.gre.bean.responsebean.LeiDouRecordBean;
import com.rentarex.www.gre.bean.responsebean.LiveSdkBean;
import com.rentarex.www.gre.bean.responsebean.HtmlStringBean;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.bean.responsebean.MockRecordBean;
import com.rentarex.www.gre.bean.responsebean.MyCollectionActiveBean;
import com.rentarex.www.gre.bean.responsebean.MyCourseOrderAllData;
import com.rentarex.www.gre.bean.responsebean.MyMessageSubjectBean;
import com.rentarex.www.gre.bean.responsebean.MyPostBean;
import com.rentarex.www.gre.bean.responsebean.MyPostCommentBean;
import com.rentarex.www.gre.bean.responsebean.NewMockResultBean;
import com.rentarex.www.gre.bean.responsebean.NextMockBean;
import com.rentarex.www.gre.bean.responsebean.NextSectionBean;
import com.rentarex.www.gre.bean.responsebean.NoteStoryDetailBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockResultBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.bean.responsebean.OrderDetailBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.bean.responsebean.PraticeResultBean;
import com.rentarex.www.gre.bean.responsebean.RealTestData;
import com.rentarex.www.gre.bean.responsebean.RecommendFunBean;
import com.rentarex.www.gre.bean.responsebean.ReportBean;
import com.rentarex.www.gre.bean.responsebean.ReviewMockBean;
import com.rentarex.www.gre.bean.responsebean.ShareData;
import com.rentarex.www.gre.bean.responsebean.SinglePraticeBean;
import com.rentarex.www.gre.bean.responsebean.SubjectDetailBean;
import com.rentarex.www.gre.bean.responsebean.TeacherDetailBean;
import com.rentarex.www.gre.bean.responsebean.TeacherReplyBean;
import com.rentarex.www.gre.bean.responsebean.TestDataDownData;
import com.rentarex.www.gre.bean.responsebean.UserSignData;
import com.rentarex.www.gre.bean.responsebean.course.BrashActDetailBean;
import com.rentarex.www.gre.bean.search.SearchTikuBean;
import com.rentarex.www.gre.bean.word.PackInfoBean;
import com.rentarex.www.gre.bean.word.WordQueryData;
import com.rentarex.www.gre.bean.word.data.ReciteWordData;
import com.rentarex.www.gre.bean.word.data.WordDetailData;
import com.rentarex.www.gre.bean.word.data.WordHomeData;
import com.rentarex.www.gre.bean.word.data.WordListData;
import com.rentarex.www.gre.bean.word.data.WordNoteData;
import com.rentarex.www.gre.brush.bean.BrushAnalysisModel;
import com.rentarex.www.gre.brush.bean.BrushWrongModel;
import com.rentarex.www.gre.grepop.FeedbackModel;
import com.rentarex.www.gre.tencentlive.data.CommIdData;
import com.rentarex.www.gre.tencentlive.data.LiveReportData;
import com.rentarex.www.gre.tencentlive.data.VideoPathData;
import com.rentarex.www.gre.ui.activity.sentence.bean.LearnRecordLineData;
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceCollectListData;
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceFinishModel;
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceIndexData;
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitPartOneResultData;
import com.rentarex.www.gre.ui.activity.sentence.bean.SentenceSplitTargetData;
import com.rentarex.www.gre.ui.personcenter.LgwUserSuggestModel;
import com.rentarex.www.gre.ui.personcenter.adapter.ClassScheduleItem;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    @FormUrlEncoded
    @POST
    Observable<BaseBean> add_gossip(@Url String url, @FieldMap Map<String, Object> map, @Field("image[]") List<String> images);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<String>> add_like(@Url String url, @Field("contentId") String contentId, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("app/user/add-address")
    Observable<BaseBean<List<AddAddressData>>> addAddress(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> addAnalysis(@Url String url, @Field("content") String content, @Field("questionId") String questionId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> aiAdoptAnswer(@Url String url, @Field("uid") int uid, @Field("commentId") String commentId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Integer>> aiCount(@Url String url, @Field("uid") String uid, @Field("belong") int belong);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<RoomDetailBean>> aiDetail(@Url String url, @Field("questionId") String questionId, @Field("uid") int uid, @Field("belong") int belong);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<RoomQuestionTypeBean>> aiGetQuestionType(@Url String url, @Field("uid") String uid, @Field("belong") int belong);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> aiGiveReward(@Url String url, @Field("uid") int uid, @Field("commentId") String commentId, @Field("integral") String integral);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<IntelligentBaseBean>> aiHomePage(@Url String url, @Field("uid") int uid, @Field("section") String section, @Field("belong") int belong, @Field("page") int page, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST
    Observable<AiInitBean> aiInit(@Url String url, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<MyAnswerBean>> aiMyAnswer(@Url String url, @Field("uid") int uid, @Field("belong") int belong, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<IntelligentRoomListBean>>> aiSearch(@Url String url, @Field("uid") String uid, @Field("keyword") String keyword, @Field("category") String category, @Field("belong") int belong);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Integer>> aiSendContent(@Url String url, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> aiSubmitQuestion(@Url String url, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/user/article-comment")
    Observable<BaseBean<MyMessageSubjectBean>> article_comment(@Field("page") int page, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/brush/brush-pay")
    Observable<BaseBean> brushCoursePay(@Field("id") String id, @Field("phone") String phone);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<String>> buyNow(@Url String url, @Field("contentId") String contentId, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("app/question/video-analysis-exchange")
    Observable<BaseBean> buyVideoAnalysisExchange(@Field("questionId") String questionId, @Field("integral") int integral);

    @FormUrlEncoded
    @POST("app/case/case-detail")
    Observable<BaseBean<NoteStoryDetailBean>> case_detail(@Field("id") int id);

    @FormUrlEncoded
    @POST("app/begin/version")
    Observable<BaseBean<AppVersionBean>> checkVersion(@Field("versionCode") int versionCode);

    @FormUrlEncoded
    @POST
    Observable<ChangeclassBean> changeClass(@Url String url, @Field("courseId") String courseId, @Field("classId") String classId);

    @FormUrlEncoded
    @POST(NetworkUrl.DomainLoginNormal + NetworkUrl.CHANGEEMAIL)
    Observable<BaseBean> changeEmail(@Field("email") String email, @Field("code") String code);

    @FormUrlEncoded
    @POST(NetworkUrl.DomainLoginNormal + "change-pass")
    Observable<BaseBean> changePassword(@Field("oldPass") String oldPass, @Field("newPass") String newPass);

    @FormUrlEncoded
    @POST(NetworkUrl.DomainLoginNormal + NetworkUrl.CHANGEPHONE)
    Observable<BaseBean> changePhone(@Field("phone") String phone, @Field("code") String code, @Field("email") String email);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> collection(@Url String url, @Field("questionId") String questionId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> collection_gossip(@Url String url, @Field("gossipId") String gossipId, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("app/teacher/comment")
    Observable<BaseBean<TeacherReplyBean>> comment(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<CommentData>> commentArticleInBBS(@Url String url, @Field("contentType") String contentType, @Field("uid") String uid, @Field("contentId") String contentId, @Field("content") String content, @Field("image") String image, @Field("type") String type, @Field("replyUid") String replyUid);

    @FormUrlEncoded
    @POST("app/question/" + NetworkUrl.COMMENT_ARTICLE_GRE)
    Observable<BaseBean<CommentData>> commentArticleInGRE(@Field("contentId") String contentId, @Field("content") String content, @Field("pid") String pid, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("app/user/feedback")
    Observable<BaseBean<Object>> commitFeedback(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/user/suggest")
    Observable<BaseBean<Object>> commitLgwUserFeedback(@Field("content") String content, @Field("belong") String belong, @Field("platform") String platform, @Field("version") String version);

    @POST("https://live.service.example/api/live/evaluate")
    Observable<BaseBean> commitLiveComment(@Body RequestBody body);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> delete_order(@Url String url, @Field("orderId") int orderId, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("app/user/delete-address")
    Observable<BaseBean> deleteAddress(@Field("id") int id);

    @FormUrlEncoded
    @POST("app/words/delete-note-book")
    Observable<BaseBean> deleteWordNoteBook(@Field("words") String words);

    @Streaming
    @GET
    Observable<ResponseBody> downloadFileWithDynamicUrlSync(@Url String url);

    @FormUrlEncoded
    @POST("app/user/feed-back")
    Observable<BaseBean<Object>> feedBack(@Field("type") int type, @Field("content") String content, @Field("image") String image, @Field("contact") String contact);

    @FormUrlEncoded
    @POST("app/user/" + NetworkUrl.USER_FOLLOW)
    Observable<BaseBean> follow(@Field("followId") String followId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<String>> follow_user(@Url String url, @Field("followUid") String followUid, @Field("type") int type, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("app/activity/activity-list")
    Observable<BaseBean<AcitvityInfoData>> getAcitivityInfo(@Field("page") String page, @Field("pageSize") String pageSize);

    @POST(NetworkUrl.DomainLoginNormal + "area-code")
    Observable<BaseBean<List<LoginAreaCodeModel>>> getAreaCode();

    @FormUrlEncoded
    @POST("app/article/article-content")
    Observable<BaseBean<ArticleContentData>> getArticleAContent(@Field("id") String id);

    @POST("app/course/audition-list")
    Observable<AuditionMainData> getAuditionList();

    @FormUrlEncoded
    @POST("app/begin/banner")
    Observable<BaseBean<BannerBean>> getBannerAd(@Field("type") int type);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<RealTestData>> getBBSData(@Url String url, @Field("id") String id, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("app/brush/brush-list")
    Observable<BaseBean<FirstLessonBean>> getBrushAct(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("app/brush/day-analysis")
    Observable<BaseBean<BrushAnalysisModel>> getBrushActAnalysis(@Field("aid") int aid, @Field("day") int day);

    @FormUrlEncoded
    @POST("app/brush/brush-type-list")
    Observable<BaseBean<FirstLessonBean>> getBrushActTypeList(@Field("page") int page, @Field("type") String type);

    @FormUrlEncoded
    @POST("app/brush/brush-detail")
    Observable<BaseBean<BrashActDetailBean>> getBrushDetail(@Field("contentId") String contentId);

    @POST("app/question/brush-host")
    Observable<BaseBean<ExericseHomeBean>> getBrushHost();

    @FormUrlEncoded
    @POST("app/brush/day-title")
    Observable<BaseBean<BrushPracticeDayTitleBean>> getBrushPracticeDayTitle(@Field("aid") int aid, @Field("day") int day);

    @FormUrlEncoded
    @POST("app/brush/wrong-question")
    Observable<BaseBean<BrushWrongModel>> getBrushWrongQuestion(@Field("aid") int aid, @Field("contentId") int contentId, @Field("day") int day);

    @FormUrlEncoded
    @POST("app/article/comment-list")
    Observable<BaseBean<CommentInfoData>> getCommentList(@Field("contentId") String contentId, @Field("content") String content, @Field("replyName") String replyName, @Field("pid") String pid, @Field("replyUid") String replyUid);

    @FormUrlEncoded
    @POST("app/article/comments")
    Observable<BaseBean<KnowCommentData>> getComments(@Field("articleId") String articleId, @Field("page") int page);

    @FormUrlEncoded
    @POST("app/course/course-detail")
    Observable<BaseBean<CourseDetailBean>> getCourseDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("app/course/confirm-order")
    Observable<BaseBean<ConfirmOrderData>> getCourseDetail(@Field("id") int id);

    @POST("app/course/course-teacher")
    Observable<BaseBean<FirstLessonBean>> getCourseTeacher();

    @FormUrlEncoded
    @POST("app/question/delete-analysis")
    Observable<BaseBean> getDeleteMyAnalysis(@Field("id") String id);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<TestDataDownData>> getDownloadData(@Url String url, @Field("tagId") String tagId, @Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> getEmailCode(@Url String url, @Field("email") String email, @Field("type") String type);

    @POST("app/question/user-do-data")
    Observable<BaseBean<ExericseHomeBean>> getExerciseHome();

    @FormUrlEncoded
    @POST("app/course/first-learn")
    Observable<BaseBean<FirstLessonBean>> getFirstLearnBasedata(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("app/question/knowledge")
    Observable<BaseBean<List<SinglePraticeBean>>> getKnowledge(@Field("catId") int catId);

    @FormUrlEncoded
    @POST("app/article/knowledge-content")
    Observable<BaseBean<KnowContentData>> getKnowledgeContent(@Field("id") String id);

    @POST("app/article/knowledge-hall")
    Observable<BaseBean<KnowledgeData>> getKnowledgehall();

    @FormUrlEncoded
    @POST("app/article/knowledge-list")
    Observable<BaseBean<KnowledgeListData>> getKnowledgeList(@Field("id") String id, @Field("page") int page);

    @FormUrlEncoded
    @POST("app/article/share-info")
    Observable<BaseBean<ShareData>> getKnowShareInfo(@Field("contentId") String contentId);

    @FormUrlEncoded
    @POST("app/course/list-course")
    Observable<BaseBean<List<CourseBean>>> getListCourse(@Field("catId") String catId);

    @FormUrlEncoded
    @POST("https://live.service.example/api/play/video")
    Observable<BaseBean<VideoPathData>> getLiveRecordPath(@Field("word") String word, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("https://live.service.example/api/live/student-statistics")
    Observable<LiveReportData> getLiveReport(@Field("roomId") int roomId, @Field("commId") String commId, @Field("duration") long duration, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("app/course/live-sdk")
    Observable<BaseBean<LiveSdkBean>> getLivesdkid(@Field("classId") String classId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<LoginBean>> getLogSms(@Url String url, @Field("phone") String phone, @Field("code") String code, @Field("source") String source, @Field("belong") String belong, @Field("device") String device);

    @FormUrlEncoded
    @POST("app/message/activity")
    Observable<BaseBean<MessageBaseBean>> getMessageActivity(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("app/message/comment")
    Observable<BaseBean<BaseCommentBean>> getMessageComment(@Field("page") int page, @Field("pageSize") int pageSize, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/message/system")
    Observable<BaseBean<MessageBaseBean>> getMessageSystem(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST("app/mock/mock-detail")
    Observable<BaseBean<SubjectDetailBean>> getMockDetail(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/brush/my-brush")
    Observable<BaseBean<FirstLessonBean>> getMyActList(@Field("page") int page);

    @FormUrlEncoded
    @POST("app/question/my-analysis")
    Observable<AnalysisRecordBean> getMyAnalysisRecord(@Field("questionId") String questionId);

    @FormUrlEncoded
    @POST("app/user/my-collection")
    Observable<BaseBean<MyCollectionActiveBean>> getMycollection(@Field("type") int type, @Field("page") int page);

    @POST("app/user/class-schedule")
    Observable<BaseBean<List<ClassScheduleItem>>> getMyClassSchedule();

    @POST("app/message/new-tip")
    Observable<BaseBean<MessageTipBean>> getMyNewMessageTip();

    @FormUrlEncoded
    @POST("app/mock/next-section")
    Observable<BaseBean<NextSectionBean>> getNextSection(@Field("sectionId") int sectionId);

    @POST("app/user/person-center")
    Observable<BaseBean<PersonCenterBean>> getPersoncenter();

    @FormUrlEncoded
    @POST
    Observable<BaseBean> getPhoneCode(@Url String url, @Field("phone") String phone, @Field("type") String type);

    @FormUrlEncoded
    @POST("app/question/comment-list")
    Observable<BaseBean<CommentBean>> getQuestionComment(@Field("questionId") String questionId);

    @FormUrlEncoded
    @POST("app/words/recite-result")
    Observable<BaseBean<PackInfoBean.WordReciteInfo>> getReciteResultGroup(@Field("catId") String catId);

    @FormUrlEncoded
    @POST("app/words/recite-review-result")
    Observable<BaseBean<PackInfoBean.WordReciteInfo>> getReciteReviewResultGroup(@Field("catId") String catId);

    @POST("app/begin/recommend-fun")
    Observable<BaseBean<List<RecommendFunBean>>> getRecommendFunInfo();

    @FormUrlEncoded
    @POST("app/words/review-list")
    Observable<BaseBean<WordListData>> getReviewList(@Field("catId") String catId, @Field("type") int type, @Field("createDay") String createDay);

    @FormUrlEncoded
    @POST("app/words/review-result")
    Observable<BaseBean<PackInfoBean.WordReciteInfo>> getReviewResultGroup(@Field("ids") String ids);

    @FormUrlEncoded
    @POST("app/words/review-word")
    Observable<BaseBean<ReciteWordData>> getReviewWordInfo(@Field("id") int id);

    @FormUrlEncoded
    @POST("app/question/search-cat")
    Observable<BaseBean<SearchTikuBean>> getSeachTiKuCat(@Field("pid") int pid);

    @POST("app/question/search-hot")
    Observable<BaseBean<SearchData>> getSearchHot();

    @FormUrlEncoded
    @POST("app/course/search")
    Observable<BaseBean<SearchData>> searchCourse(@Field("keyword") String keyword);

    @POST("app/sentence/index")
    Observable<BaseBean<SentenceIndexData>> getSentenceIndex();

    @FormUrlEncoded
    @POST("app/words/simple-word")
    Observable<BaseBean<WordDetailData>> getSimpleWordInfo(@Field("id") String id);

    @FormUrlEncoded
    @POST("app/evaluation/result")
    Observable<BaseBean<SmartTestBean>> getSmartTestResult(@Field("liveId") int liveId, @Field("uid") int uid);

    @POST("app/teacher/teacher-list")
    Observable<BaseBean<List<FirstLessonBean.TeacherBean>>> getTeacherdata();

    @FormUrlEncoded
    @POST("app/teacher/teacher-detail")
    Observable<BaseBean<TeacherDetailBean>> getTeacherdetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("app/teacher/teacher-details")
    Observable<BaseBean<TeacherDetailBean>> getTeacherDetails(@Field("id") String id);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<LoginBean>> getVerifyCode(@Url String url, @Field("phone") String phone, @Field("type") String type, @Field("code") String code);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<LoginBean>> getVerifyCodeBefore(@Url String url, @Field("phone") String phone);

    @FormUrlEncoded
    @POST("app/words/vocab-list")
    Observable<BaseBean<WordListData>> getVocabList(@Field("catId") String catId, @Field("type") int type, @Field("page") int page, @Field("pageSize") int pageSize);

    @POST("app/begin/wechat")
    Observable<BaseBean<LGWechatData>> getWeChat();

    @POST
    Observable<BaseBean<ExericseHomeBean.JumpBean>> getWelcomeAd(@Url String url);

    @POST("app/message/week-report")
    Observable<BaseBean<MessageBaseBean>> getWeekReport();

    @FormUrlEncoded
    @POST("app/words/word-detail")
    Observable<BaseBean<ReciteWordData>> getWordDetail(@Field("id") String id);

    @FormUrlEncoded
    @POST("app/words/word-query")
    Observable<BaseBean<WordQueryData>> getWordInfo(@Field("word") String word);

    @FormUrlEncoded
    @POST("app/words/word-info")
    Observable<BaseBean<ReciteWordData>> getWordInfoById(@Field("catId") String catId, @Field("id") int id);

    @FormUrlEncoded
    @POST("app/words/note-book")
    Observable<BaseBean<WordNoteData>> getWordNoteBook(@Field("from") int from);

    @FormUrlEncoded
    @POST("app/words/pack-info")
    Observable<BaseBean<WordHomeData>> getWordPackInfo(@Field("categoryId") String categoryId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> giveIntegral(@Url String url, @Field("uid") int uid, @Field("id") String id);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<DiscussDetailBean>> gossip_details(@Url String url, @Field("gossipId") String gossipId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<GossipListBean>> gossip_list(@Url String url, @Field("page") int page, @Field("tag") int tag, @Field("uid") int uid, @Field("belong") String belong, @Field("type") String type);

    @FormUrlEncoded
    @POST("app/user/integral-record")
    Observable<BaseBean<LeiDouRecordBean>> integralRecord(@Field("page") int page, @Field("type") String type);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<InvitedAnswerBean>> invited(@Url String url, @Field("page") int page);

    @FormUrlEncoded
    @POST("https://live.service.example/api/live/add-room-user")
    Observable<CommIdData> joinClass(@Field("roomId") int roomId, @Field("nickname") String nickname, @Field("userid") String userid, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("https://live.service.example/api/live/live-log")
    Observable<CommIdData> joinLiveLog(@Field("uid") int uid, @Field("recordId") String recordId);

    @FormUrlEncoded
    @POST("app/words/jump-review")
    Observable<BaseBean<PackInfoBean.WordReciteInfo>> jumpWordReview(@Field("catId") String catId);

    @FormUrlEncoded
    @POST("app/sentence/learn-record-day")
    Observable<BaseBean<List<LearnRecordLineData>>> learnRecordDay(@Field("day") String day);

    @FormUrlEncoded
    @POST("app/sentence/learn-record-month")
    Observable<BaseBean<List<String>>> learnRecordMonth(@Field("month") String month);

    @FormUrlEncoded
    @POST("app/user/user-question")
    Observable<BaseBean<List<LgwUserSuggestModel>>> lgwUserQuestion(@Field("belong") String belong);

    @FormUrlEncoded
    @POST("https://live.service.example/api/live/add-room-user-sign-in")
    Observable<BaseBean> liveSign(@Field("roomId") int roomId, @Field("uid") int uid, @Field("nickname") String nickname, @Field("belong") String belong);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<LoginBean>> loginAccount(@Url String url, @Field("source") String source, @Field("userName") String userName, @Field("userPass") String userPass, @Field("phoneType") String phoneType, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/mock/mock-record")
    Observable<BaseBean<List<MockRecordBean>>> mock_record(@Field("type") int type, @Field("page") int page);

    @FormUrlEncoded
    @POST("app/mock/do-again")
    Observable<BaseBean> mockdoAgain(@Field("mockExamId") int mockExamId);

    @FormUrlEncoded
    @POST("app/mock/mock-list")
    Observable<BaseBean<MockExamBean>> mockList(@Field("page") String page, @Field("type") String type, @Field("belong") String belong);

    @FormUrlEncoded
    @POST("app/mock/mock-review")
    Observable<BaseBean<ReviewMockBean>> mockReview(@Field("sectionId") int sectionId);

    @FormUrlEncoded
    @POST("app/mock/time-out")
    Observable<BaseBean<NextMockBean>> mockTimeOut(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<MyPostBean>> my_collection_gossip(@Url String url, @Field("page") int page, @Field("pageSize") String pageSize, @Field("uid") int uid);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<MyPostBean>> my_gossip(@Url String url, @Field("page") int page, @Field("pageSize") String pageSize, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("app/message/my-message")
    Observable<BaseBean<List<MyMessageSubjectBean.CommentsBean>>> my_message(@Field("page") int page);

    @FormUrlEncoded
    @POST(NetworkUrl.OrderBaseUrl + "pay/app-api/my-order")
    Observable<MyCourseOrderAllData> my_order(@Field("page") int page, @Field("type") int type);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<MyPostCommentBean>> my_reply_gossip(@Url String url, @Field("page") int page, @Field("pageSize") String pageSize, @Field("uid") int uid);

    @FormUrlEncoded
    @POST(NetworkUrl.OrderBaseUrl + "pay/app-api/order-detail")
    Observable<BaseBean<OrderDetailBean>> orderDetail(@Field("orderId") int orderId);

    @FormUrlEncoded
    @POST
    Observable<AliPayBean> payOrder(@Url String url, @Field("orderId") String orderId);

    @FormUrlEncoded
    @POST("app/message/question-comment")
    Observable<BaseBean<MyMessageSubjectBean>> question_comment(@Field("page") int page, @Field("type") int type);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<CommentData>> questionComment(@Url String url, @Field("questionId") String questionId, @Field("content") String content, @Field("pid") String pid);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<ReplyBean>> questionReply(@Url String url, @Field("questionId") String questionId, @Field("content") String content, @Field("commentId") String commentId, @Field("replyName") String replyName, @Field("replyUid") String replyUid);

    @FormUrlEncoded
    @POST("app/mock/quit-mock")
    Observable<BaseBean> quitMock(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> read_gossip(@Url String url, @Field("rewardId") String rewardId);

    @FormUrlEncoded
    @POST("app/course/receive-audition")
    Observable<BaseBean<Object>> receiveAudition(@Field("contact") String contact, @Field("name") String name, @Field("base") int base, @Field("grade") int grade, @Field("contentId") int contentId, @Field("title") String title, @Field("phoneType") int phoneType);

    @FormUrlEncoded
    @POST("app/words/recite-review-word")
    Observable<BaseBean<ReciteWordData>> reciteReviewWordInfo(@Field("packId") String packId, @Field("id") int id);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<DiscussDetailBean.CommentBean>> reply_discuss(@Url String url, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> reply_like(@Url String url, @Field("replyId") String replyId, @Field("type") String type, @Field("uid") int uid);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<MyPostCommentBean>> reply_my_gossip(@Url String url, @Field("page") int page, @Field("pageSize") String pageSize, @Field("uid") int uid);

    @FormUrlEncoded
    @POST("app/question/" + NetworkUrl.REPLY_COMMENT)
    Observable<BaseBean<ReplyBean>> replyComment(@Field("commentId") String commentId, @Field("content") String content, @Field("replyUid") String replyUid, @Field("contentId") String contentId, @Field("pid") String pid);

    @FormUrlEncoded
    @POST("app/brush/reset-practice")
    Observable<BaseBean<Object>> resetBrushActPractice(@Field("aid") int aid, @Field("day") int day);

    @FormUrlEncoded
    @POST(NetworkUrl.BBS_BASE_URL + NetworkUrl.BBS_UNIFY_LOGIN)
    Observable<ResponseBody> resetcookie(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<InvitedAnswerStatusBean>> reward_list(@Url String url, @Field("page") int page);

    @FormUrlEncoded
    @POST("app/sentence/collect")
    Observable<BaseBean<Object>> sentenceCollect(@Field("type") int type, @Field("id") int id);

    @FormUrlEncoded
    @POST("app/sentence/collect-list")
    Observable<BaseBean<List<SentenceCollectListData>>> sentenceCollectList(@Field("type") int type, @Field("page") int page);

    @FormUrlEncoded
    @POST("app/sentence/complete")
    Observable<BaseBean<SentenceFinishModel>> sentenceComplete(@Field("type") int type);

    @FormUrlEncoded
    @POST("app/sentence/detail")
    Observable<BaseBean<SentenceSplitTargetData>> sentenceDetail(@Field("id") int id);

    @FormUrlEncoded
    @POST("app/sentence/practice-again")
    Observable<BaseBean<Object>> sentencePracticeAgain(@Field("type") int type);

    @FormUrlEncoded
    @POST("app/sentence/start")
    Observable<BaseBean<SentenceSplitTargetData>> sentenceStart(@Field("type") int type);

    @FormUrlEncoded
    @POST("app/sentence/studying")
    Observable<BaseBean<SentenceSplitTargetData>> sentenceStudying(@Field("id") int id);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> setBBSCollectStatus(@Url String url, @Field("id") String id, @Field("operation") String operation, @Field("uid") String uid);

    @FormUrlEncoded
    @POST("app/article/collect")
    Observable<BaseBean> setCollectStatus(@Field("contentId") String contentId, @Field("type") String type);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> setCommentLike(@Url String url, @Field("commentId") String commentId);

    @FormUrlEncoded
    @POST("app/user/default-address")
    Observable<BaseBean> setDefaultAddress(@Field("id") int id);

    @FormUrlEncoded
    @POST("app/article/comment-like")
    Observable<BaseBean> setKnowCommentLike(@Field("id") String id);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> setLikeInBBS(@Url String url, @Field("apiKey") String apiKey, @Field("fid") String fid, @Field("pid") String pid, @Field("uid") String uid);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> setLikeInGREArticle(@Url String url, @Field("contentId") String contentId);

    @FormUrlEncoded
    @POST("app/message/activity-read")
    Observable<BaseBean> setMessageActivityStatus(@Field("id") String id);

    @FormUrlEncoded
    @POST("app/message/comment-read")
    Observable<BaseBean> setMessageCommentStatus(@Field("id") String id, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/words/order-recite")
    Observable<BaseBean> setOrderRecite(@Field("categoryId") String categoryId, @Field("type") int type);

    @FormUrlEncoded
    @POST("app/article/read")
    Observable<BaseBean> setReadStatus(@Field("contentId") String contentId);

    @FormUrlEncoded
    @POST("app/words/recite-status")
    Observable<BaseBean> setReciteStatus(@Field("catId") String catId, @Field("wordId") int wordId, @Field("status") int status);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> setReportError(@Url String url, @Field("id") String id, @Field("type") String type, @Field("content") String content);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> setReportErrorBBS(@Url String url, @Field("uid") String uid, @Field("id") String id, @Field("type") String type, @Field("content") String content);

    @FormUrlEncoded
    @POST("app/words/review-status")
    Observable<BaseBean<Object>> setReviewStatus(@Field("packId") String packId, @Field("wordId") int wordId, @Field("status") int status, @Field("reciteCat") int reciteCat);

    @FormUrlEncoded
    @POST("app/words/collect")
    Observable<BaseBean> setWordCollect(@Field("wordId") String wordId);

    @POST("app/user/share-reward")
    Observable<ResponseBody> share_reward();

    @POST("app/user/sign")
    Observable<BaseBean<Integer>> sign();

    @FormUrlEncoded
    @POST("app/case/student-case")
    Observable<BaseCaseBean> student_case(@Field("page") int page, @Field("pageSize") int pageSize);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> sub_reward(@Url String url, @Field("uid") String uid, @Field("id") String id, @Field("integral") String integral);

    @FormUrlEncoded
    @POST("app/sentence/submit-part-one")
    Observable<BaseBean<SentenceSplitPartOneResultData>> submitApartOne(@Field("id") int id, @Field("answer") String answer);

    @FormUrlEncoded
    @POST("app/sentence/submit-part-two")
    Observable<BaseBean<Object>> submitApartTwo(@Field("id") int id, @Field("translate") String translate);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Integer>> subOrder(@Url String url, @FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/question/update-subject")
    Observable<BaseBean<String>> update_subject(@Field("time") long time);

    @FormUrlEncoded
    @POST("app/user/update-survey")
    Observable<BaseBean<Object>> updateSurvey(@Field("targetScore") String targetScore, @Field("examTime") long examTime);

    @Multipart
    @POST
    Observable<BaseBean<String>> uploadAiImage(@Url String url, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<BaseBean<BBSUploadImageBean>> uploadBBSImage(@Url String url, @Part MultipartBody.Part file);

    @Multipart
    @POST("app/user/upload-feedback-image")
    Observable<BaseBean<String>> uploadFeedbackImage(@Part MultipartBody.Part file);

    @Multipart
    @POST
    Observable<BaseBean<String>> uploadImage(@Url String url, @Part MultipartBody.Part file);

    @Multipart
    @POST("app/question/upload-update")
    Observable<BaseBean<String>> uploadUpdateText(@Part MultipartBody.Part file);

    @FormUrlEncoded
    @POST("https://live.service.example/api/play/play-log")
    Observable<Void> uploadVideoPlayLog(@Field("playLogId") String playLogId);

    @FormUrlEncoded
    @POST("app/user/user-sign")
    Observable<BaseBean<UserSignData>> user_sign(@Field("date") String date);

    @POST("app/user/feedback-type")
    Observable<BaseBean<FeedbackModel>> userFeeback();

    @FormUrlEncoded
    @POST("app/user/sub-survey")
    Observable<BaseBean> subSurvey(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<LoginBean>> regist(@Url String url, @FieldMap Map<String, Object> map);

    @POST
    Observable<ResponseBody> phoneInit(@Url String url);

    @FormUrlEncoded
    @POST(NetworkUrl.DomainLoginNormal + NetworkUrl.FORGETPASSWORD)
    Observable<BaseBean> forgetPassword(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/mock/mock-subject")
    Observable<BaseBean<OnlineMockSubjectBean>> getMockSubject(@Field("mockExamId") int mockExamId);

    @FormUrlEncoded
    @POST("app/mock/next-subject")
    Observable<BaseBean<OnlineMockSubjectBean>> getNextMockSubject(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/mock/up-answer")
    Observable<BaseBean<NextMockBean>> upMockAnswer(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/mock/new-time-out")
    Observable<BaseBean<NextMockBean>> mockNewTimeOut(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/mock/new-next-subject")
    Observable<BaseBean<OnlineMockSubjectBean>> getNewNextMockSubject(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/mock/new-up-answer")
    Observable<BaseBean<NextMockBean>> upNewMockAnswer(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/mock/" + NetworkUrl.MAKE_MARK)
    Observable<BaseBean> onlineMockMark(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/mock/new-mock-subject")
    Observable<BaseBean<OnlineMockSubjectBean>> getNewMockSubject(@Field("mockExamId") int mockExamId);

    @FormUrlEncoded
    @POST("app/mock/new-exit")
    Observable<BaseBean<NextMockBean>> mockNewExit(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("app/mock/mock-result")
    Observable<BaseBean<OnlineMockResultBean>> getMockResult(@Field("mockExamId") int mockExamId, @Field("type") String type);

    @POST("app/mock/adaptive-index")
    Observable<BaseBean<OnlineMockBean>> getAdaptiveMockIndex();

    @FormUrlEncoded
    @POST("app/mock/adaptive-mock")
    Observable<BaseBean<MockExamBean.MocksBean>> getAdaptiveMock(@Field("type") String type);

    @FormUrlEncoded
    @POST("app/mock/new-mock-record")
    Observable<BaseBean<List<MockRecordBean>>> newMockRecord(@Field("rand") int rand, @Field("type") int type, @Field("page") int page);

    @FormUrlEncoded
    @POST("app/mock/new-mock-result")
    Observable<BaseBean<NewMockResultBean>> getNewMockResult(@Field("mockExamId") int mockExamId, @Field("direction") String direction);

    @FormUrlEncoded
    @POST("app/mock/buy-vip-grade")
    Observable<BaseBean> buyVipGrade(@Field("mockExamId") int mockExamId);

    @FormUrlEncoded
    @POST("app/mock/vip-grade")
    Observable<BaseBean<HtmlStringBean>> getVipGrade(@Field("mockExamId") int mockExamId);

    @FormUrlEncoded
    @POST("app/brush/day-question")
    Observable<BaseBean<List<OnlineMockSubjectBean.QuestionBean>>> getBrushDayQuestion(@Field("contentId") int contentId, @Field("day") int day);

    @FormUrlEncoded
    @POST("app/brush/up-answer")
    Observable<BaseBean<Object>> upBrushAnswer(@Field("aid") int aid, @Field("day") int day, @Field("contentId") int contentId, @Field("answer") String answer);

    @POST(NetworkUrl.DomainLoginNormal + "login-out")
    Observable<BaseBean> loginOut();

    @FormUrlEncoded
    @POST(NetworkUrl.DOMAIN_LOGIN + NetworkUrl.SETING_NICKNAME)
    Observable<BaseBean> changeNickname(@Field("nickname") String nickname);

    @FormUrlEncoded
    @POST("app/user/change-head-image")
    Observable<BaseBean> changeHeadImage(@Field("image") String image);

    @FormUrlEncoded
    @POST(NetworkUrl.ERROR_REPORT)
    Observable<BaseBean> reportError(@FieldMap Map<String, Object> map);

    @POST("app/question/report-form")
    Observable<BaseBean<ReportBean>> getReportForm();

    @FormUrlEncoded
    @POST("app/question/practice-result")
    Observable<BaseBean<PraticeResultBean>> getPracticeResult(@Field("examId") String examId);

    @FormUrlEncoded
    @POST("app/question/reply-subject")
    Observable<BaseBean> replySubject(@Field("start") String start);
}
