package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.video.vod.LGVideoView;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.responsebean.ExericseHomeBean;
import com.rentarex.www.gre.bean.responsebean.SubjectDetailBean;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerSubjectDetailComponent;
import com.rentarex.www.gre.dragger.module.SubjectDetailModule;
import com.rentarex.www.gre.mvp.helper.BannerClickHelp;
import com.rentarex.www.gre.mvp.presenter.SubjectDetailPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectDetailContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.analysis.AnalysisAllAdapter;
import com.rentarex.www.gre.ui.activity.practiceview.QuestionDisplayView;
import com.rentarex.www.gre.ui.adapter.AllSubjectAdapter;
import com.rentarex.www.gre.ui.widget.CommentPopWindow;
import com.rentarex.www.gre.ui.widget.DrawableCenterTextView;
import com.rentarex.www.gre.ui.widget.MyWebView;
import com.rentarex.www.gre.ui.widget.discuss.MyScrollView;
import com.rentarex.www.gre.ui.widget.discuss.PracticeDiscussView;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.HtmlUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 题目解析：本题作答与正确答案、用时、文字 / 视频解析、笔记、收藏、讨论；整套题的对错一览（OFFLINE 本地题库，MOCK 模考，SMART_TEST 智能测评）
 */
public class SubjectDetailActivity extends BaseActivity<SubjectDetailPresenter> implements SubjectDetailContact.SubjectDetailview {

    public static final String OFFLINE = "OFFLINE";
    public static final String MOCK = "MOCK";
    public static final String SMART_TEST = "SMART_TEST";

    @BindView(R.id.recycle)
    RecyclerView recycle;
    @BindView(R.id.framelayout_web)
    FrameLayout framelayoutWeb;
    @BindView(R.id.linear_options)
    LinearLayout linearOptions;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;
    @BindView(R.id.tv_note)
    DrawableCenterTextView tvNote;
    @BindView(R.id.linear_content)
    LinearLayout linearContent;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.scroollView)
    MyScrollView scroollView;
    @BindView(R.id.tvSubAnalysis)
    TextView tvSubAnalysis;
    @BindView(R.id.tv_to_comment)
    TextView tvToComment;
    @BindView(R.id.practiceDiscussView)
    PracticeDiscussView practiceDiscussView;
    @BindView(R.id.ivBanner)
    ImageView ivBanner;
    @BindView(R.id.rvAnalysis)
    RecyclerView rvAnalysis;
    @BindView(R.id.tvUseAnswer)
    TextView tvUseAnswer;
    @BindView(R.id.tvUseTime)
    TextView tvUseTime;
    @BindView(R.id.tvUseTimeAnv)
    TextView tvUseTimeAnv;
    @BindView(R.id.llBottom)
    LinearLayout llBottom;
    @BindView(R.id.layout_video)
    RelativeLayout layout_video;
    @BindView(R.id.lgw_video)
    LGVideoView lgw_video;
    @BindView(R.id.video_buy_view)
    RelativeLayout video_buy_view;
    @BindView(R.id.video_buy_btn)
    TextView video_buy_btn;
    @BindView(R.id.tv_analysis_name)
    TextView tv_analysis_name;

    private String libId;
    private String questionId;
    private String sectionId;
    private String tag;
    private int catalogId;
    private int position;
    private boolean collection;
    private MenuItem menuItemCollection;
    private AllSubjectAdapter allSubjectAdapter;
    private AnalysisAllAdapter analysisAdapter;
    private CommentPopWindow commentPopWindow;
    private ExericseHomeBean.JumpBean banner;
    private SubjectTypeBean.QuestionBeanX.QuestionBean.Note note;
    private String videoSdk;
    private int videoDou;

    public static void start(Context context, String libId, String questionId, String tag) {
        start(context, libId, questionId, "", tag);
    }

    public static void start(Context context, String mockExamId, String questionId, String sectionId, String tag) {
        Intent intent = new Intent(context, SubjectDetailActivity.class);
        intent.putExtra("LIBID", mockExamId);
        intent.putExtra("QUESTIONID", questionId);
        intent.putExtra("SECTIONID", sectionId);
        intent.putExtra("TAG", tag);
        context.startActivity(intent);
    }

    public static void start(Context context, String questionId, int liveId, int position, String tag) {
        Intent intent = new Intent(context, SubjectDetailActivity.class);
        intent.putExtra("QUESTIONID", questionId);
        intent.putExtra("CATALOGID", liveId);
        intent.putExtra("POSITION", position);
        intent.putExtra("TAG", tag);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_subject_detail;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerSubjectDetailComponent.builder()
                .appComponent(appComponent)
                .subjectDetailModule(new SubjectDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        setTv_title(R.string.check_details);
        setTopLeftButton();
        libId = getIntent().getStringExtra("LIBID");
        questionId = getIntent().getStringExtra("QUESTIONID");
        sectionId = getIntent().getStringExtra("SECTIONID");
        tag = getIntent().getStringExtra("TAG");
        catalogId = getIntent().getIntExtra("CATALOGID", 0);
        position = getIntent().getIntExtra("POSITION", 0);

        allSubjectAdapter = new AllSubjectAdapter(this);
        recycle.setLayoutManager(new GridLayoutManager(this, 8));
        recycle.setAdapter(allSubjectAdapter);
        allSubjectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int index) {
                position = index;
                check();
                questionId = allSubjectAdapter.getData().get(index).getQuestionId();
                getDetail(false);
            }
        });
        analysisAdapter = new AnalysisAllAdapter();
        rvAnalysis.setLayoutManager(new LinearLayoutManager(this));
        rvAnalysis.setAdapter(analysisAdapter);
        commentPopWindow = CommentPopWindow.create(this);
        practiceDiscussView.setMoreDiscussListener(new PracticeDiscussView.MoreDiscussListener() {
            @Override
            public void onRely(final CommentData data) {
                commentPopWindow.setReplyListener(new CommentPopWindow.SendListener() {
                    @Override
                    public void sendListener(String content) {
                        commentPopWindow.hide();
                        mPresenter.sendReply(questionId, content, data);
                    }
                });
                commentPopWindow.setUsername(TextUtils.isEmpty(data.getNickname()) ? data.getUserName() : data.getNickname())
                        .showDialog(getSupportFragmentManager());
            }

            @Override
            public void onCoply(String content) {
            }

            @Override
            public void onMore() {
                CommentActivity.start(SubjectDetailActivity.this, questionId);
            }
        });
        boolean smartTest = TextUtils.equals(tag, SMART_TEST);
        llBottom.setVisibility(smartTest ? View.GONE : View.VISIBLE);
        linearContent.setVisibility(smartTest ? View.GONE : View.VISIBLE);
        layout_video.setVisibility(View.GONE);
        ivBanner.setVisibility(View.GONE);
        video_buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.buyVideo(questionId, videoDou);
            }
        });
        getDetail(true);
        if (!smartTest) {
            mPresenter.getBanner();
        }
    }

    private void getDetail(boolean showAll) {
        showLoading();
        mPresenter.getSubjectDetail(libId, questionId, sectionId, showAll, tag, catalogId);
    }

    private void check() {
        List<SubjectDetailBean.QuestionAllBean> all = allSubjectAdapter.getData();
        for (int i = 0; i < all.size(); i++) {
            all.get(i).setIscheck(i == position);
        }
        allSubjectAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_note, R.id.tvSubAnalysis, R.id.tv_to_comment, R.id.ivBanner, R.id.tv_analysis, R.id.tv_disscus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_note:
                NotesActivity.start(this, questionId, note == null ? "" : note.getId(), NotesActivity.Note,
                        note == null ? "" : note.getNoteContent(), libId);
                break;
            case R.id.tvSubAnalysis:
                NotesActivity.start(this, questionId, "", NotesActivity.Analysis, "", libId);
                break;
            case R.id.tv_analysis:
                rvAnalysis.setVisibility(rvAnalysis.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tv_disscus:
                CommentActivity.start(this, questionId);
                break;
            case R.id.tv_to_comment:
                commentPopWindow.setCommentListener(new CommentPopWindow.SendListener() {
                    @Override
                    public void sendListener(String content) {
                        commentPopWindow.hide();
                        mPresenter.sendComment(questionId, content);
                    }
                });
                commentPopWindow.showComment(true).showDialog(getSupportFragmentManager());
                break;
            case R.id.ivBanner:
                if (banner != null) {
                    BannerClickHelp.jump(this, banner.getType() + "", banner.getContent());
                }
                break;
        }
    }

    private MyWebView web(String html) {
        MyWebView webView = new MyWebView(this);
        webView.loadData(html);
        return webView;
    }

    @Override
    public void showAnswerAndUseTime(String answer, String useTime) {
        tvAnswer.setText("正确答案：" + (answer == null ? "" : answer));
        tvUseTime.setText(useTime);
    }

    @Override
    public void showCommentData(List<CommentData> data) {
        tvDiscuss.setText(getString(R.string.topic_discuss) + "(" + data.size() + ")");
        practiceDiscussView.setCommentBeans(data);
    }

    @Override
    public void showAllSubject(List<SubjectDetailBean.QuestionAllBean> question_all) {
        allSubjectAdapter.setNewData(question_all);
        for (int i = 0; i < question_all.size(); i++) {
            if (TextUtils.equals(question_all.get(i).getQuestionId(), questionId)) {
                position = i;
            }
        }
        check();
    }

    @Override
    public void showClickSentence(String sentence, CharSequence stringBuilder) {
        dismissLoadingContinue();
        framelayoutWeb.removeAllViews();
        linearOptions.removeAllViews();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(this);
        question.setText(HtmlUtil.SpecialChar(Html.fromHtml(sentence).toString()));
        TextView answer = new TextView(this);
        answer.setText(stringBuilder);
        layout.addView(question);
        layout.addView(answer);
        framelayoutWeb.addView(layout);
    }

    @Override
    public void showMathThan(String text, String A, String B) {
        dismissLoadingContinue();
        framelayoutWeb.removeAllViews();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(web(HtmlUtil.setContentCenter(text)));
        layout.addView(web(HtmlUtil.setContentCenter(A)));
        layout.addView(web(B));
        framelayoutWeb.addView(layout);
    }

    @Override
    public void showFill(String mText, String answer, String answer2) {
        dismissLoadingContinue();
        framelayoutWeb.removeAllViews();
        linearOptions.removeAllViews();
        framelayoutWeb.addView(web(HtmlUtil.getHtmlLimitSize(HtmlUtil.delFontSize(mText))));
        TextView userAnswer = new TextView(this);
        userAnswer.setText(answer2);
        userAnswer.setTextColor(getResources().getColor(TextUtils.equals(answer, answer2) ? R.color.green : R.color.color_red));
        linearOptions.addView(userAnswer);
    }

    @Override
    public void showFiveChooseOne(String text, String answer, LinkedHashMap options) {
        dismissLoadingContinue();
        framelayoutWeb.removeAllViews();
        QuestionDisplayView displayView = new QuestionDisplayView(this);
        displayView.setContent(text);
        displayView.setQuestion(answer);
        framelayoutWeb.addView(displayView);
        showOptions(options);
    }

    @Override
    public void showOptions(LinkedHashMap linkedHashMap) {
        dismissLoadingContinue();
        linearOptions.removeAllViews();
        Iterator iterator = linkedHashMap.entrySet().iterator();
        int index = 0;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            MyWebView webView = web(HtmlUtil.setAnswer((String) entry.getKey(), (String) entry.getValue()));
            webView.setOption(Constant.getLetterAnswer().get(index), (String) entry.getValue());
            index++;
            linearOptions.addView(webView);
        }
    }

    @Override
    public void shownormal(String text) {
        dismissLoadingContinue();
        framelayoutWeb.removeAllViews();
        framelayoutWeb.addView(web(HtmlUtil.getHtmlWithOutTextSize(HtmlUtil.delFontSize(text))));
    }

    @Override
    public void showMoreBlank(String text, final List<LinkedHashMap<String, String>> options) {
        framelayoutWeb.removeAllViews();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(web(HtmlUtil.getHtmlWithOutTextSize(HtmlUtil.delFontSize(text))));
        RadioGroup blanks = new RadioGroup(this);
        blanks.setOrientation(RadioGroup.HORIZONTAL);
        for (int i = 0; i < options.size(); i++) {
            RadioButton blank = new RadioButton(this);
            blank.setId(View.generateViewId());
            blank.setTag(i);
            blank.setText("Blank(" + (i + 1) + ")");
            blanks.addView(blank);
            if (i == 0) {
                blanks.check(blank.getId());
            }
        }
        blanks.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showOptions(options.get((Integer) group.findViewById(checkedId).getTag()));
            }
        });
        layout.addView(blanks);
        framelayoutWeb.addView(layout);
    }

    @Override
    public void showAverageTime(String i) {
        tvUseTimeAnv.setText(i);
    }

    @Override
    public void showNote(Boolean note) {
        tvNote.setSelected(note);
    }

    @Override
    public void setNote(SubjectTypeBean.QuestionBeanX.QuestionBean.Note question_note) {
        this.note = question_note;
    }

    @Override
    public void setCollection(Boolean isCollection) {
        collection = isCollection;
        if (menuItemCollection != null) {
            menuItemCollection.setIcon(isCollection ? R.drawable.vector_drawable_star : R.mipmap.zt_star_a);
        }
    }

    @Override
    public void replaySuccess() {
        mPresenter.getCommentData(questionId);
    }

    @Override
    public void setCommentCount(String count) {
        tvCount.setText(count);
    }

    @Override
    public void setQuestionId(String question_id) {
        questionId = question_id;
        if (!TextUtils.equals(tag, SMART_TEST)) {
            mPresenter.getCommentData(question_id);
        }
    }

    @Override
    public void showAnalysis(List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> analyzes) {
        analysisAdapter.setNewData(analyzes);
    }

    @Override
    public void showBuyVideoResult(Boolean b) {
        if (b) {
            video_buy_view.setVisibility(View.GONE);
            lgw_video.setInitData(Collections.singletonList(videoSdk), 0, Account.getUid());
        }
    }

    @Override
    public void showBanner(ExericseHomeBean.JumpBean jumpBean) {
        banner = jumpBean;
        ivBanner.setVisibility(View.VISIBLE);
        GlideUtils.loadImage(jumpBean.getImage(), ivBanner);
    }

    @Override
    public void showVideoAnalysis(String question_id, int type, int id) {
        videoSdk = question_id;
        videoDou = type;
        if (TextUtils.isEmpty(question_id)) {
            layout_video.setVisibility(View.GONE);
            return;
        }
        layout_video.setVisibility(View.VISIBLE);
        if (id == 1) {
            video_buy_view.setVisibility(View.GONE);
            lgw_video.setInitData(Collections.singletonList(question_id), 0, Account.getUid());
        } else {
            video_buy_view.setVisibility(View.VISIBLE);
            video_buy_btn.setText(type + "雷豆解锁视频解析");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (TextUtils.equals(tag, SMART_TEST)) {
            return false;
        }
        getMenuInflater().inflate(R.menu.online_mock_menu, menu);
        menuItemCollection = menu.findItem(R.id.collection_menu);
        menu.findItem(R.id.big_font).setVisible(false);
        setCollection(collection);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.title_correction:
                TitleErrorCorrectionActivity.start(this, questionId);
                return true;
            case R.id.collection_menu:
                mPresenter.collection(questionId, tag);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 笔记写好后刷新本题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noteChanged(SubjectTypeBean.QuestionBeanX.QuestionBean.Note note) {
        this.note = note;
        showNote(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        lgw_video.onVideoPause();
    }
}
