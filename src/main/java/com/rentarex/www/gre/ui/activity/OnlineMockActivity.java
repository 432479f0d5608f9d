/*
 * Runs an online mock exam screen. The presenter fetches each question and calls back into this
 * view, which shows it in one of three panels: a WebView that renders a local HTML page, a passage
 * with radio buttons or check boxes, or a sentence whose words can be tapped. Pressing next reads
 * the answer from whichever panel is showing and submits it through the presenter, which then
 * sends the next question, a section end or the mock end. Question id, section id, type number and
 * mark state live in fields that setQuestionBean and showIsMark fill and the click handlers read.
 * EventBus messages reload the current question, start a section, cancel the timer or apply a new
 * font size, and the first question is requested from onCreateOptionsMenu, after
 * menuItemCollection has been assigned.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Message;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.requestbean.OnlineMockMarkRequestBean;
import com.rentarex.www.gre.bean.requestbean.OnlineMockSubjectRequestBean;
import com.rentarex.www.gre.bean.responsebean.AnswerBean;
import com.rentarex.www.gre.bean.responsebean.MockExamBean;
import com.rentarex.www.gre.bean.responsebean.OnlineMockSubjectBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerOnlineMockComponent;
import com.rentarex.www.gre.dragger.module.OnlineMockModule;
import com.rentarex.www.gre.mvp.presenter.OnlineMockPresenter;
import com.rentarex.www.gre.mvp.presenter.contact.OnlineMockContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.mock.AdaptiveMockResultActivity;
import com.rentarex.www.gre.ui.activity.mock.pop.MockQuitPop;
import com.rentarex.www.gre.ui.activity.practiceview.QuestionDisplayView;
import com.rentarex.www.gre.ui.dialog.ExitMockDialog;
import com.rentarex.www.gre.ui.widget.DrawableCenterTextView;
import com.rentarex.www.gre.ui.widget.clickTextview.OnWordClickListener;
import com.rentarex.www.gre.ui.widget.clickTextview.SelectableTextView;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.ListUtils;
import com.rentarex.www.gre.util.StringUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View half of the online mock contract; the injected presenter drives it through the overridden
 * callbacks, and the handlers below call back into the presenter.
 */
public class OnlineMockActivity extends BaseActivity<OnlineMockPresenter> implements OnlineMockContact.OnlineMockview {
    @BindView(R.id.tv_mark)
    DrawableCenterTextView tvMark;
    @BindView(R.id.tv_calc)
    DrawableCenterTextView tvCalc;
    @BindView(R.id.tv_review)
    DrawableCenterTextView tvReview;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.scroollView)
    ScrollView scroollView;
    @BindView(R.id.tv_sentence_title)
    TextView tvSentenceTitle;
    @BindView(R.id.tv_sentence)
    SelectableTextView tvSentence;
    private View click_sentence;
    private QuestionDisplayView questionDisplayView;
    private RadioGroup redioGroup;
    /**
     * Latest response from the presenter, stored by setQuestionBean; section-end, exit and
     * MOCK_BACK reload all read from it.
     */
    OnlineMockSubjectBean onlineMockSubjectBean;
    /**
     * Carries only the mock exam id at first; the same object starts the first fetch and, with its
     * direction set to "result", opens the result screen.
     */
    private OnlineMockSubjectRequestBean onlineMockSubjectRequestBean;
    MockExamBean.MocksBean mocksBean;
    /**
     * Chooses which quit dialog exit shows, and is passed on every getSubject call and to the
     * result screen.
     */
    private boolean isAdaptive = false;
    int mockExamId;
    OnlineMockSubjectBean.QuestionBean questionBean;
    int questionId;
    /**
     * Answer already stored on the server for this question; submitted for the tapped-sentence
     * panel when no word has been tapped.
     */
    String user_answer;
    /**
     * Numeric type parsed from the question's typeId; the next button uses it to decide where the
     * answer is read from and how it is joined.
     */
    int SUBJECTTYPE;
    int sectionId;
    public MenuItem menuItemCollection;
    AnswerBean answerBean;
    /**
     * Word last tapped in the clickable sentence; it is cleared after each submit so a tap does
     * not carry over to the next question.
     */
    public String anserInstance = "";
    /**
     * Mark state from the last showIsMark call; 1 means marked, and the mark button sends the
     * opposite.
     */
    int mark;
    /**
     * Countdown subscription handed over by the presenter, kept so a Disposable_REFRESH message
     * can cancel it.
     */
    Disposable    timeDisposable;
    /**
     * The extra keys "Serializable" and "isAdaptive" must match the ones init reads back.
     */
    public static void start(Context context, MockExamBean.MocksBean mocksBean, Boolean isAdaptive) {
        Intent starter = new Intent(context, OnlineMockActivity.class);
        starter.putExtra("Serializable", mocksBean);
        starter.putExtra("isAdaptive", isAdaptive);
        context.startActivity(starter);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the Dagger graph with this activity as the module's view, which injects
        // mPresenter.
        DaggerOnlineMockComponent.builder().appComponent(appComponent).onlineMockModule(new OnlineMockModule(this)).build().inject(this);
    }

    @OnClick({R.id.tv_mark, R.id.tv_calc, R.id.tv_review, R.id.tv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_mark:
                // Builds a toggle request: mark 1 sends 0 and any other value sends 1; the icon
                // only changes when the presenter calls showIsMark.
                OnlineMockMarkRequestBean onlineMockMarkRequestBean = new OnlineMockMarkRequestBean();
                onlineMockMarkRequestBean.setMockExamId(mockExamId);
                onlineMockMarkRequestBean.setSectionId(sectionId);
                onlineMockMarkRequestBean.setQuestionId(questionId);
                onlineMockMarkRequestBean.setMark(mark == 1 ? 0 : 1);
                mPresenter.mark(onlineMockMarkRequestBean);
                break;
            case R.id.tv_calc:
                openCalc();
                break;
            case R.id.tv_review:
                ReviewMockActivity.start(this, sectionId);
                break;
            case R.id.tv_next:
                // Cleared first because several branches below append to answer instead of
                // assigning it.
                answer = "";
                // Returns the scroll view to the top so the next question starts at its beginning.
                scroollView.scrollTo(0, 0);
                // For these type numbers the answer lives in the page's JavaScript;
                // evaluateJavascript calls answer() and hands back its JSON result on the main
                // thread, after this click handler has returned.
                if (SUBJECTTYPE == 1 || SUBJECTTYPE == 11 || SUBJECTTYPE == 8 || SUBJECTTYPE == 2 || SUBJECTTYPE == 3 || SUBJECTTYPE == 4 || SUBJECTTYPE == 9 || SUBJECTTYPE == 10) {
                    webviewTopicDry.evaluateJavascript("javascript:answer()", new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            // The JavaScript result arrives as JSON text; when Gson yields null
                            // nothing is submitted and no loading indicator appears.
                            answerBean = new Gson().fromJson(value, AnswerBean.class);
                            if (answerBean == null)
                                return;
                            switch (SUBJECTTYPE) {
                                case 4:
                                    // Joins the first two non-empty entries of arr2 with no
                                    // separator, e.g. ["A", "", "C"] gives "A", and ["A", "C"]
                                    // gives "AC"; entries after index 1 are ignored.
                                    List<String> arr = answerBean.getArr2();
                                    if (ListUtils.isNotEmpty(arr))
                                        for (int i = 0; i < arr.size(); i++) {
                                            if (TextUtils.isEmpty(arr.get(i)))
                                                continue;
                                            if (i == 0) {
                                                answer = answer + arr.get(0);
                                            } else if (i == 1) {
                                                answer = answer + arr.get(1);
                                            }
                                        }
                                    showLoading();
                                    mPresenter.subAnswer(answer);
                                    break;
                                case 1:
                                    // Only the first entry of arr is submitted; an empty list
                                    // submits an empty string.
                                    List<String> arr1 = answerBean.getArr();
                                    if (arr1.size() > 0)
                                        answer = arr1.get(0);
                                    showLoading();
                                    mPresenter.subAnswer(answer);
                                    break;
                                case 2:
                                    // Empty or "null" entries become blank rather than being
                                    // skipped, so positions survive: ["B", "null"] gives "B," and
                                    // ["", "D"] gives ",D".
                                    List<String> arr22 = answerBean.getValue();
                                    if (ListUtils.isNotEmpty(arr22))
                                        for (int i = 0; i < arr22.size(); i++) {

                                            if (TextUtils.isEmpty(arr22.get(i)) || "null".equals(arr22.get(i)))
                                                arr22.set(i, "");

                                            if (i == 0) {
                                                answer = answer + arr22.get(0);
                                            } else if (i == 1) {
                                                answer = answer + "," + arr22.get(1);
                                            }
                                        }
                                    showLoading();
                                    mPresenter.subAnswer(answer);
                                    break;
                                case 3:
                                    // Same as above but keeps up to three positions, e.g. ["A",
                                    // "", "F"] gives "A,,F"; a fourth entry is dropped.
                                    List<String> arr3 = answerBean.getValue();

                                    if (ListUtils.isNotEmpty(arr3))
                                        for (int i = 0; i < arr3.size(); i++) {
                                            if (TextUtils.isEmpty(arr3.get(i)) || "null".equals(arr3.get(i)))
                                                arr3.set(i, "");
                                            if (i == 0) {
                                                answer = answer + arr3.get(0);
                                            } else if (i == 1) {
                                                answer = answer + "," + arr3.get(1);
                                            } else if (i == 2) {
                                                answer = answer + "," + arr3.get(2);
                                            }
                                        }
                                    showLoading();
                                    mPresenter.subAnswer(answer);
                                    break;
                                case 10:
                                    // The free-text value from text1 is submitted as is.
                                    answer = answerBean.getText1();
                                    showLoading();
                                    mPresenter.subAnswer(answer);
                                    break;
                                case 11:
                                case 8:

                                    break;
                                case 9:
                                    // Joins every non-empty entry of arr3 with no separator, e.g.
                                    // ["A", "", "D"] gives "AD".
                                    List<String> arr4 = answerBean.getArr3();

                                    if (ListUtils.isNotEmpty(arr4))
                                        for (String string : arr4) {
                                            if (TextUtils.isEmpty(string))
                                                continue;
                                            answer = answer + string;
                                        }
                                    showLoading();
                                    mPresenter.subAnswer(answer);
                                    break;
                            }
                        }
                    });
                } else {
                    // These types are shown as radio buttons or check boxes, so the answer is read
                    // from the checked options.
                    if (SUBJECTTYPE == 5 || SUBJECTTYPE == 6) {
                        showLoading();
                        answer = getChooseQuestion();
                        mPresenter.subAnswer(answer);
                    } else {
                        // Any other type uses the tapped-sentence panel: the last tapped word
                        // wins, otherwise the stored user_answer is sent again.
                        answer = TextUtils.isEmpty(anserInstance) ? user_answer : anserInstance;
                        showLoading();
                        mPresenter.subAnswer(answer);
                        anserInstance = "";
                    }

                }
                break;
            default:
                break;
        }

    }

    @Override
    public void setCaleVisable(Boolean aBoolean) {
        tvCalc.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTimeDisposable(Disposable disposable) {
        // Only stores the reference; the timer is cancelled in callback when Disposable_REFRESH
        // arrives.
        this.timeDisposable = disposable;
    }

    @Override
    public void init() {
        // Finds the views that are not bound by annotation; the radio group comes from inside
        // QuestionDisplayView.
        questionDisplayView = findViewById(R.id.question_display);
        redioGroup = questionDisplayView.getRadioGroup();
        click_sentence = findViewById(R.id.click_sentence);

        mocksBean = (MockExamBean.MocksBean) getIntent().getSerializableExtra("Serializable");
        isAdaptive = getIntent().getBooleanExtra("isAdaptive", isAdaptive);
        // The mock id arrives as a string; Integer.parseInt throws NumberFormatException if it is
        // not a whole number.
        mockExamId = Integer.parseInt(mocksBean.getId());
        onlineMockSubjectRequestBean = new OnlineMockSubjectRequestBean();
        onlineMockSubjectRequestBean.setMockExamId(mockExamId);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.black));
        tv_left.setVisibility(View.VISIBLE);
        // The toolbar's left text shows the time left and also acts as an exit button, running the
        // same flow as the back key.
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exit();
            }
        });
        mToolbar.setOverflowIcon(getResources().getDrawable(R.drawable.vector_drawable_xq_more));

    }


    @Override
    public void setQuestionBean(OnlineMockSubjectBean _onlineMockSubjectBean) {
        // Copies the fields that the next, mark, collection and correction handlers read, so this
        // must run before any of them uses the new question.
        this.onlineMockSubjectBean = _onlineMockSubjectBean;
        questionBean = onlineMockSubjectBean.getQuestion();
        LogUtils.e(new Gson().toJson(questionBean));
        questionId = questionBean.getId();
        user_answer = questionBean.getUser_answer();
        SUBJECTTYPE = StringUtil.string2int(questionBean.getTypeId());

        sectionId = onlineMockSubjectBean.getSectionId();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.online_mock_menu, menu);
        // Saved here so setCollection can change its icon later.
        menuItemCollection = menu.findItem(R.id.collection_menu);
        // First question fetch; it starts from the menu callback, not from init.
        mPresenter.getSubject(onlineMockSubjectRequestBean, isAdaptive);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void showleft(String left) {
        tv_left.setText(left);
    }

    /**
     * Loads the bundled dosubject.html page and, once it finishes loading, renders the current
     * question in it; running it again reloads the page, which is how a font change reaches the
     * WebView.
     */
    public void setWebview() {
        WebSettings webSettings = webviewTopicDry.getSettings();
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webviewTopicDry.loadUrl("file:///android_asset/dosubject.html");
        webviewTopicDry.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                LogUtils.e(new Gson().toJson(questionBean));
                // Calls the page's abc() with the font size derived from the FONTSIZE preference
                // (default 2) and the question serialized by Gson, inlined as a JavaScript object
                // literal.
                webviewTopicDry.evaluateJavascript("abc(" + Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)) + "," + new Gson().toJson(questionBean) + " )", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtils.e(value);
                    }
                });
            }
        });
    }

    @BindView(R.id.webview_topic_dry)
    WebView webviewTopicDry;

    @Override
    public void showWebview() {
        // Each show method makes its own panel visible and hides the other two, so only one answer
        // source is visible at a time.
        webviewTopicDry.setVisibility(View.VISIBLE);
        questionDisplayView.setVisibility(View.GONE);
        click_sentence.setVisibility(View.GONE);
        setWebview();
    }

    @Override
    public void showReading(String para, String question) {
        questionDisplayView.setVisibility(View.VISIBLE);
        webviewTopicDry.setVisibility(View.GONE);
        click_sentence.setVisibility(View.GONE);
        // Next is enabled here and in showClickSentence; neither WebView nor reading view disables
        // it.
        tvNext.setEnabled(true);
        questionDisplayView.setQuestion(question);
        questionDisplayView.setContent(para);
    }

    @Override
    public void showClickSentence(String title, String sentence, int start, int end) {
        tvNext.setEnabled(true);
        click_sentence.setVisibility(View.VISIBLE);
        questionDisplayView.setVisibility(View.GONE);
        webviewTopicDry.setVisibility(View.GONE);
        tvSentenceTitle.setText(Html.fromHtml(title));
        tvSentence.setText(sentence);
        tvSentence.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
        tvSentenceTitle.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
        initClickSentence();
        setTextFontView(tvSentenceTitle);
        setTextFontView(tvSentence);
        tvSentence.setSelectedSpan(start, end);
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
    public void showIsMark(int mark) {
        // Remembered for the next toggle; only 1 shows the highlighted icon and primary colour,
        // and every other value shows the plain style.
        this.mark = mark;
        if (mark == 1) {
            tvMark.setDrawable(DrawableCenterTextView.LEFT, getResources().getDrawable(R.drawable.vector_drawable_zt_choose), 28, 28);
            tvMark.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            tvMark.setDrawable(DrawableCenterTextView.LEFT, getResources().getDrawable(R.drawable.vector_drawable_zt_choose_a), 28, 28);
            tvMark.setTextColor(getResources().getColor(R.color.font_black));
        }
    }

    @Override
    public void complete_subject(int currentCount, int totalCount) {
    }

    @Override
    public void complete_section(int finalSectionId) {
        // Copies the mock name from the response into mocksBean before handing both to the
        // section-end screen.
        mocksBean.setName(onlineMockSubjectBean.getMockName());
        SectionEndActivity.start(this, mocksBean, onlineMockSubjectBean, finalSectionId);
    }

    @Override
    public void complete_mock() {
        // Reuses the request bean with direction "result" to open the result screen, then closes
        // this one.
        onlineMockSubjectRequestBean.setDirection("result");
        AdaptiveMockResultActivity.Companion.show(this, onlineMockSubjectRequestBean, isAdaptive);
        finish();
    }

    @Override
    public void setCollection(Boolean collection) {
        // The Boolean is unboxed here, so a null value would throw a NullPointerException.
        if (collection)
            menuItemCollection.setIcon(getResources().getDrawable(R.drawable.vector_drawable_star));
        else
            menuItemCollection.setIcon(getResources().getDrawable(R.mipmap.zt_star_a));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.big_font:
                ActivityUtils.startActivity(new Intent(this, FontSizeSettingActivity.class));
                return true;
            case R.id.title_correction:
                TitleErrorCorrectionActivity.start(this, questionId + "");
                return true;
            case R.id.collection_menu:
                // Asks the presenter to toggle the collection state; the icon changes only when
                // setCollection is called back.
                mPresenter.collection(questionId+"");
                return true;
            default:
                return true;
        }
    }

    @Override
    public void addRadioButton(List<String> result, int correctRight) {
        setTextFontView(redioGroup);
        redioGroup.removeAllViews();
        for (int i = 0; i < result.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(10, 10, 10, 10);
            radioButton.setLayoutParams(params);
            String resutl = result.get(i);
            resutl = resutl.replaceAll("</span>", "   ");
            radioButton.setText(Html.fromHtml(resutl));
            radioButton.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
            radioButton.setGravity(Gravity.START);
            radioButton.setPadding(10,10,10,10);
            radioButton.setTextColor(getResources().getColorStateList(R.color.selector_subject));
            radioButton.setLineSpacing(3,1);
            redioGroup.addView(radioButton);
            if (i == correctRight) {
                // RadioGroup gives an id to each added child that has none, which is what lets
                // check() find the new button.
                redioGroup.check(radioButton.getId());
            }
        }
    }

    @Override
    public void addCheckBox(List<String> result, List<Integer> correctRights) {
        setTextFontView(redioGroup);
        redioGroup.removeAllViews();

        for (int i = 0; i < result.size(); i++) {
            CheckBox checkBox = new CheckBox(this);
            RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT);

            params.setMargins(10, 10, 10, 10);
            checkBox.setLayoutParams(params);
            String resutl = result.get(i);
            resutl = resutl.replaceAll("</span>", "   ");
            checkBox.setText(Html.fromHtml(resutl));
            checkBox.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
            checkBox.setGravity(Gravity.START);
            checkBox.setPadding(10,10,10,10);
            checkBox.setTextColor(getResources().getColorStateList(R.color.selector_subject));
            checkBox.setLineSpacing(3,1);
            redioGroup.addView(checkBox);
            if (correctRights.contains(i))
                checkBox.setChecked(true);
        }
    }

    /**
     * Walks the options in order and appends the letter from Constant.getLetterAnswer at each
     * checked index, e.g. options 0 and 2 checked give the entries at 0 and 2 joined with no
     * separator; nothing checked gives "".
     */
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
    protected void onDestroy() {
        super.onDestroy();
        // Posts MOCK_REFRESH as the screen is destroyed so other subscribers can reload mock data.
        EventBus.getDefault().post(new MessageString(Constant.MOCK_REFRESH));

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void callback(MessageString messageString) {

        // MOCK_BACK refetches the question this screen is on, by mock, question and section id
        // taken from the last response.
        if (messageString.getWhat() == Constant.MOCK_BACK) {
            OnlineMockSubjectRequestBean requestBean = new OnlineMockSubjectRequestBean();
            requestBean.setMockExamId(onlineMockSubjectBean.getMockExamId());
            requestBean.setQuestionId(onlineMockSubjectBean.getQuestion().getId());
            requestBean.setSectionId(onlineMockSubjectBean.getSectionId());
            mPresenter.getSubject(requestBean, isAdaptive);
        } else if (messageString.getWhat() == com.rentarex.www.gre.common.Constant.Disposable_REFRESH) {
            // The isDisposed check makes a repeated Disposable_REFRESH harmless.
            if (timeDisposable != null && !timeDisposable.isDisposed())
                timeDisposable.dispose();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void nextSection(OnlineMockSubjectRequestBean onlineMockSubjectRequestBean) {
        mPresenter.getSubject(onlineMockSubjectRequestBean, isAdaptive);
    }

    @Override
    public void exitMake() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it always goes through the quit flow.
        exit();
    }

    public void exit() {
        // The standard mock offers two choices, each opening ExitSectionActivity in a different
        // mode (ExitSection or Quit); the adaptive mock shows a popup whose right button asks the
        // presenter to exit.
        if (!isAdaptive) {
            (new ExitMockDialog(this)).setConfirmListener(new ExitMockDialog.ConfirmListener() {
                @Override
                public void confirm() {
                    ExitSectionActivity.start(OnlineMockActivity.this, mocksBean, onlineMockSubjectBean, ExitSectionActivity.ExitSection);
                }
            }).setConfirmQuiteListener(new ExitMockDialog.ConfirmListenerQuite() {
                @Override
                public void confirmQuite() {
                    ExitSectionActivity.start(OnlineMockActivity.this, mocksBean, onlineMockSubjectBean, ExitSectionActivity.Quit);
                }
            }).show();
        } else {
            MockQuitPop mockQuitPop = new MockQuitPop(this);
            mockQuitPop.setLeftListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            mockQuitPop.setRightListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.mockNewExit();
                }
            });
            mockQuitPop.showPop();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_online_mock;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 调用系统计算器
     */
    public void openCalc() {
        // Launches the first installed package whose name contains either keyword; a match without
        // a launch intent shows the same not-found toast as no match at all.
        PackageInfo packageInfo = getAllApps(this, "Calculator", "calculator");
        if (packageInfo != null) {
            Intent intent = getPackageManager().getLaunchIntentForPackage(packageInfo.packageName);
            if (intent != null) startActivity(intent);
            else LGWToastUtils.showShort(R.string.not_found_calculator);
        } else LGWToastUtils.showShort(R.string.not_found_calculator);
    }

    /**
     * 查找包名包含指定关键字的已安装应用
     */
    public PackageInfo getAllApps(Context context, String name1, String name2) {
        // The keyword test is case-sensitive String.contains on the package name, and the first
        // match in PackageManager's order is returned.
        PackageManager pManager = context.getPackageManager();
        //获取手机内所有应用
        List<PackageInfo> paklist = pManager.getInstalledPackages(0);
        for (int i = 0; i < paklist.size(); i++) {
            PackageInfo pak = paklist.get(i);
            if (pak.packageName.contains(name1) || pak.packageName.contains(name2)) {
                return pak;
            }
        }
        return null;
    }


    /**
     * Views whose text size must follow the font setting; setTextFontView keeps each view in the
     * list only once however often a panel is shown.
     */
    List<View>    textFontView = new ArrayList<>();
    Boolean analysis = true;
    /**
     * Answer being built by the next button, reset at the start of each press.
     */
    String answer = "";

    public void setTextFontView(View textView) {
        if (!textFontView.contains(textView))
            textFontView.add(textView);
    }

    /**
     * Re-reads the FONTSIZE preference and applies it; a RadioGroup's size lives on its children,
     * so each RadioButton or CheckBox inside it is resized.
     */
    public void setFontSize() {
        for (View textView : textFontView) {
            if (textView instanceof TextView)
                ((TextView) textView).setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
            else if (textView instanceof RadioGroup) {
                RadioGroup radioGroup = (RadioGroup) textView;
                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    View childRadio = radioGroup.getChildAt(i);
                    if (childRadio instanceof RadioButton)
                        ((RadioButton) childRadio).setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
                    else if (childRadio instanceof CheckBox)
                        ((CheckBox) childRadio).setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fontSize(Message message) {
        // Only a Message whose arg1 equals Constant.FONT is handled; it reloads the WebView page
        // at the new size and then resizes the registered native views.
        if (message.arg1 == Constant.FONT) {
            setWebview();
            setFontSize();
        }
    }

}
