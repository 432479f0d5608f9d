/*
 * Shows the questions of a finished practice day one at a time for review, with the user's answer,
 * the correct answer and an analysis. initView reads the ids passed in by start and asks the
 * presenter for the day list and the question list. The results come back through the View
 * callbacks below, and the show methods rebuild the question area from them. Each show method
 * raises load_tag once for each MyWebView it starts loading. Each finished load raises
 * load_success_tag, and when the two counts meet the option area is revealed. Every MyWebView
 * created here is also kept in myWebViews so onDestroy can destroy it.
 */
package com.rentarex.www.gre.brush;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BrushPracticeDayTitleBean;
import com.rentarex.www.gre.bean.BrushPracticeSheetBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.brush.bean.BrushParseData;
import com.rentarex.www.gre.brush.mvp.BrushActWrongContract;
import com.rentarex.www.gre.brush.mvp.BrushActWrongPresenter;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivityV2;
import com.rentarex.www.gre.ui.activity.TitleErrorCorrectionActivity;
import com.rentarex.www.gre.ui.activity.course.practice.BrushActMakePracticeActivity;
import com.rentarex.www.gre.ui.activity.practiceview.QuestionDisplayView;
import com.rentarex.www.gre.ui.widget.MyWebView;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.StringUtil;
import com.rentarex.www.gre.util.listener.OnWebViewLoadFinshedListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class BrushActWrongActivity extends BaseActivityV2<BrushActWrongContract.Presenter> implements BrushActWrongContract.View, OnWebViewLoadFinshedListener {

    private BrushActBaseTitleView wrongTitleView;
    private BrushActAnalysisView wrongAnalysisView;

    private FrameLayout brushFrameLayout;
    private TextView btnPre;
    private TextView btnNext;
    private RadioGroup radiogroup;
    /**
     * Number of MyWebView loads requested since the last time all loads finished; compared against
     * load_success_tag in onLoadPageFinshed.
     */
    int load_tag = 0;
    /**
     * Number of finished MyWebView loads since the last reset; both counters go back to 0 together
     * once they are equal.
     */
    int load_success_tag = 0;
    /**
     * Holds every MyWebView the show methods create, across questions, so releaseWebview can
     * detach and destroy them all at teardown.
     */
    List<MyWebView> myWebViews = new ArrayList<>();
    /**
     * Collects the text-bearing views built for each question; it is only filled and cleared in
     * this class.
     */
    List<View> allViews = new ArrayList<>();

    /**
     * Set by showQuestionList; stays null until the presenter delivers the list, which is why the
     * button and feedback handlers check it first.
     */
    private List<OnlineMockSubjectBean.QuestionBean> questionsList;

    private LinearLayout brushOptions;

    SubjectTypeBean.QuestionBeanX.QuestionBean.Note note;

    /**
     * aid can be replaced by the value from setDayTitle, so later getDetail calls use the server's
     * aid rather than the one passed to start; mDay tracks the day currently shown.
     */
    private int aid, brushId, mDay;
    private int mFoldLines = 6;

    private boolean mExpanded = false;
    /**
     * Index into questionsList of the question on screen; the next and previous handlers keep it
     * within 0..size-1.
     */
    private int currQuestionIndex = 0;

    /**
     * Puts the three ids under the keys PINT1, PINT2 and PINT, which initView reads back with a
     * default of 0 when a key is absent.
     */
    public static void start(Context context, int aid, int brushId, int day) {
        Intent intent = new Intent(context, BrushActWrongActivity.class);
        intent.putExtra("PINT1", aid);
        intent.putExtra("PINT2", brushId);
        intent.putExtra("PINT", day);
        context.startActivity(intent);
    }

    @Override
    protected BrushActWrongContract.Presenter initPresenter() {
        return new BrushActWrongPresenter(this);
    }


    @Override
    public int setLayout() {
        return R.layout.activity_brush_practice_detail;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    protected void initView() {
        // The ids must be read before the two presenter requests below, since both requests use
        // them.
        setTv_title(R.string.check_details);
        setTopLeftButton();

        aid = getIntent().getIntExtra("PINT1", 0);
        brushId = getIntent().getIntExtra("PINT2", 0);
        mDay = getIntent().getIntExtra("PINT", 0);
        wrongTitleView = findViewById(R.id.wrongTitleView);
        wrongAnalysisView = findViewById(R.id.wrongAnalysisView);
        brushFrameLayout = findViewById(R.id.brushFrameLayout);
        brushOptions = findViewById(R.id.brushOptions);
        btnNext = findViewById(R.id.btnNext);
        btnPre = findViewById(R.id.btnPre);
        // Two independent requests: the day list fills the title view's day picker, and the detail
        // request leads to showQuestionList for this day.
        mPresenter.getDayTitle(brushId, mDay);
        mPresenter.getDetail(aid, brushId, mDay);

        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Advances only when a later question exists; for example, with 5 questions and
                // index 4, 4 < 4 is false, so the "last question" toast shows instead.
                if (questionsList != null && currQuestionIndex < questionsList.size() - 1){
                    currQuestionIndex++;
                    nextQuestion();
                }else {
                    LGWToastUtils.showShort("已经是最后一题了");
                }
            }
        });
        btnPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Makes the next button visible again whenever previous is pressed, even when the
                // index is already 0.
                btnNext.setVisibility(View.VISIBLE);
                if (questionsList != null && currQuestionIndex > 0){
                    currQuestionIndex--;
                    nextQuestion();
                }else {
                    LGWToastUtils.showShort("已经是第一题了");
                }
            }
        });

        wrongTitleView.setActClickListener(new BrushActBaseTitleView.BrushActClickListener() {
            @Override
            public void onQuite() {
                finish();
            }
            @Override
            public void onFeedBack() {
                // Feedback needs a question id, so it is ignored until the question list has
                // arrived.
                if (questionsList == null) {
                    return;
                }
                // Opens the error-correction screen with type 1 and the current question's id as a
                // string.
                TitleErrorCorrectionActivity.start(BrushActWrongActivity.this, 1, questionsList.get(currQuestionIndex).getId() + "");
            }
            @Override
            public void onChangeDay(Integer day) {
                // Switching day starts again from the first question; showQuestionList will redraw
                // once the new list arrives.
                mDay = day;
                currQuestionIndex = 0;
                mPresenter.getDetail(aid, brushId, day);
            }
            @Override
            public void onShowPracticeView(Integer mDay) {
                // The day may be null when none is chosen; in that case nothing happens, otherwise
                // the practice screen for that day replaces this one.
                if (mDay != null){
                    BrushActMakePracticeActivity.Companion.show(BrushActWrongActivity.this, brushId, mDay);
                    finish();
                }
            }

            @Override
            public void onSeekToQuestion(int currentPosition) {
                // The position comes straight from the title view's answer sheet and is used as
                // the new index.
                currQuestionIndex = currentPosition;
                nextQuestion();
            }
        });
    }

    /**
     * Shared by every navigation path: hands the current question to the presenter, updates the
     * progress shown in the title view, and sets the user's and the correct answer in the analysis
     * view; questionsList must already be set.
     */
    private void nextQuestion() {
        mPresenter.dealQuestionData(questionsList.get(currQuestionIndex));
        wrongTitleView.setQuestionProgress(currQuestionIndex, questionsList.size());
        wrongAnalysisView.setAnswer(questionsList.get(currQuestionIndex).getUser_answer(), questionsList.get(currQuestionIndex).getAnswer());
    }

    /**
     * 展示普通题webview
     *
     * @param html
     */
    @Override
    public void shownormal(String html) {
        // One web view is loaded, so one load is expected.
        load_tag++;
        // Clears the previous question's layout before inflating into the frame.
        brushFrameLayout.removeAllViews();
        View view = LayoutInflater.from(BrushActWrongActivity.this).inflate(R.layout.item_webview, brushFrameLayout, true);
        MyWebView webView = (MyWebView) view.findViewById(R.id.webview_normal);
        webView.setOnWebViewLoadFinshedListener(BrushActWrongActivity.this);
        // Font-size markup is stripped from the html before it is wrapped, so the text does not
        // carry its own sizes.
        webView.loadData(HtmlUtil.getHtmlWithOutTextSize(HtmlUtil.delFontSize(html)));
        myWebViews.add(webView);
    }

    /**
     * 展示阅读或者填空等  webview左 右边3个选项
     *
     * @param html
     * @param hashMapList
     */
    @Override
    public void showMoreBlank(String html, final List<LinkedHashMap> hashMapList) {
        // Only the passage web view is counted here; the option web views are counted in
        // showOptions when a tab is chosen.
        load_tag++;

        brushFrameLayout.removeAllViews();
        View view = LayoutInflater.from(BrushActWrongActivity.this).inflate(R.layout.item_three_topic, brushFrameLayout, true);
        MyWebView web_three = (MyWebView) view.findViewById(R.id.web_three);
        RadioGroup mRadioGroup = (RadioGroup) view.findViewById(R.id.radiogroup);
        RadioButton radionbutton1 = (RadioButton) view.findViewById(R.id.radionbutton1);
        // The first tab is checked before the listener is attached below, so this call fires no
        // callback and does not call showOptions.
        radionbutton1.setChecked(true);
        // Each tab's text size is taken from the FONTSIZE preference, default 2, converted by
        // Constant.getFontsize.
        radionbutton1.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
        RadioButton radionbutton2 = (RadioButton) view.findViewById(R.id.radionbutton2);
        radionbutton2.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
        RadioButton radionbutton3 = (RadioButton) view.findViewById(R.id.radionbutton3);
        radionbutton3.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
        web_three.setOnWebViewLoadFinshedListener(BrushActWrongActivity.this);
        web_three.loadData(HtmlUtil.getHtmlWithOutTextSize(HtmlUtil.delFontSize(html)));
        myWebViews.add(web_three);
        // Lists with fewer than 3 maps hide the third tab, so hashMapList.get(2) is reached only
        // when a third map exists.
        if (hashMapList.size() < 3) {
            radionbutton3.setVisibility(View.GONE);
        }

        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The option area is hidden while the chosen tab's options load; onLoadPageFinshed
                // makes it visible again once every load has finished.
                showLoading();
                brushOptions.setVisibility(View.INVISIBLE);
                switch (checkedId) {
                    case R.id.radionbutton1:
                        showOptions(hashMapList.get(0));
                        break;
                    case R.id.radionbutton2:
                        showOptions(hashMapList.get(1));
                        break;
                    case R.id.radionbutton3:
                        showOptions(hashMapList.get(2));
                        break;
                }
            }
        });
        allViews.add(radionbutton1);
        allViews.add(radionbutton2);
        allViews.add(radionbutton3);
    }


    /**
     * 展示数学题 左右比大小
     *
     * @param desp
     * @param option1
     * @param option2
     */
    @Override
    public void showMathThan(String desp, String option1, String option2) {
        // Three web views are loaded below, so three loads are expected before the reveal.
        load_tag++;
        load_tag++;
        load_tag++;
        brushFrameLayout.removeAllViews();
        View view = LayoutInflater.from(BrushActWrongActivity.this).inflate(R.layout.item_math_thansize, brushFrameLayout);
        MyWebView web1 = (MyWebView) view.findViewById(R.id.webview_math1);
        MyWebView web2 = (MyWebView) view.findViewById(R.id.webview_math2);
        MyWebView web3 = (MyWebView) view.findViewById(R.id.webview_math3);
        web1.loadData(HtmlUtil.setContentCenter(desp));
        web2.loadData(HtmlUtil.setContentCenter(option1));
        // Unlike the first two, the second option is loaded without HtmlUtil.setContentCenter.
        web3.loadData(option2);
        myWebViews.add(web1);
        myWebViews.add(web2);
        myWebViews.add(web3);
        web1.setOnWebViewLoadFinshedListener(BrushActWrongActivity.this);
        web2.setOnWebViewLoadFinshedListener(BrushActWrongActivity.this);
        web3.setOnWebViewLoadFinshedListener(BrushActWrongActivity.this);
    }


    /**
     * 展示填空
     *
     * @param title
     * @param option
     * @param answer
     */
    @Override
    public void showFill(String title, String option, String answer) {
        load_tag++;
        brushFrameLayout.removeAllViews();
        View view = LayoutInflater.from(BrushActWrongActivity.this).inflate(R.layout.item_fill_bank, brushFrameLayout);
        MyWebView webView = (MyWebView) view.findViewById(R.id.webView);
        TextView textview_answer = (TextView) view.findViewById(R.id.textview_answer);
        webView.loadData(HtmlUtil.getHtmlLimitSize(HtmlUtil.delFontSize(title)));
        webView.setOnWebViewLoadFinshedListener(BrushActWrongActivity.this);
        myWebViews.add(webView);
        // The answer text is green when option and answer match by TextUtils.equals, red
        // otherwise.
        if (TextUtils.equals(option, answer)) {
            textview_answer.setTextColor(getResources().getColor(R.color.green));
        } else {
            textview_answer.setTextColor(getResources().getColor(R.color.color_red));
        }
        textview_answer.setText(answer);
        textview_answer.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
        allViews.add(textview_answer);
    }

    /**
     * 展示选择选中项
     *
     * @param mLinkedHashMap
     */
    @Override
    public void showOptions(LinkedHashMap mLinkedHashMap) {
        // Rebuilds the option list from scratch, one MyWebView per map entry, in the map's
        // insertion order.
        brushOptions.removeAllViews();
        Iterator iterator = mLinkedHashMap.entrySet().iterator();
        int position = 0;
        while (iterator.hasNext()) {
            // Each entry adds one expected load; a map with 4 entries adds 4 to load_tag.
            load_tag++;
            Map.Entry entry = (Map.Entry) iterator.next();
            // Created with the application context rather than the activity.
            MyWebView webView = new MyWebView(getApplicationContext());
            myWebViews.add(webView);
            webView.loadData(HtmlUtil.setAnswer((String) entry.getKey(), (String) entry.getValue()));
            webView.setOnWebViewLoadFinshedListener(BrushActWrongActivity.this);
            webView.setPadding(10, 15, 10, 15);
            // The letter label is picked by position in Constant.getLetterAnswer(), so the first
            // entry gets the first letter and so on; a map with more entries than that list has
            // would go past its end.
            webView.setOption(Constant.getLetterAnswer().get(position), (String) entry.getValue());
            position++;
            brushOptions.addView(webView);
        }
    }

    /**
     * 五个选一个
     *
     * @param title
     * @param option
     * @param mLinkedHashMap
     */
    @Override
    public void showFiveChooseOne(String title, String option, LinkedHashMap mLinkedHashMap) {
        // Both containers are cleared, because the options here go into the display view's radio
        // group rather than into brushOptions.
        brushFrameLayout.removeAllViews();
        brushOptions.removeAllViews();
        QuestionDisplayView displayView = new QuestionDisplayView(BrushActWrongActivity.this);
        // Kept in the field so onLoadPageFinshed can reveal these option labels too; it keeps
        // pointing at this group after later questions use other layouts.
        radiogroup = displayView.getRadioGroup();
        displayView.setContent(title);
        displayView.setContent(option);

        Iterator iterator = mLinkedHashMap.entrySet().iterator();
        radiogroup.removeAllViews();
        int position = 0;
        while (iterator.hasNext()) {
            // One expected load for each option web view, as in showOptions.
            load_tag++;
            Map.Entry entry = (Map.Entry) iterator.next();
            MyWebView webView = new MyWebView(getApplicationContext());
            myWebViews.add(webView);
            webView.loadData(HtmlUtil.setAnswer((String) entry.getKey(), (String) entry.getValue()));
            webView.setOnWebViewLoadFinshedListener(BrushActWrongActivity.this);
            webView.setPadding(10, 15, 10, 15);
            webView.setOption(Constant.getLetterAnswer().get(position), (String) entry.getValue());
            position++;
            radiogroup.addView(webView);
        }
        brushFrameLayout.addView(displayView);
        allViews.add(displayView);
    }

    /**
     * 长按划词
     *
     * @param content
     * @param selectAnswerHtml
     */
    @Override
    public void showClickSentence(String content, SpannableStringBuilder selectAnswerHtml) {
        // No MyWebView is created here, so no load callback will arrive to end the loading state.
        brushFrameLayout.removeAllViews();
        View view = LayoutInflater.from(BrushActWrongActivity.this).inflate(R.layout.item_click_sentence_result, brushFrameLayout);
        TextView textview_question = (TextView) view.findViewById(R.id.textview_question);
        TextView textview_answer = (TextView) view.findViewById(R.id.textview_answer);
        textview_question.setText(HtmlUtil.SpecialChar(Html.fromHtml(content).toString()));
        textview_answer.setText(selectAnswerHtml);
        textview_question.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
        textview_answer.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
        allViews.add(textview_question);
        allViews.add(textview_answer);
        // The loading state is therefore dismissed directly.
        dismissLoadingContinue();
    }

    @Override
    public void showAnalysisUI(int type, BrushParseData mBrushParseData) {
        // Type 1 shows the video analysis for the current user; any other type shows text analysis
        // with the parsed day converted by StringUtil.string2int.
        if (type == 1) {
            wrongAnalysisView.setVideoAnalysisTitle();
            wrongAnalysisView.setVideoAnalysisView(mBrushParseData.getSdk(), Account.getUid(), this);
        } else {
            wrongAnalysisView.setTextAnalysisView(mBrushParseData.getSdk(), mBrushParseData.getName(), StringUtil.string2int(mBrushParseData.getDay()));
        }
    }

    @Override
    public void showAnswerSheet(List<BrushPracticeSheetBean> brushPracticeBeans) {
        wrongTitleView.setAnswerSheet(brushPracticeBeans);
    }

    @Override
    public void setDayTitle(BrushPracticeDayTitleBean dayBean) {
        // The aid from the server replaces the one given to start and is used by later getDetail
        // calls.
        aid = StringUtil.string2int(dayBean.getAid());
        wrongTitleView.setDay(dayBean.getList(), StringUtil.string2int(dayBean.getDay()));
    }

    @Override
    public void showQuestionList(List<OnlineMockSubjectBean.QuestionBean> questionList) {
        // The new list replaces the old one and is drawn at the current index, which is 0 after a
        // day change.
        this.questionsList = questionList;
        nextQuestion();
    }

    @Override
    public void onLoadPageFinshed() {
        load_success_tag++;
        // Reveals only when every requested load has finished; for example, a passage plus 4
        // options gives load_tag 5, and the fifth callback resets both counters to 0 so the next
        // question counts from zero.
        if (load_success_tag == load_tag) {
            load_success_tag = 0;
            load_tag = 0;
            //延迟展示(滚动条时序),时间不易过长
            Observable.timer(200, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Runs on the main thread after the timer: ends loading, shows
                            // brushOptions, and then shows the option letter on each MyWebView in
                            // both option containers.
                            dismissLoadingContinue();
                            brushOptions.setVisibility(View.VISIBLE);
                            int childCount = brushOptions.getChildCount();
                            for (int i = 0; i < childCount; i++) {
                                View childAt = brushOptions.getChildAt(i);
                                if (childAt instanceof MyWebView) {
                                    ((MyWebView) childAt).setTvOptionVisable();
                                }
                            }
                            // radiogroup is null until a five-choose-one question has been shown.
                            if (radiogroup != null) {
                                int childCount2 = radiogroup.getChildCount();
                                for (int i = 0; i < childCount2; i++) {
                                    View childAt = radiogroup.getChildAt(i);
                                    if (childAt instanceof MyWebView) {
                                        ((MyWebView) childAt).setTvOptionVisable();
                                    }
                                }
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        // The analysis view is released and the web views destroyed before super.onDestroy runs.
        wrongAnalysisView.onRelease();
        releaseWebview();
        super.onDestroy();
    }

    public void releaseWebview() {
        // Each web view is detached from its parent first, then stopped, has JavaScript turned
        // off, is cleared and destroyed; entries without an inner web view are skipped.
        for (MyWebView webview : myWebViews) {
            if (webview != null && webview.getWebview() != null) {
                ViewParent parent = webview.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webview);
                }
                webview.getWebview().stopLoading();
                webview.getWebview().getSettings().setJavaScriptEnabled(false);
                webview.getWebview().clearHistory();
                webview.getWebview().clearView();
                webview.removeAllViews();
                webview.getWebview().destroy();
            }
        }
        // Both lists are emptied so no destroyed view is referenced again.
        myWebViews.clear();
        allViews.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause on to the analysis view, which may be playing a video analysis.
        wrongAnalysisView.onPause();
    }

    @Override
    protected boolean showToolBar() {
        // Returns false, so the base activity shows no toolbar; the title view in the layout takes
        // its place.
        return false;
    }
}
