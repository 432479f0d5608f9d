package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.requestbean.RecordSolveRequestBean;
import com.rentarex.www.gre.bean.requestbean.SubjecttypeRequestBean;
import com.rentarex.www.gre.bean.responsebean.AnswerBean;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerSubjectTypeComponent;
import com.rentarex.www.gre.dragger.module.SubjectTypeModule;
import com.rentarex.www.gre.mvp.presenter.SubjectTypePresenter;
import com.rentarex.www.gre.mvp.presenter.contact.SubjectTypeContact;
import com.rentarex.www.gre.sync.SyncUserRecordHelper;
import com.rentarex.www.gre.sync.SyncUserRecordListener;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.analysis.AnalysisAllAdapter;
import com.rentarex.www.gre.ui.activity.practiceview.QuestionDisplayView;
import com.rentarex.www.gre.ui.widget.CommentPopWindow;
import com.rentarex.www.gre.ui.widget.DrawableCenterTextView;
import com.rentarex.www.gre.ui.widget.clickTextview.OnWordClickListener;
import com.rentarex.www.gre.ui.widget.clickTextview.SelectableTextView;
import com.rentarex.www.gre.ui.widget.discuss.PracticeDiscussView;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.ListUtils;

import java.util.Arrays;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 做题：一套题（libId）逐题作答，答案写入本地题库；错题重做（WrongTopicRecordActivity.WRONGTOPIC）
 */
public class SubjectTypeActivity extends BaseActivity<SubjectTypePresenter> implements SubjectTypeContact.SubjectTypeview {

    @BindView(R.id.webview_topic_dry)
    WebView webviewTopicDry;
    @BindView(R.id.tv_answer)
    TextView tvAnswer;
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;
    @BindView(R.id.tv_sentence_title)
    TextView tvSentenceTitle;
    @BindView(R.id.tv_sentence)
    SelectableTextView tvSentence;
    @BindView(R.id.scroollView)
    ScrollView scroollView;
    @BindView(R.id.tv_to_comment)
    TextView tvToComment;
    @BindView(R.id.practiceDiscussView)
    PracticeDiscussView practiceDiscussView;
    @BindView(R.id.tvSubAnalysis)
    TextView tvSubAnalysis;
    @BindView(R.id.rvAnalysis)
    RecyclerView rvAnalysis;

    private View click_sentence;
    private View layoutAnalysis;
    private QuestionDisplayView questionDisplayView;
    private RadioGroup redioGroup;
    private DrawableCenterTextView tvMark;
    private TextView tvNote;
    private MenuItem menuItemCollection;
    private AnalysisAllAdapter analysisAdapter;
    private CommentPopWindow commentPopWindow;
    private CommentData replyData;

    String libId;
    RecordSolveRequestBean recordSolveRequestBean;
    X2_questions questionBean;
    String questionId;
    String user_answer = "";
    String anserInstance = "";
    String answer = "";
    int SUBJECTTYPE;
    int mark;
    boolean collection;
    SubjectTypeBean.QuestionBeanX.QuestionBean.Note note;

    public static void start(Context context, String libId, RecordSolveRequestBean recordSolveRequestBean) {
        Intent intent = new Intent(context, SubjectTypeActivity.class);
        intent.putExtra("STRINGTYPE", libId);
        intent.putExtra("Serializable", recordSolveRequestBean);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_subject_type;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerSubjectTypeComponent.builder()
                .appComponent(appComponent)
                .subjectTypeModule(new SubjectTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        libId = getIntent().getStringExtra("STRINGTYPE");
        recordSolveRequestBean = (RecordSolveRequestBean) getIntent().getSerializableExtra("Serializable");
        questionDisplayView = findViewById(R.id.question_display);
        redioGroup = questionDisplayView.getRadioGroup();
        click_sentence = findViewById(R.id.click_sentence);
        layoutAnalysis = findViewById(R.id.linear_analysis);
        tvMark = findViewById(R.id.tv_mark);
        tvNote = findViewById(R.id.tv_note);
        setTopLeftButton();
        if (!TextUtils.equals(libId, WrongTopicRecordActivity.WRONGTOPIC)) {
            tv_left.setVisibility(View.VISIBLE);
            tv_left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ReviewActivity.start(SubjectTypeActivity.this, libId);
                }
            });
        }
        analysisAdapter = new AnalysisAllAdapter();
        rvAnalysis.setLayoutManager(new LinearLayoutManager(this));
        rvAnalysis.setAdapter(analysisAdapter);
        layoutAnalysis.setVisibility(View.GONE);
        initComment();
        getSubject(-1);
    }

    private void getSubject(int numKey) {
        SubjecttypeRequestBean subjecttypeRequestBean = new SubjecttypeRequestBean();
        subjecttypeRequestBean.setLibId(libId);
        subjecttypeRequestBean.setNumKey(numKey);
        showLoading();
        mPresenter.getSubject(subjecttypeRequestBean, recordSolveRequestBean);
    }

    private void initComment() {
        commentPopWindow = CommentPopWindow.create(this);
        practiceDiscussView.setMoreDiscussListener(new PracticeDiscussView.MoreDiscussListener() {
            @Override
            public void onRely(CommentData data) {
                replyData = data;
                commentPopWindow.setReplyListener(new CommentPopWindow.SendListener() {
                    @Override
                    public void sendListener(String content) {
                        commentPopWindow.hide();
                        mPresenter.sendReply(questionId, content, replyData);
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
                CommentActivity.start(SubjectTypeActivity.this, questionId);
            }
        });
    }

    @OnClick({R.id.tv_discuss, R.id.tv_to_comment, R.id.tvSubAnalysis, R.id.tv_next, R.id.tv_note, R.id.tv_mark, R.id.tv_analysis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_next:
                submit();
                break;
            case R.id.tv_mark:
                mPresenter.mark(questionId, libId);
                break;
            case R.id.tv_note:
                NotesActivity.start(this, questionId, note == null ? "" : note.getId(), NotesActivity.Note,
                        note == null ? "" : note.getNoteContent(), libId);
                break;
            case R.id.tv_analysis:
                layoutAnalysis.setVisibility(layoutAnalysis.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.tvSubAnalysis:
                NotesActivity.start(this, questionId, "", NotesActivity.Analysis, "", libId);
                break;
            case R.id.tv_discuss:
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
        }
    }

    /**
     * 取出本题作答：网页题型由页面的 answer() 给出，阅读题为勾选项的字母，划线题为点中的句子
     */
    private void submit() {
        answer = "";
        scroollView.scrollTo(0, 0);
        if (SUBJECTTYPE == 5 || SUBJECTTYPE == 6) {
            answer = getChooseQuestion();
            subAnswer();
        } else if (SUBJECTTYPE == 7) {
            answer = TextUtils.isEmpty(anserInstance) ? user_answer : anserInstance;
            anserInstance = "";
            subAnswer();
        } else {
            webviewTopicDry.evaluateJavascript("javascript:answer()", new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String value) {
                    AnswerBean answerBean = new Gson().fromJson(value, AnswerBean.class);
                    if (answerBean == null) {
                        return;
                    }
                    answer = webAnswer(answerBean);
                    if ((SUBJECTTYPE == 2 || SUBJECTTYPE == 3) && Arrays.asList(answer.split(",", -1)).contains("")) {
                        LGWToastUtils.showShort(SUBJECTTYPE == 2 ? R.string.six_choose_two : R.string.choose_three);
                        return;
                    }
                    subAnswer();
                }
            });
        }
    }

    private String webAnswer(AnswerBean answerBean) {
        String result = "";
        switch (SUBJECTTYPE) {
            case 2:
            case 3:
                List<String> values = answerBean.getValue();
                if (ListUtils.isNotEmpty(values)) {
                    for (int i = 0; i < values.size(); i++) {
                        String value = TextUtils.isEmpty(values.get(i)) || "null".equals(values.get(i)) ? "" : values.get(i);
                        result = i == 0 ? value : result + "," + value;
                    }
                }
                break;
            case 4:
                result = join(answerBean.getArr2());
                break;
            case 9:
                result = join(answerBean.getArr3());
                break;
            case 10:
                result = answerBean.getText1();
                break;
            default:
                List<String> arr = answerBean.getArr();
                if (ListUtils.isNotEmpty(arr)) {
                    result = arr.get(0);
                }
                break;
        }
        return result == null ? "" : result;
    }

    private static String join(List<String> values) {
        String result = "";
        if (ListUtils.isNotEmpty(values)) {
            for (String value : values) {
                if (!TextUtils.isEmpty(value)) {
                    result = result + value;
                }
            }
        }
        return result;
    }

    private void subAnswer() {
        if (TextUtils.isEmpty(answer)) {
            LGWToastUtils.showShort("请先作答");
            return;
        }
        showLoading();
        layoutAnalysis.setVisibility(View.GONE);
        mPresenter.subAnswer(answer);
    }

    public String getChooseQuestion() {
        String anser = "";
        for (int i = 0; i < redioGroup.getChildCount(); i++) {
            CompoundButton button = (CompoundButton) redioGroup.getChildAt(i);
            if (button.isChecked()) {
                anser = anser + Constant.getLetterAnswer().get(i);
            }
        }
        return anser;
    }

    @Override
    public void setAnswer(String answer) {
        user_answer = answer == null ? "" : answer;
    }

    @Override
    public void addCheckBox(List<String> options_text, List<Integer> answer_value) {
        redioGroup.removeAllViews();
        for (int i = 0; i < options_text.size(); i++) {
            CheckBox checkBox = new CheckBox(this);
            option(checkBox, options_text.get(i));
            redioGroup.addView(checkBox);
            checkBox.setChecked(answer_value.contains(i));
        }
    }

    @Override
    public void addRadioButton(List<String> options_text, int answer_value) {
        redioGroup.removeAllViews();
        for (int i = 0; i < options_text.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            option(radioButton, options_text.get(i));
            redioGroup.addView(radioButton);
            if (i == answer_value) {
                redioGroup.check(radioButton.getId());
            }
        }
    }

    private void option(CompoundButton button, String text) {
        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 10, 10, 10);
        button.setLayoutParams(params);
        button.setText(Html.fromHtml(text.replaceAll("</span>", "   ")));
        button.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
        button.setGravity(Gravity.START);
        button.setPadding(10, 10, 10, 10);
        button.setId(View.generateViewId());
    }

    @Override
    public void showAnalysis(List<SubjectTypeBean.QuestionBeanX.QuestionBean.Analysis> analysis, String type) {
        tvAnswer.setText("正确答案：" + (type == null ? "" : type));
        analysisAdapter.setNewData(analysis);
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
    public void setCollection(Boolean is_collection) {
        collection = is_collection;
        if (menuItemCollection != null) {
            menuItemCollection.setIcon(is_collection ? R.drawable.vector_drawable_star : R.mipmap.zt_star_a);
        }
    }

    @Override
    public void showCommentData(List<CommentData> data) {
        tvDiscuss.setText(getString(R.string.topic_discuss) + "(" + data.size() + ")");
        practiceDiscussView.setCommentBeans(data);
    }

    @Override
    public void complete_subject(String subject) {
        dismissLoading();
        EventBus.getDefault().post(new MessageString(Constant.REFRESH_SUBJECT));
        if (TextUtils.equals(subject, WrongTopicRecordActivity.WRONGTOPIC)) {
            LGWToastUtils.showShort("题目已完成");
            finish();
            return;
        }
        // 做完一套：先把本地做题记录同步上去，服务器据此给出练习结果
        new SyncUserRecordHelper().syncLocalUserData(new SyncUserRecordListener() {
            @Override
            public void onSuccess() {
                PracticeResultActivity.start(SubjectTypeActivity.this, subject);
                finish();
            }

            @Override
            public void onFail() {
                PracticeResultActivity.start(SubjectTypeActivity.this, subject);
                finish();
            }
        });
    }

    @Override
    public void setQuestionId(String question_id) {
        questionId = question_id;
        mPresenter.getCommentData(question_id);
    }

    @Override
    public void showReading(String text, String subject_index) {
        questionDisplayView.setVisibility(View.VISIBLE);
        webviewTopicDry.setVisibility(View.GONE);
        click_sentence.setVisibility(View.GONE);
        questionDisplayView.setQuestion(subject_index);
        questionDisplayView.setContent(text);
    }

    @Override
    public void initClickSentence() {
        tvSentence.setSelectTextBackColorRes(R.color.colorAccent);
        tvSentence.setOnWordClickListener(new OnWordClickListener() {
            @Override
            protected void onNoDoubleClick(String string) {
                anserInstance = string;
            }
        });
    }

    @Override
    public void showClickSentence(String text, String left_num, int comment_count, int truth_count) {
        click_sentence.setVisibility(View.VISIBLE);
        questionDisplayView.setVisibility(View.GONE);
        webviewTopicDry.setVisibility(View.GONE);
        tvSentenceTitle.setText(Html.fromHtml(text));
        tvSentence.setText(left_num);
        initClickSentence();
        if (comment_count >= 0) {
            tvSentence.setSelectedSpan(comment_count, truth_count);
        }
    }

    @Override
    public void showleft(String text) {
        tv_left.setText(text);
    }

    @Override
    public void showWebview(X2_questions x2_questions) {
        questionBean = x2_questions;
        webviewTopicDry.setVisibility(View.VISIBLE);
        questionDisplayView.setVisibility(View.GONE);
        click_sentence.setVisibility(View.GONE);
        WebSettings webSettings = webviewTopicDry.getSettings();
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webviewTopicDry.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                webviewTopicDry.evaluateJavascript("abc(" + Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2))
                        + "," + new Gson().toJson(questionBean) + " )", null);
            }
        });
        webviewTopicDry.loadUrl("file:///android_asset/dosubject.html");
    }

    @Override
    public void replaySuccess() {
        mPresenter.getCommentData(questionId);
    }

    @Override
    public void setSubjectType(int type) {
        SUBJECTTYPE = type;
    }

    @Override
    public void showIsMark(int data) {
        mark = data;
        tvMark.setSelected(data == 1);
        tvMark.setText(data == 1 ? "已标记" : "标记");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
                mPresenter.collection(questionId);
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
     * 答题卡（ReviewActivity）选中的题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void gotoQuestion(SubjecttypeRequestBean subjecttypeRequestBean) {
        getSubject(subjecttypeRequestBean.getNumKey());
    }

    /**
     * 笔记写好后刷新本题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noteChanged(SubjectTypeBean.QuestionBeanX.QuestionBean.Note note) {
        this.note = note;
        showNote(true);
    }
}
