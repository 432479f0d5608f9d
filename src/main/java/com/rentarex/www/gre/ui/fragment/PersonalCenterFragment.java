package com.rentarex.www.gre.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;
import com.raizlabs.android.dbflow.structure.database.transaction.ITransaction;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.UpdateSyncData;
import com.rentarex.www.gre.bean.messagebean.LoginOutMessage;
import com.rentarex.www.gre.bean.messagebean.MessageChangeHead;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.requestbean.ResearchRequestBean;
import com.rentarex.www.gre.bean.responsebean.PersonCenterBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.db.GreDatabase;
import com.rentarex.www.gre.db.table.X2_question_collection;
import com.rentarex.www.gre.db.table.X2_question_collection_Table;
import com.rentarex.www.gre.db.table.X2_questions_statistics;
import com.rentarex.www.gre.db.table.X2_questions_statistics_Table;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_answer_Table;
import com.rentarex.www.gre.db.table.X2_user_bank_mark;
import com.rentarex.www.gre.db.table.X2_user_bank_mark_Table;
import com.rentarex.www.gre.db.table.X2_user_note;
import com.rentarex.www.gre.db.table.X2_user_note_Table;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerPersonCenterComponent;
import com.rentarex.www.gre.dragger.module.PersonCenterModule;
import com.rentarex.www.gre.mvp.presenter.PersonCenterPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.PersonalCenterContact;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.activity.FileListActivity;
import com.rentarex.www.gre.ui.activity.KnowledgeHallActivity;
import com.rentarex.www.gre.ui.activity.LoginRewardActivity;
import com.rentarex.www.gre.ui.activity.MessageCenterActivity;
import com.rentarex.www.gre.ui.activity.MockRecordActivity;
import com.rentarex.www.gre.ui.activity.MyCollectionActivity;
import com.rentarex.www.gre.ui.activity.MyLeiDouActivity;
import com.rentarex.www.gre.ui.activity.MyNoteActivity;
import com.rentarex.www.gre.ui.activity.MyPostActivity;
import com.rentarex.www.gre.ui.activity.PersonalDataActivity;
import com.rentarex.www.gre.ui.activity.RecordSolveProblemActivity;
import com.rentarex.www.gre.ui.activity.ResearchActivity;
import com.rentarex.www.gre.ui.activity.UserProtocolActivity;
import com.rentarex.www.gre.ui.activity.WrongTopicRecordActivity;
import com.rentarex.www.gre.ui.activity.mycourse.MyCourseActivity;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.MapUtils;
import com.rentarex.www.gre.util.PermissionUtil;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PersonalCenterFragment extends BaseFragment<PersonCenterPresenter> implements PersonalCenterContact.PersonalCenterview {

    @BindView(R.id.navigation_view)
    NavigationView navigationView;
    @BindView(R.id.drawerlayout)
    DrawerLayout drawerlayout;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_solve_problem)
    TextView tvSolveProblem;
    @BindView(R.id.tv_wrong_topic_record)
    TextView tvWrongTopicRecord;
    @BindView(R.id.tv_topic_collection)
    TextView tvTopicCollection;
    @BindView(R.id.tv_test_record)
    TextView tvTestRecord;
    @BindView(R.id.tv_tiezi)
    TextView tvTiezi;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_donum)
    TextView tvDonum;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_target)
    TextView tvTarget;
    @BindView(R.id.tv_knowledge)
    TextView tvKnowledge;
    @BindView(R.id.tv_collection)
    TextView tvCollection;
    @BindView(R.id.iv_cehua)
    ImageView ivCehua;
    @BindView(R.id.linear_top)
    LinearLayout linearTop;
    @BindView(R.id.scroollView)
    ScrollView scroollView;
    @BindView(R.id.tv_down)
    TextView tvDown;
    @BindView(R.id.tv_sync)
    TextView tvSync;
    @BindView(R.id.tv_research)
    TextView tvResearch;
    @BindView(R.id.iv_sync)
    ImageView ivSync;
    PersonCenterBean personCenterBean;
    Boolean islogin;
    private Animation mAnimation;

    public static PersonalCenterFragment newInstance() {
        PersonalCenterFragment fragment = new PersonalCenterFragment();
        return fragment;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerPersonCenterComponent
                .builder()
                .appComponent(appComponent)
                .personCenterModule(new PersonCenterModule(this)).build().inject(this);
    }

    @Override
    public void onLazyLoad() {
        showLoading();
        sync();
    }

    @Override
    public void refreshFunction() {
        showLoading();
        mPresenter.getdata();
    }

    @Override
    public void init() {
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.copyright:
                        UserProtocolActivity.start(getActivity(), R.string.copyright);
                        break;
                    case R.id.contact_us:
                        UserProtocolActivity.start(getActivity(), R.string.contact_us);
                        break;
                    case R.id.about_us:
                        UserProtocolActivity.start(getActivity(), R.string.about_us);
                        break;
                }
                return false;
            }
        });
        scroollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (null != swipeRefreshLayout)
                    swipeRefreshLayout.setEnabled(scroollView.getScrollY() == 0);
            }
        });
        //新建一个RotateAnimation实例，设置动画效果
        mAnimation = new RotateAnimation(
                0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(1000);//设置动画持续周期
        mAnimation.setRepeatMode(Animation.RESTART);//设置动画重复模式
        mAnimation.setRepeatCount(100);//设置动画重复次数
        ResearchRequestBean researchBean = SharedPreferencesUtils.getResearchBean(getContext());
        if (null != researchBean) {
            tvResearch.setVisibility(View.INVISIBLE);
            setTarget(researchBean.getTargetScore());
        } else tvResearch.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_cehua, R.id.relative_head, R.id.linear_sync, R.id.linear_collection, R.id.linear_my_post, R.id.tv_manage_leidou, R.id.tv_my_course
            , R.id.tv_knowledge, R.id.ll_my_download_container, R.id.tv_message, R.id.tv_note, R.id.tv_solve_problem, R.id.tv_wrong_topic_record, R.id.tv_topic_collection, R.id.tv_test_record, R.id.tv_research})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_my_download_container:
                //我的下载
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    FileListActivity.show(getContext());
                }
                break;
            case R.id.iv_cehua:
                if (drawerlayout.isDrawerOpen(Gravity.START))
                    drawerlayout.closeDrawer(Gravity.LEFT);
                else drawerlayout.openDrawer(Gravity.LEFT);
                break;
            case R.id.relative_head:
                if (islogin)
                    PersonalDataActivity.start(getActivity(), personCenterBean);
                else
                    ActivityUtils.startActivity(new Intent(getActivity(), LoginRewardActivity.class));
                break;
            case R.id.linear_collection://收藏
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    ActivityUtils.startActivity(new Intent(getActivity(), MyCollectionActivity.class));
                }
                break;
            case R.id.linear_my_post://贴子
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    ActivityUtils.startActivity(new Intent(getActivity(), MyPostActivity.class));
                }
                break;
            case R.id.linear_sync://同步
                sync();
                break;
            case R.id.tv_manage_leidou://管理雷豆
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    ActivityUtils.startActivity(new Intent(getActivity(), MyLeiDouActivity.class));
                }
                break;
            case R.id.tv_my_course://我的课程
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    ActivityUtils.startActivity(new Intent(getActivity(), MyCourseActivity.class));
                }
                break;
            case R.id.tv_knowledge://知识堂
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    KnowledgeHallActivity.start(getContext(), 3);
                }
                break;
            case R.id.tv_message://未读消息
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    ActivityUtils.startActivity(new Intent(getActivity(), MessageCenterActivity.class));
                }
                break;
            case R.id.tv_note://笔记
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    ActivityUtils.startActivity(new Intent(getActivity(), MyNoteActivity.class));
                }
                break;
            case R.id.tv_solve_problem://做题记录
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    RecordSolveProblemActivity.start(getActivity(), R.string.record_solve_problem, null);
                }
                break;
            case R.id.tv_wrong_topic_record://错题记录
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    ActivityUtils.startActivity(new Intent(getActivity(), WrongTopicRecordActivity.class));
                }
                break;
            case R.id.tv_topic_collection://收藏记录
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    RecordSolveProblemActivity.start(getActivity(), R.string.topic_collection, null);
                }
                break;
            case R.id.tv_test_record://模考记录
                if (!Account.isLogin()) {
                    toLogin();
                } else {
                    ActivityUtils.startActivity(new Intent(getActivity(), MockRecordActivity.class));
                }
                break;
            case R.id.tv_research://调研
                ResearchActivity.start(getContext(), PersonalDataActivity.PersonalDataActivity);
                break;
        }
    }

    @Override
    public void setHeadimg(String image) {
        LogUtils.e("");

        GlideUtils.loadCircleImage(getActivity(), "https://gre.example/" + image, ivHead);
    }

    @Override
    public void setName(String name) {
        tvName.setText(name);
    }

    @Override
    public void setTime(String time, String sent) {
        if ("1970-01-01".equals(time)) return;
        tvTime.setText(String.format(getString(R.string.center_time), time, sent));
    }

    @Override
    public void setdonum(String donum) {
        tvDonum.setText(donum + "\n" + getString(R.string.number_solve_problem));
    }

    @Override
    public void setCorrect(String correct) {
        tvRate.setText(correct + "\n" + getString(R.string.correct_rate));
    }

    @Override
    public void setTarget(String target) {
        if (TextUtils.isEmpty(target)) target = "0";
        if ("/".equals(target)) {
            tvResearch.setVisibility(View.VISIBLE);
        }
        tvTarget.setText(target + "\n" + getString(R.string.target_scores));
    }

    @Override
    public void setPersonCenterBean(PersonCenterBean personCenterBean) {
        this.personCenterBean = personCenterBean;
    }

    @Override
    public void login(Boolean b) {
        islogin = b;
        if (b) {
            tvName.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);
        } else {
            tvName.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    Boolean VISABLE = false;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VISABLE = isVisibleToUser;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginOut(LoginOutMessage messageString) {
        if (!VISABLE) return;
        if (TextUtils.equals("LOGINOUT", messageString.getMessage())) {
            login(false);
            setHeadimg("");
            setdonum("/");
            setCorrect("/");
            setTarget("/");
            tvResearch.setVisibility(View.VISIBLE);
        } else {
            LogUtils.e("");
            showLoading();
            sync();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeHead(MessageChangeHead messageString) {
        GlideUtils.loadCircleImage(getActivity(), messageString.getMessage(), ivHead);
        personCenterBean.getUserInfor().setImage(messageString.getMessage());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callback(MessageString messageString) {
        if (messageString.getWhat() == Constant.REFRESH_PerSonData || messageString.getWhat() == Constant.REFRESH_SUBJECT
        || messageString.getWhat() == Constant.MOCK_REFRESH) {
            if (NetworkUtils.isConnected()) {
                refreshFunction();
            }
        } else if (TextUtils.equals(messageString.getMessage(), Constant.RESEARCH_NO_LOGIN)) {
            ResearchRequestBean researchBean = SharedPreferencesUtils.getResearchBean(getContext());
            if (null != researchBean) {
                tvResearch.setVisibility(View.INVISIBLE);
                setTarget(researchBean.getTargetScore());
            } else tvResearch.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setmyPostPoint(int type) {
        Drawable drawable = getResources().getDrawable(R.drawable.vector_drawable_gr_tiz);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (type == 0) {
            tvTiezi.setCompoundDrawables(drawable, null,
                    null, null);
        } else {
            Drawable drawable1 = getResources().getDrawable(R.drawable.vector_drawable_gr_hong);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvTiezi.setCompoundDrawables(drawable, null,
                    drawable1, null);
        }

    }

    @Override
    public void setMessageCenter(int count) {
        Drawable drawable = getResources().getDrawable(R.drawable.vector_drawable_gr_xxi);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        if (count == 0) {
            tvMessage.setCompoundDrawables(drawable, null,
                    null, null);
        } else {
            Drawable drawable1 = getResources().getDrawable(R.drawable.vector_drawable_gr_hong);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            tvMessage.setCompoundDrawables(drawable, null,
                    drawable1, null);
        }
    }

    @Override
    public void setIsShowSurveyIcon(boolean isShow) {
        LogUtils.i(isShow);
        tvResearch.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void sync() {
        PermissionUtil.requestPermisson(getActivity(), "android.permission.WRITE_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isGranted) throws Exception {
                        if (isGranted) {
                            syncData();
                            ivSync.startAnimation(mAnimation);
                        } else {
                            dismissLoadingContinue();
                            ToastUtils.showShort(R.string.sd_permission);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        dismissLoadingContinue();
                        ToastUtils.showShort(R.string.sd_permission);
                    }
                });

    }

    UpdateSyncData postUpdateSyncData;

    public void syncData() {
        Observable<?> objectObservable;
        if (Account.isLogin()) {
            objectObservable = Observable.just(1);
        } else {
            objectObservable = HttpUtils.getRestApi()
                    .resetcookie(MapUtils.objectToMap(SharedPreferencesUtils.getLoginBean(getActivity())));
        }
        objectObservable.subscribeOn(Schedulers.io())
                .flatMap(new Function<Object, ObservableSource<MultipartBody.Part>>() {
                    @Override
                    public ObservableSource<MultipartBody.Part> apply(@NonNull Object integerBaseData) throws Exception {
                        UpdateSyncData uploadSyncData = new UpdateSyncData();
                        // 获取上传的数据
                        // 获取收藏
                        List<X2_question_collection> questionCollectionList =
                                SQLite.select().from(X2_question_collection.class)
                                        .where(X2_question_collection_Table.uid.eq(Integer.valueOf(SharedPreferencesUtils.getUid())))
                                        .and(X2_question_collection_Table.isup.eq(0))
                                        .queryList();
                        // 获取题目状态
                        List<X2_questions_statistics> questionsStatisticsList =
                                SQLite.select().from(X2_questions_statistics.class)
                                        .where(X2_questions_statistics_Table.uid.eq(Integer.valueOf(SharedPreferencesUtils.getUid())))
                                        .and(X2_questions_statistics_Table.isup.eq(0))
                                        .queryList();
                        // 获取答案
                        List<X2_user_answer> answerList =
                                SQLite.select().from(X2_user_answer.class)
                                        .where(X2_user_answer_Table.uid.eq(Integer.valueOf(SharedPreferencesUtils.getUid())))
                                        .and(X2_user_answer_Table.answerType.eq(1))
                                        .and(X2_user_answer_Table.isup.eq(0))
                                        .queryList();
                        // 获取标记
                        List<X2_user_bank_mark> uesrMarkList =
                                SQLite.select().from(X2_user_bank_mark.class)
                                        .where(X2_user_bank_mark_Table.uid.eq(Integer.valueOf(SharedPreferencesUtils.getUid())))
                                        .and(X2_user_bank_mark_Table.isup.eq(0))
                                        .queryList();
                        // 获取笔记
                        List<X2_user_note> uesrNoteList =
                                SQLite.select().from(X2_user_note.class)
                                        .where(X2_user_note_Table.uid.eq(Integer.valueOf(SharedPreferencesUtils.getUid())))
                                        .and(X2_user_note_Table.isup.eq(0))
                                        .queryList();
                        // 打包上传

                        postUpdateSyncData = uploadSyncData;
                        uploadSyncData.setUserAnswer(answerList);
                        uploadSyncData.setUserCollection(questionCollectionList);
                        uploadSyncData.setUserMark(uesrMarkList);
                        uploadSyncData.setUserNote(uesrNoteList);
                        uploadSyncData.setUserState(questionsStatisticsList);
                        FileIOUtils.writeFileFromString(Constant.update_text,
                                new Gson().toJson(uploadSyncData));
                        File file = new File(Constant.update_text);
                        RequestBody requestFile =
                                RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        return Observable.just(MultipartBody.Part.createFormData("upload", file.getName(), requestFile)).subscribeOn(Schedulers.io());
                    }
                }).subscribeOn(Schedulers.io())
                .flatMap(new Function<MultipartBody.Part, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(@NonNull MultipartBody.Part part) throws Exception {
                        //真实上传
                        return HttpUtils.getRestApi().uploadUpdateText(part)
                                .compose(RxHttpReponseCompat.<String>compatResult());
                    }
                })
                .flatMap(new Function<String, ObservableSource<ResponseBody>>() {
                    @Override
                    public ObservableSource<ResponseBody> apply(@NonNull String s) throws Exception {
                        //真实下载
                        return HttpUtils.getRestApi().downloadFileWithDynamicUrlSync("https://gre.example/" + s).subscribeOn(Schedulers.io());
                    }
                }).flatMap(new Function<ResponseBody, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(@NonNull ResponseBody responseBody) throws Exception {
//真实下载完成
                FileIOUtils.writeFileFromBytesByStream(Constant.down_text, responseBody.bytes());
                String downJsonString = FileIOUtils.readFile2String(Constant.down_text);
                UpdateSyncData updateSyncData = new Gson().fromJson(downJsonString, UpdateSyncData.class);

                //保存数据
                FlowManager.getDatabase(GreDatabase.class).executeTransaction(new ITransaction() {
                    @Override
                    public void execute(DatabaseWrapper databaseWrapper) {
                        if (ListUtils.isNotEmpty(updateSyncData.getUserAnswer())) {
                            for (X2_user_answer user_answer : updateSyncData.getUserAnswer()) {
                                user_answer.setIsup(1);
                                user_answer.save();
                            }
                        }
                        for (X2_user_answer user_answer : updateSyncData.getUserAnswer()) {
                            user_answer.setIsup(1);
                            user_answer.save();
                        }
                        if (ListUtils.isNotEmpty(updateSyncData.getUserCollection())) {
                            for (X2_question_collection user_answer : updateSyncData.getUserCollection()) {
                                user_answer.setIsup(1);
                                user_answer.setIscollect(1);
                                user_answer.save();
                            }
                        }
                        if (ListUtils.isNotEmpty(updateSyncData.getUserMark())) {
                            for (X2_user_bank_mark user_answer : updateSyncData.getUserMark()) {
                                user_answer.setIsup(1);
                                user_answer.setIsmark(1);
                                user_answer.save();
                            }
                        }
                        if (ListUtils.isNotEmpty(updateSyncData.getUserNote())) {
                            for (X2_user_note user_answer : updateSyncData.getUserNote()) {
                                user_answer.setIsup(1);
                                user_answer.save();
                            }
                        }
                        if (ListUtils.isNotEmpty(updateSyncData.getUserState())) {
                            for (X2_questions_statistics user_answer : updateSyncData.getUserState()) {
                                user_answer.setIsup(1);
                                user_answer.save();
                            }
                        }
                        //删除数据
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getUserState())) {
                            for (X2_questions_statistics user_answer : postUpdateSyncData.getUserState()) {
                                user_answer.delete();
                            }
                        }
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getUserNote())) {
                            for (X2_user_note user_answer : postUpdateSyncData.getUserNote()) {
                                user_answer.delete();
                            }
                        }
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getUserMark())) {
                            for (X2_user_bank_mark user_answer : postUpdateSyncData.getUserMark()) {
                                user_answer.delete();
                            }
                        }
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getUserCollection())) {
                            for (X2_question_collection user_answer : postUpdateSyncData.getUserCollection()) {
                                user_answer.delete();
                            }
                        }
                        if (ListUtils.isNotEmpty(postUpdateSyncData.getUserAnswer())) {
                            for (X2_user_answer user_answer : postUpdateSyncData.getUserAnswer()) {
                                user_answer.delete();
                            }
                        }
                    }
                });
                return Observable.just("1");
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String integerBaseData) throws Exception {
                        ivSync.clearAnimation();
                        mPresenter.getdata();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ivSync.clearAnimation();
                        mPresenter.getdata();
                    }
                });
    }

    private void toLogin() {
        ActivityUtils.startActivity(new Intent(getContext(), LoginRewardActivity.class));
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_personal_center;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

}
