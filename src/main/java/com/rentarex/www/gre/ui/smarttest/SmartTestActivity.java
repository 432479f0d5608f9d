/*
 * Runs a timed question-by-question test for the level id and change flag taken from the launching
 * Intent. initView asks the presenter for all questions. showAllData then requests the question at
 * questionIndex and starts a countdown of allTime. Through the SmartTestConstruct.View callbacks,
 * each question is drawn in one of three ways: in the JS-driven WebView, as a reading passage with
 * radio or check options, or as a clickable sentence. On "next", commitData collects the answer
 * the way the question's type id requires. commit then wraps it with correctness and timing in an
 * X2_user_evaluation, advances questionIndex and hands it to the presenter. timeOut and
 * complete_test end the session.
 */
package com.rentarex.www.gre.ui.smarttest;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.tencent.android.tpush.inappmessage.SizeUtil;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.AnswerBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.db.table.X2_question_test;
import com.rentarex.www.gre.db.table.X2_user_evaluation;
import com.rentarex.www.gre.ui.BaseActivityV2;
import com.rentarex.www.gre.ui.smarttest.mvp.SmartTestConstruct;
import com.rentarex.www.gre.ui.smarttest.mvp.SmartTestPresenter;
import com.rentarex.www.gre.ui.widget.QuestionWebView;
import com.rentarex.www.gre.ui.widget.clickTextview.OnWordClickListener;
import com.rentarex.www.gre.ui.widget.clickTextview.SelectableTextView;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.TimeUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SmartTestActivity extends BaseActivityV2<SmartTestConstruct.Presenter>
		implements SmartTestConstruct.View {

	//题型表示
	private int SUBJECTTYPE;
	public static final int LIVEID_CHU = 1;
	public static final int LIVEID_MID = 2;

	/**
	 * Zero-based position in allQuestionData. tv_pre decrements it, commit increments it, and
	 * commitResult overwrites it with the presenter's index.
	 */
	private int questionIndex = 0;
	/**
	 * Read from extra STRINGTYPE1 (default 0). It is passed to getAllData, syscnRecord and the
	 * result screen, and stored as the type of every answer record.
	 */
	public int liveId = 0;
	private X2_question_test questionBean;
	private X2_user_evaluation userAnswerData;
	/**
	 * Countdown length, 30*60 = 1800, passed to startCountTime. hasTime subtracts the last
	 * showTime value from it, so both are read on the same scale.
	 */
	private int allTime = 30 * 60;
	/**
	 * Read from extra STRINGTYPE2 (default 1) and copied onto every answer record.
	 */
	private int isChange;

	private List<X2_question_test> allQuestionData;
	@BindView(R.id.scroollView)
	ScrollView scroollView;
	@BindView(R.id.tvCountTime)
	TextView tvCountTime;
	@BindView(R.id.tvLeftCount)
	TextView tvLeftCount;
	@BindView(R.id.webview_topic_dry)
	WebView webviewTopicDry;
	@BindView(R.id.question_content)
	QuestionWebView questionWebTitle;
	@BindView(R.id.tv_title_read)
	QuestionWebView tvTitleRead;
	@BindView(R.id.tv_sentence)
	SelectableTextView tvSentence;
	@BindView(R.id.tv_sentenceTitle)
	TextView tvSentenceTitle;

	@BindView(R.id.redioGroup)
	RadioGroup redioGroup;
	View click_sentence;
	View reading_include;

	@BindView(R.id.iv_back)
	ImageView ivBack;

	@BindView(R.id.tv_next)
	TextView tvNext;

	@BindView(R.id.tv_fold)
	TextView tvFold;
	@BindView(R.id.tv_pre)
	TextView tvPre;


	/**
	 * Stored answer of the current question, set in showQuestion. It is the fallback answer for
	 * sentence-click types when no word was clicked.
	 */
	private String user_answer = "";
	String answer = "";
	int correct = 0;
	/**
	 * Views registered through setTextFontView; a view already present is not added twice.
	 */
	List<View> textFontView=new ArrayList<>();

	/**
	 * lastTime holds the clock value at the previous commit and nowTime the latest showTime value;
	 * their difference is the time spent on one question.
	 */
	private int lastTime;
	private int nowTime;

	/**
	 * The two ints go under keys STRINGTYPE1 and STRINGTYPE2, which initView reads back with
	 * defaults 0 and 1.
	 */
	public static void show(Context context,int LIVEID, int isChange) {
		Intent showClass = new Intent(context, SmartTestActivity.class);
		showClass.putExtra("STRINGTYPE1",LIVEID);
		showClass.putExtra("STRINGTYPE2",isChange);
		context.startActivity(showClass);
	}


	@Override
	protected SmartTestConstruct.Presenter initPresenter() {
		return new SmartTestPresenter(this);
	}

	@Override
	protected void initView() {
		StatusBarUtil.setColor(this, getResources().getColor(R.color.black));
		// These two containers carry no @BindView, so they are looked up by id here before any
		// show* callback toggles their visibility.
		reading_include = findViewById(R.id.reading_include);
		click_sentence = findViewById(R.id.click_sentence);
		liveId = getIntent().getIntExtra("STRINGTYPE1", 0);
		isChange = getIntent().getIntExtra("STRINGTYPE2", 1);
		// The presenter answers through showAllData, which loads the first question and starts the
		// timer.
		mPresenter.getAllData(liveId);

	}



	@OnClick({R.id.tv_fold, R.id.tv_next,R.id.tv_pre})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.tv_next:
				// commitData validates the answer, and its commit step advances questionIndex, so
				// "next" never moves on with an empty answer.
				commitData();
				break;
			case R.id.tv_pre:
				// Guarded at index 0; the pre-decrement hands the presenter the new, earlier
				// index.
				if (questionIndex != 0){
					mPresenter.getNextData(--questionIndex,allQuestionData);}
				break;
			case R.id.tv_fold:
				toggleTitleWebHeight();
				break;
		}
	}


	/**
	 * Collapses the title WebView to 180dp and lets it intercept touches. After the next layout,
	 * the listener removes itself and records the measured height once, as the collapsed height
	 * toggleTitleWebHeight returns to.
	 */
	private void initTitleWebViewHeight() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) questionWebTitle.getLayoutParams();
		lp.height = SizeUtil.dpToPx(this,180);
		questionWebTitle.setIntercept(true);
		questionWebTitle.requestLayout();
		questionWebTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				removeOnGlobleListener(questionWebTitle, this);
				titleWebViewHeight = questionWebTitle.getMeasuredHeight();
			}
		});
	}

	/**
	 * Zero until the first layout pass after initTitleWebViewHeight.
	 */
	private int titleWebViewHeight;
	/**
	 * Treats the view as expanded when its measured height equals content height times scale. For
	 * example, content 600 at scale 1.5 gives 900: a measured 900 collapses back to
	 * titleWebViewHeight, any other height expands to 900. pageUp(true) then scrolls the content
	 * to its top.
	 */
	private void toggleTitleWebHeight() {
		int measuredHeight = questionWebTitle.getMeasuredHeight();
		int realHeight = (int) (questionWebTitle.getContentHeight() * questionWebTitle.getScale());
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) questionWebTitle.getLayoutParams();
		if (measuredHeight == realHeight) {
			lp.height = titleWebViewHeight;
			questionWebTitle.setIntercept(true);
			tvFold.setText(R.string.expand_all);
		} else {
			lp.height = realHeight;
			tvFold.setText(R.string.back);
			questionWebTitle.setIntercept(false);
		}
		questionWebTitle.requestLayout();
		questionWebTitle.pageUp(true);
	}


	/**
	 * The listener-removal method was renamed at API 16; the older name is used only below that
	 * level.
	 */
	@SuppressLint("NewApi")
	public void removeOnGlobleListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener){
		if (Build.VERSION.SDK_INT < 16) {
			view.getViewTreeObserver().removeGlobalOnLayoutListener(listener);
		} else {
			view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
		}
	}






	/**
	 * The type id picks one of three sources: the WebView page's answer() result, the checked
	 * option buttons (types 5 and 6), or the clicked sentence word.
	 */
	private void commitData() {
		//先初始化
		user_answer = "";
		answer = "";
		SUBJECTTYPE = questionBean.getTypeId();
		//题型
		if (SUBJECTTYPE == 1 ||SUBJECTTYPE == 11 ||  SUBJECTTYPE == 8 || SUBJECTTYPE == 2 || SUBJECTTYPE == 3 || SUBJECTTYPE == 4
				|| SUBJECTTYPE == 9 || SUBJECTTYPE == 10) {

			// evaluateJavascript is asynchronous: commit runs later inside this callback, after
			// commitData has already returned.
			webviewTopicDry.evaluateJavascript("javascript:answer()", new ValueCallback<String>() {
				@Override
				public void onReceiveValue(String value) {
					// A JSON "null" from the page gives a null bean, and the click is then ignored
					// without a message.
					AnswerBean answerBean = new Gson().fromJson(value, AnswerBean.class);
					if (answerBean == null) return;
					List<String> arr;
					int i = 0;
					if (SUBJECTTYPE == 1) {
						arr = answerBean.getArr();
						if (arr == null) return;
						if (arr.size() == 0) {
							LGWToastUtils.showShort(R.string.no_answer);
							return;
						} else {
							answer = arr.get(0);
						}
						commit(answer);

					} else if (SUBJECTTYPE == 2) {
						// At least two non-empty entries are required. The first two entries are
						// cleaned by dealWithTagAnswer and joined with a comma, e.g. "A" and "D"
						// give "A,D".
						List<String> value2 = answerBean.getValue();
						for (String s : value2) {
							if (!TextUtils.isEmpty(s))
								i++;
						}
						if (i < 2) {
							LGWToastUtils.showShort(R.string.six_choose_two);
							return;
						}
						String ans1 = dealWithTagAnswer(value2.get(0));
						String ans2 = dealWithTagAnswer(value2.get(1));
						answer = ans1 + "," + ans2;
						commit(answer);

					} else if (SUBJECTTYPE == 3) {
						List<String> value3 = answerBean.getValue();
						for (String s : value3) {
							if (!TextUtils.isEmpty(s))
								i++;
						}
						if (i < 3) {
							LGWToastUtils.showShort(R.string.choose_three);
							return;
						}
						// Same as type 2 but with three entries, giving e.g. "A,D,G".
						String ans1 = dealWithTagAnswer(value3.get(0));
						String ans2 = dealWithTagAnswer(value3.get(1));
						String ans3 = dealWithTagAnswer(value3.get(2));
						answer = ans1 + "," + ans2 + "," + ans3;
						commit(answer);

					} else if (SUBJECTTYPE == 11 || SUBJECTTYPE == 8) {
						arr = answerBean.getArr();
						if (arr == null) return;
						if (arr.size() == 0) {
							LGWToastUtils.showShort(R.string.no_answer);
							return;
						} else {
							answer = arr.get(0);
						}
						commit(answer);

					} else if (SUBJECTTYPE == 9) {
						arr = answerBean.getArr3();
						if (arr == null || arr.size() < 1) {
							LGWToastUtils.showShort(R.string.no_answer);
							return;
						} else {
							// All arr3 entries are concatenated without a separator, so ["B","E"]
							// becomes "BE".
							for (String s : arr) {
								answer += s;
							}
						}
						commit(answer);

					} else if (SUBJECTTYPE == 4) {
						List<String> arr2 = answerBean.getArr2();
						if (arr2.size() < 2) {
							LGWToastUtils.showShort(R.string.six_choose_two);
							return;
						} else {
							// The first two arr2 entries are joined without a separator.
							answer = arr2.get(0) + arr2.get(1);
						}
						commit(answer);

					} else if (SUBJECTTYPE == 10) {
						answer = answerBean.getText1();
						if (TextUtils.isEmpty(answer)) {
							LGWToastUtils.showShort(R.string.no_answer);
							return;
						}
						commit(answer);

					}



				}
			});

		} else if (SUBJECTTYPE == 5 || SUBJECTTYPE == 6) {
			// getChooseQuestion is called twice; an empty result means no option is checked.
			if (TextUtils.isEmpty(getChooseQuestion())) {
				LGWToastUtils.showShort(R.string.no_answer);
				return;
			}
			answer = getChooseQuestion();
			commit(answer);
		} else {

			// A clicked word takes precedence over the stored user_answer. anserInstance is
			// cleared only after a successful commit, so a rejected empty answer keeps nothing
			// stale.
			if (TextUtils.isEmpty(anserInstance)) {
				answer = user_answer;
			} else {
				answer = anserInstance;
			}
			if (TextUtils.isEmpty(answer)) {
				LGWToastUtils.showShort(R.string.no_answer);
				return;
			}
			commit(answer);
			anserInstance = "";
		}

	}


	/**
	 * Builds a fresh record per submission. dealAnswer needs userAnswerData to exist, and useTime
	 * must be computed before lastTime moves forward. For example, lastTime 40 and nowTime 95 give
	 * useTime 55 and hasTime 1800-95=1705.
	 */
	private void commit(String answer) {
		userAnswerData=new X2_user_evaluation();
		userAnswerData.setIsChange(isChange);
		userAnswerData.setAnswer(answer);
		dealAnswer(answer);
		userAnswerData.setQuestionId(questionBean.getId());
		userAnswerData.setCreateTime(TimeUtils.longToString(System.currentTimeMillis(),"yyy-MM-dd HH:mm:ss"));
		userAnswerData.setType(liveId);
		userAnswerData.setDoX(1);
		userAnswerData.setMark(0);
		userAnswerData.setUseTime(nowTime - lastTime);
		lastTime = nowTime;
		userAnswerData.setHasTime(allTime - lastTime);


		// Incremented before the presenter call, so commitAnswer receives the index of the
		// question to show next.
		questionIndex++;
		mPresenter.commitAnswer(userAnswerData, questionIndex,allQuestionData);
	}

	/**
	 * Commas and periods are removed from both sides before an exact comparison, so "A,C" matches
	 * a key of "AC" and sets correct to 1; anything else sets 0.
	 */
	private void dealAnswer(String answer) {
		String answerTrue = questionBean.getAnswer();
		answerTrue = answerTrue.replace(",", "");
		answerTrue = answerTrue.replace(".", "");
		if (TextUtils.equals(answer.replace(",", "").replace(".", ""), answerTrue)) {
			correct = 1;
		} else {
			correct = 0;
		}
		userAnswerData.setCorrect(correct);
	}


	// ==========================允许js WEBView 开始.
	public void setWebview() {
		// JavaScript is enabled because the page both receives the question through abc(...) and
		// returns answers through answer(); file access is turned off.
		WebSettings mWebSettings = webviewTopicDry.getSettings();
		mWebSettings.setJavaScriptEnabled(true);
		mWebSettings.setAllowFileAccessFromFileURLs(false);
		mWebSettings.setAllowFileAccess(false);
		mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		//安卓与JS互调对象映射
		webviewTopicDry.addJavascriptInterface(new JavaScriptinterface(this), "android");
		// Each call reloads the page, and the question is pushed in only after the load finishes.
		webviewTopicDry.loadUrl("file:///android_asset/dosubject.html");
		webviewTopicDry.setWebViewClient(new WebViewClient() {
			@Override
			public void onPageFinished(WebView view, String url) {
				// The page functions exist only after load. The script is abc(fontSize,
				// questionJson), with the size from the FONTSIZE preference (default 2) and the
				// current questionBean serialized by Gson.
				super.onPageFinished(view, url);
				//把字体大小和题目数据传给网页
				String s = "abc(" + Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)) + ","
						+ new Gson().toJson(questionBean) + " )";
				webviewTopicDry.evaluateJavascript(s, new ValueCallback<String>() {
					@Override
					public void onReceiveValue(String value) {
						LogUtils.e(value);
					}
				});
			}
		});
	}

	/**
	 * Exposed to the page as the JavaScript object "android".
	 */
	public class JavaScriptinterface {
		Context context;

		public JavaScriptinterface(Context c) {
			context = c;
		}

		/**
		 * The page calls this off the UI thread, so the WebView and button work is posted with
		 * runOnUiThread. The current answer() result decides whether "next" is enabled: type 2
		 * needs exactly two non-empty values, type 3 at least three, type 4 at least two arr2
		 * entries, and any other type always enables it.
		 */
		@JavascriptInterface
		public void jscallAndroid(final int type) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					webviewTopicDry.evaluateJavascript("javascript:answer()", new ValueCallback<String>() {
						@Override
						public void onReceiveValue(String value) {
							Log.e("点击", value);
							Log.e("点击type", value);
							AnswerBean answerBean = new Gson().fromJson(value, AnswerBean.class);
							switch (type) {
								case 2:
									List<String> arr = answerBean.getValue();
									int num = 0;
									for (String s : arr) {
										if (!TextUtils.isEmpty(s))
											num++;
									}
									if (num == 2) {
										tvNext.setEnabled(true);
									} else {
										tvNext.setEnabled(false);
									}

									break;
								case 3:
									List<String> arr2 = answerBean.getValue();
									int num2 = 0;
									for (String s : arr2) {
										if (!TextUtils.isEmpty(s))
											num2++;
									}
									if (num2 < 3) {
										tvNext.setEnabled(false);
									} else {
										tvNext.setEnabled(true);
									}
									break;
								case 4:
									List<String> arr3 = answerBean.getArr2();
									if (arr3.size() < 2) {
										tvNext.setEnabled(false);
									} else {
										tvNext.setEnabled(true);
									}
									break;
								default:
									tvNext.setEnabled(true);
									break;
							}


						}
					});

				}
			});
		}
	}

	// ==========================允许js WEBView 结束.

	/**
	 * 拼接被选中选项
	 */
	public String getChooseQuestion() {
		// Concatenates letters from Constant.getLetterAnswer by child position in child order. For
		// example, children 0 and 2 checked give the letters at positions 0 and 2; nothing checked
		// gives "".
		String selectedIds = "";
		for (int i = 0; i < redioGroup.getChildCount(); i++) {
			CompoundButton checkBox = (CompoundButton) redioGroup.getChildAt(i);
			if (checkBox.isChecked()) {
				String rightRdb = Constant.getLetterAnswer().get(i);
				selectedIds += rightRdb;
			}
		}
		return selectedIds;
	}

	/**
	 * 设置字体大小的view 集合
	 */
	public void setTextFontView(View view) {
		// Registers views whose text size follows the font setting.
		if (!textFontView.contains(view)) {
			textFontView.add(view);
		}
	}

	/**
	 * Word chosen in the sentence view; set by the word-click listener and read and cleared by
	 * commitData.
	 */
	public String anserInstance = "";

	@Override
	public int setLayout() {
		return R.layout.activity_smart_test;
	}

	@Override
	protected boolean showToolBar() {
		return false;
	}

	@Override
	public void setTimeDisposable(Disposable disposable) {

	}

	@Override
	public void showWebview() {
		// Shows the WebView, hides the other two layouts and reloads the page for the current
		// question.
		webviewTopicDry.setVisibility(View.VISIBLE);
		reading_include.setVisibility(View.GONE);
		click_sentence.setVisibility(View.GONE);
		setWebview();
	}

	@Override
	public void showReading(String questionTitle, String questionContent) {
		// Shows the reading layout and starts the title collapsed through initTitleWebViewHeight.
		reading_include.setVisibility(View.VISIBLE);
		webviewTopicDry.setVisibility(View.GONE);
		click_sentence.setVisibility(View.GONE);
		questionWebTitle.setText(questionTitle);
		tvTitleRead.setText(questionContent);
		initTitleWebViewHeight();
	}

	@Override
	public void showClickSentence(String sentenceTitle, String sentence, int start, int end) {
		// "next" is enabled at once here, since a previous answer (user_answer) can be submitted
		// without a new click.
		tvNext.setEnabled(true);
		click_sentence.setVisibility(View.VISIBLE);
		reading_include.setVisibility(View.GONE);
		webviewTopicDry.setVisibility(View.GONE);
		tvSentenceTitle.setText(Html.fromHtml(sentenceTitle));
		tvSentence.setText(HtmlUtil.fromHtml(sentence));
		tvSentence.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
		tvSentenceTitle.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
		initClickSentence();
		setTextFontView(tvSentenceTitle);
		setTextFontView(tvSentence);
		// Highlights the characters from start to end, the previously selected span.
		tvSentence.setSelectedSpan(start, end);
	}

	@Override
	public void addRadioButton(List<String> answers, int radioBtnAnswer) {
		// Rebuilds the option list for the new question.
		setTextFontView(redioGroup);
		redioGroup.removeAllViews();
		for (int i = 0; i < answers.size(); i++) {
			RadioButton radioButton = new RadioButton(this);
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
					RadioGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 10, 10, 10);

			radioButton.setLayoutParams(params);
			// Each closing span tag becomes three spaces before HTML parsing, keeping a gap where
			// spans ended.
			radioButton.setText(Html.fromHtml(answers.get(i).replaceAll("</span>", "   ")));
			radioButton.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
			radioButton.setGravity(Gravity.START);
			radioButton.setPadding(10, 10, 10, 10);
			radioButton.setTextColor(getResources().getColorStateList(R.color.selector_subject));
			radioButton.setLineSpacing(3, 1);
			// RadioGroup gives a generated id to a RadioButton without one when it is added, so
			// check() by id only works after addView.
			redioGroup.addView(radioButton);
			// radioBtnAnswer is the index to pre-select; a value outside 0..size-1 selects
			// nothing.
			if (i == radioBtnAnswer) {
				redioGroup.check(radioButton.getId());
			}

		}
		redioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				tvNext.setEnabled(true);
			}
		});
	}

	@Override
	public void addCheckBox(List<String> answers, List<Integer> selectedItems) {
		setTextFontView(redioGroup);
		redioGroup.removeAllViews();
		for (int i = 0; i < answers.size(); i++) {
			// CheckBox children are not RadioButtons, so the group does not make them exclusive
			// and several can be checked.
			CheckBox radioButton = new CheckBox(this);
			RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
					RadioGroup.LayoutParams.WRAP_CONTENT);
			params.setMargins(10, 10, 10, 10);

			radioButton.setLayoutParams(params);
			radioButton.setText(Html.fromHtml(answers.get(i).replaceAll("</span>", "   ")));
			radioButton.setTextSize(Constant.getFontsize(SPUtils.getInstance().getInt("FONTSIZE", 2)));
			radioButton.setGravity(Gravity.START);
			radioButton.setPadding(10, 10, 10, 10);
			radioButton.setTextColor(getResources().getColorStateList(R.color.selector_subject));
			radioButton.setLineSpacing(3, 1);
			redioGroup.addView(radioButton);
			// Indices in selectedItems restore previously checked boxes.
			if (selectedItems.contains(i)) {
				radioButton.setChecked(true);
			}

			// Per-box listener: any toggle, even unchecking, enables "next", and commitData
			// rejects an empty selection later.
			radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
					tvNext.setEnabled(true);
				}
			});
		}

		redioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				tvNext.setEnabled(true);
			}
		});
	}


	@Override
	public void initClickSentence() {
		// A clicked word is stored as the pending answer and enables "next".
		tvSentence.setSelectTextBackColorRes(R.color.colorAccent);
		tvSentence.setOnWordClickListener(new OnWordClickListener() {
			@Override
			protected void onNoDoubleClick(String word) {
				anserInstance = word;
				tvNext.setEnabled(true);
			}
		});
	}

	@Override
	public void showTime(long l, String s) {
		// The long is cast to int and becomes the reference point for useTime.
		nowTime = (int) l;
		tvCountTime.setText(s);
	}

	@Override
	public void timeOut() {
		// Ends the session through the presenter for this liveId.
		mPresenter.syscnRecord(liveId);
	}

	@Override
	public void complete_test() {
		// Opens the result screen and closes this one so back does not return to the test.
		SmartTestResultActivity.show(this,liveId);
		finish();
	}

	@Override
	public void commitResult(boolean isLast, int index) {
		// The presenter's index replaces the local one after a commit.
		questionIndex = index;
	}



	@Override
	public void showAllData(List<X2_question_test> questionBeans) {
		// The list must be stored before getNextData, since prev, commit and showleft all read it.
		this.allQuestionData=questionBeans;
		mPresenter.getNextData(questionIndex,allQuestionData);
		mPresenter.startCountTime(allTime);
	}

	@Override
	public void showQuestion(X2_question_test questionBean) {
		this.questionBean=questionBean;
		// For type 10, an empty stored answer is replaced by one space, so "next" starts enabled.
		if(questionBean.getTypeId()==10 && TextUtils.isEmpty(questionBean.getUserAnswer())){
			questionBean.setUserAnswer(" ");
		}
		user_answer = questionBean.getUserAnswer();
		scroollView.scrollTo(0, 0);
		if (TextUtils.isEmpty(questionBean.getUserAnswer())) {
			tvNext.setEnabled(false);
		} else {
			tvNext.setEnabled(true);
		}
	}

	@Override
	public void showleft(String left) {
		tvLeftCount.setText(left);
		// Index 0 hides "previous", the last index relabels "next" as submit, and any other index
		// shows both with the usual labels.
		if(questionIndex == 0){
			tvPre.setVisibility(View.GONE);
			tvNext.setText("下一题");
		}else if(questionIndex == allQuestionData.size()-1){
			tvNext.setText("提交");
		}else {
			tvNext.setText("下一题");
			tvPre.setVisibility(View.VISIBLE);
		}
	}

	@OnClick(R.id.iv_back)
	public void onViewClicked() {
		finish();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}



	/**
	 * Only values containing a closing p tag are changed: tags are stripped, and the text up to
	 * the first space is kept.
	 */
	private String dealWithTagAnswer(String value) {
		if (value.contains("</p>")) {
			value = HtmlUtil.delHtmlTag(value);
			String[] split = value.split(" ");
			if (split.length>0){
				value=split[0];
			}
		}
		return value;
	}
}
