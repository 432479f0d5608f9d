/*
 * Shows the live-class quiz questions that arrive through the room's message helper, lets the
 * student answer, and reveals the result when the teacher publishes it. The callbacks registered
 * in attach use roomActivity and the widgets found in initWidget, so they assume both have run
 * first. A new question goes through showCommonUi, which resets the shared flags (isCommit,
 * isMulti, opitionItemEnable) and the tallies, and it starts the seconds timer. commitAnswer stops
 * the timer, stores the user's answer on questionData and adds it to the right/wrong tally, which
 * onOtherResult also feeds from other students. In full screen the same flow is mirrored in a
 * LiveAnswerCardPop, and commits made there come back through commitAnswer.
 */
package com.rentarex.www.gre.tencentlive.ui.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixtevia.practice.bean.BaseResult;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.tencentlive.api.LiveHttpUtil;
import com.rentarex.www.gre.tencentlive.data.AnswerData;
import com.rentarex.www.gre.tencentlive.data.OpitionData;
import com.rentarex.www.gre.tencentlive.data.ReceiveMsgData;
import com.rentarex.www.gre.tencentlive.ui.LiveAnswerCardPop;
import com.rentarex.www.gre.tencentlive.ui.LiveRoomActivity;
import com.rentarex.www.gre.tencentlive.ui.adapter.QuestionAdapter;
import com.rentarex.www.gre.tencentlive.util.LiveOpitionDataHelper;
import com.rentarex.www.gre.tencentlive.view.live.LiveListener;
import com.rentarex.www.gre.tencentlive.view.live.LiveRoomView;
import com.rentarex.www.gre.ui.helper.RxHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class LiveQuestionFragment extends BaseLiveFragment {
    private TextView tvQuestionSort;
    private RecyclerView rvQuestion;
    private QuestionAdapter questionAdapter;
    private EditText etInput;
    private TextView tvCommit;
    private TextView tvUserAnswer;
    private TextView tvUseTime;
    private TextView tvUserLeiDou;
    private TextView tvOtherStatus;
    private LinearLayout llAnswer;
    private LinearLayout llUserAnwser;
    private RelativeLayout llQuestionRoot;
    /**
     * Holds the latest value emitted by RxHelper.time() since the current question arrived.
     * startTime sets it back to 0, and commitAnswer shows it as the "用时" label.
     */
    private Long seconds = 0L;
    private Disposable timeDisposable;
    /**
     * correctNum and wrongNum count right and wrong answers for the current question, from other
     * students and from the user. They are reset for each question and drive pbOtherBar and the
     * percentage text.
     */
    private int correctNum = 0;
    private int wrongNum = 0;
    private boolean isMulti;
    private LiveRoomView mLiveRoomView;
    private ReceiveMsgData questionData;
    private boolean opitionItemEnable;//是否能选择答案
    private boolean isCommit;//是否已提交过了
    private String nickName;
    private ProgressBar pbOtherBar;
    private LiveRoomActivity roomActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs the host activity to be a LiveRoomActivity, or it throws
        // ClassCastException. onNewQuestion uses it to switch pages.
        roomActivity = (LiveRoomActivity)requireActivity();
    }

    @Override
    protected void initWidget(View rootView) {
        super.initWidget(rootView);
        tvQuestionSort = rootView.findViewById(R.id.tvQuestionSort);
        rvQuestion = rootView.findViewById(R.id.rvQuestion);
        etInput = rootView.findViewById(R.id.etInput);
        tvUserAnswer = rootView.findViewById(R.id.tvUserAnswer);
        tvUseTime = rootView.findViewById(R.id.tvUseTime);
        tvUserLeiDou = rootView.findViewById(R.id.tvUserLeiDou);
        tvOtherStatus = rootView.findViewById(R.id.tvOtherStatus);
        pbOtherBar = rootView.findViewById(R.id.pbOtherProgress);
        llAnswer = rootView.findViewById(R.id.ll_answer);
        tvCommit = rootView.findViewById(R.id.tvCommit);
        llUserAnwser = rootView.findViewById(R.id.llUserAnswer);
        llQuestionRoot = rootView.findViewById(R.id.llQuestionRoot);
        // Stays hidden until the first question arrives; showCommonUi then makes it visible.
        llQuestionRoot.setVisibility(View.GONE);

        // These are only starting values; showOtherAnswer replaces the max with the number of
        // answers counted so far.
        pbOtherBar.setMax(100);
        pbOtherBar.setProgress(0);

        initQuestionRecycler();
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false marks a submit made by the user, so commitAnswerUI collects the answer and
                // rejects an empty one with a toast.
                commitAnswerUI(false);
            }
        });

    }

    /**
     * 根据LiveOpitionDataHelper的方法配置选项
     */
    public List<String> getOpitionContent() {
        // Option labels are read by index. showSingleQuestion reads index i for each of
        // questionData.getOptionNum() options, so the list needs at least that many entries.
        return LiveOpitionDataHelper.getOpitionContent();
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_qusetion;
    }

    /**
     * Reads the student name that labels the user's own result, then registers the listener whose
     * four callbacks drive the whole life of a question: new question, another student's result,
     * the teacher's final result, and a request to show the full-screen card.
     */
    public void attach(LiveRoomView liveRoomView) {
        nickName = liveRoomView.getLiveInfo().getStudentName();
        mLiveRoomView = liveRoomView;
        mLiveRoomView.getMessageHelper().bindQuestionMessageListener(new LiveListener.QuestionMessageListener() {
            @Override
            public void onNewQuestion(ReceiveMsgData data) {
                // Selects page position 1 on the host activity before the question UI is built
                // from the new data.
                roomActivity.selectPagePosition(1);
                questionData = data;
                Log.i("测试", "收到题目数据了");
                setNewQuestionUI();
                // In full screen the question is also handed to the answer card popup, which is
                // created on first use.
                if(mLiveRoomView.ismIsFullScreen()) {
                    showAnswerCardPop();
                }
            }

            @Override
            public void onOtherResult(String opition, boolean isRight) {
                setOtherResultUI(opition, isRight);
                // The popup exists only if an earlier question arrived in full screen; when it is
                // null, only the fragment's own views are updated.
                if(mLiveRoomView.ismIsFullScreen()&&answerCardPop!=null) {
                    answerCardPop.showPop();
                    answerCardPop.setOtherAnswer(isRight);
                }

            }

            @Override
            public void onTeacherResult() {
                //如果自己没提交答案，则提交答案false
                setFinalResultUI();
                if(mLiveRoomView.ismIsFullScreen()&&answerCardPop!=null) {
                    answerCardPop.showPop();
                    answerCardPop.showFinalResult();
                }
            }

            @Override
            public void onShowFullScreenAnswerCard() {
                // There is nothing to show until a question has arrived and the popup has been
                // created.
                if(questionData==null||answerCardPop==null) return;
                answerCardPop.showPop();
            }
        });
    }

    private LiveAnswerCardPop answerCardPop;
    /**
     * Creates the popup once and reuses it, reloading it with the current questionData on each
     * call. Its commit first clears the room view's question status, then runs commitAnswer with
     * isCardCommit true so the fragment's options are recoloured from the card's answer.
     */
    private void showAnswerCardPop(){
        if(answerCardPop==null) {
            answerCardPop = new LiveAnswerCardPop(requireActivity());
            answerCardPop.setCardListener(new LiveAnswerCardPop.OnPopAnswerCardListener() {
                @Override
                public void onCommit(String questionId, String opition, boolean isRight, boolean isInput) {
                    mLiveRoomView.clearQuestionStatus();
                    commitAnswer(questionId,opition,isRight,isInput,true);
                }
            });
        }
        answerCardPop.showPop();
        answerCardPop.setNewData(questionData);
    }

    /**
     * 初始化新题目界面
     */
    private void setNewQuestionUI() {
        // The timer starts before the UI reset, so the time used counts from receipt of the
        // question.
        startTime();
        showCommonUi();
        // quesType 1 is single choice, 2 is multiple choice and 3 is fill-in. Any other value
        // leaves the reset common UI with an empty option list and the previous title text.
        switch (questionData.getQuesType()) {
            case 1:
                tvQuestionSort.setText(questionData.getSerialNum() + ".单选题");
                showSingleQuestion(false);
                break;
            case 2:
                tvQuestionSort.setText(questionData.getSerialNum() + ".多选题");
                showSingleQuestion(true);
                break;
            case 3:
                tvQuestionSort.setText(questionData.getSerialNum() + ".填空题");
                showInputQuestion();
                break;
        }
    }

    private void setOtherResultUI(String opition, boolean isRight) {
        // Another student's result is counted in the same tally as the user's own.
        showOtherAnswer(new AnswerData(opition, isRight));
    }

    /**
     * Runs when the teacher publishes the result. Whether the question is fill-in or choice is
     * decided by etInput's visibility, which the question setup left set. The user's stored answer
     * is then coloured against the right answer, and all input is locked.
     */
    private void setFinalResultUI() {
        //不能再点击选项
        hideCommonUi();

        //设置展示上真实的答案
        tvUserAnswer.setText("答案：" + questionData.getRightAnswer());

        //修改选项框的颜色
        if (etInput.getVisibility() == View.VISIBLE) {
            //如果是填空了
            showInputAnswerUi();

        } else {
            //如果是选择了

            showChooseAnswerUI();
        }

        opitionItemEnable = false;
        etInput.setEnabled(false);
        tvCommit.setEnabled(false);
        // Stopping the timer here also covers a user who never submitted.
        stopTime();
        //如果没提交，即直接没做就提交
        if(!isCommit){
            // If the user never submitted, an empty answer with "0" as the last argument is sent
            // through the HTTP API.
            LiveHttpUtil.commitLiveAnswer(mLiveRoomView.getLiveInfo().getUid(),questionData.getQuestionId()+"","", "0")
                    .subscribe(new BaseObserver<BaseResult>() {

                        @Override
                        protected void onSuccess(BaseResult livePlaybackData) {
                            isCommit = false;
                        }
                    });
        }
    }

    /**
     * 开始计时
     */
    private void startTime() {
        // Resets the count and disposes any earlier subscription, so only one timer writes to
        // seconds.
        seconds = 0L;
        if (timeDisposable != null && !timeDisposable.isDisposed()) {
            timeDisposable.dispose();
        }
        timeDisposable = RxHelper.time().subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                seconds = aLong;
            }
        });
    }


    /**
     * 停止计时
     */
    private void stopTime() {
        // The null check covers a call when no timer is running, for example a final result
        // without a new question.
        if (timeDisposable != null) {
            timeDisposable.dispose();
        }
        timeDisposable = null;
    }


    /**
     * 展示填空题的UI
     */
    private void showInputQuestion() {
        etInput.setEnabled(true);
        etInput.setText("");
        rvQuestion.setVisibility(View.GONE);
        etInput.setVisibility(View.VISIBLE);
        tvCommit.setVisibility(View.VISIBLE);
        tvCommit.setEnabled(true);
        correctNum = 0;
        wrongNum = 0;
        pbOtherBar.setProgress(0);
    }


    /***
     * 展示选择题的UI
     */
    private void showSingleQuestion(boolean isMulti) {
        // Stored so that click handling, commit and colouring know whether to toggle a selection
        // or replace it.
        this.isMulti = isMulti;
        etInput.setVisibility(View.GONE);
        rvQuestion.setVisibility(View.VISIBLE);
        List<OpitionData> opitionDataList = new ArrayList<>();
        // Builds one unselected option per label; itemType 2 marks multiple choice and 1 single
        // choice. correctType 0 is unselected, 1 is selected, 2 is correct and 3 is wrong.
        // setRight matches the label against the whole right answer, so with a right answer of
        // "A,C" every option gets false.
        for (int i = 0; i < questionData.getOptionNum(); i++) {
            OpitionData opitionData = new OpitionData();
            opitionData.setItemType(isMulti ? 2 : 1);
            opitionData.setSerialNum(questionData.getSerialNum());
            opitionData.setCorrectType(0);
            opitionData.setQuestionId(questionData.getQuestionId());
            opitionData.setSort(getOpitionContent().get(i));
            opitionData.setRight(TextUtils.equals(opitionData.getSort(), questionData.getRightAnswer()));
            opitionDataList.add(opitionData);
        }
        questionAdapter.setNewData(opitionDataList);
    }

    /**
     * 展示别人的答案信息
     */
    private void showOtherAnswer(AnswerData answerData) {
        llAnswer.setVisibility(View.VISIBLE);
        if (answerData.isRight()) {
            correctNum++;
        } else {
            wrongNum++;
        }
        // Example: 3 right and 1 wrong gives max 4, progress 3 and "75%对,25%错". Integer division
        // truncates, so 1 right and 2 wrong shows 33% and 66%.
        pbOtherBar.setMax(correctNum + wrongNum);
        pbOtherBar.setProgress(correctNum);
        if (correctNum + wrongNum == 0) {
            tvOtherStatus.setText("答题情况：无");
        } else {
            tvOtherStatus.setText("答题情况：" + (correctNum * 100 / (correctNum + wrongNum)) + "%对," + (wrongNum * 100 / (correctNum + wrongNum)) + "%错");
        }
    }

    /**
     * 展示用户填写的答案
     */
    private void showInputAnswerUi() {
        // Exact string match with the answer that commitAnswer stored: green when they match, red
        // otherwise.
        if (questionData.getRightAnswer().equals(questionData.getLgwUserAnswer())) {
            etInput.setTextColor(getResources().getColor(R.color.live_font_green));
        } else {
            etInput.setTextColor(getResources().getColor(R.color.live_font_red));
        }
    }

    /**
     * 显示用户选中的答案
     */
    private void showChooseAnswerUI() {
        // Multiple choice uses contains on the comma-joined strings, so label "A" matches "A,C".
        // Single choice needs exact equality. Correct options turn green whether or not they were
        // picked, and wrongly picked options turn red.
        if (isMulti) {
            //设置展示上真实的答案
            for (OpitionData data : questionAdapter.getData()) {
                if (questionData.getRightAnswer().contains(data.getSort())) {
                    //如果是正确答案，那么显示为绿色
                    data.setCorrectType(2);
                } else if (questionData.getLgwUserAnswer().contains(data.getSort())) {
                    //如果是用户选择的错误答案，那么显示为红色
                    data.setCorrectType(3);
                } else {
                    //其他的显示为默认
                    data.setCorrectType(0);
                }
            }
            questionAdapter.notifyDataSetChanged();
        } else {
            for (OpitionData data : questionAdapter.getData()) {
                //如果是正确答案，那么显示为绿色
                if (data.getSort().equals(questionData.getRightAnswer())) {
                    data.setCorrectType(2);
                } else if (data.getSort().equals(questionData.getLgwUserAnswer())) {
                    //如果是用户选择的错误答案，那么显示为红色
                    data.setCorrectType(3);
                } else {
                    //其他的显示为默认
                    data.setCorrectType(0);
                }
            }
            questionAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 提交答案
     */
    private void commitAnswerUI(boolean isTimeout) {
        // When isTimeout is true, collecting and validating the answer is skipped and an empty
        // answer is submitted.
        String myOpition = "";
        boolean isRight = false;//是否正确
        boolean isInput = etInput.getVisibility() == View.VISIBLE;//是否是输入
        if (!isTimeout) {
            if (isInput) {
                //填空
                myOpition = etInput.getText().toString();
            } else {
                //选择
                for (OpitionData data : questionAdapter.getData()) {
                    //如果是已选的答案
                    if (data.getCorrectType() == 1) {
                        // Selected labels are joined with commas in adapter order, so picking C
                        // and then A gives "A,C". The exact comparison below marks a
                        // multiple-choice answer right only if this string equals the right
                        // answer's format exactly.
                        if (TextUtils.isEmpty(myOpition)) {
                            myOpition = data.getSort();
                        } else {
                            myOpition = myOpition + "," + data.getSort();
                        }
                        // Selected options are coloured green or red at once; a correct option
                        // left unselected stays uncoloured until setFinalResultUI.
                        if (isMulti) {
                            //多选
                            data.setCorrectType(questionData.getRightAnswer().contains(data.getSort()) ? 2 : 3);
                        } else {
                            //单选
                            data.setCorrectType(data.getSort().equals(questionData.getRightAnswer()) ? 2 : 3);
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(myOpition)) {
                ToastUtils.showShort("答案不能为空哦");
                return;
            }
        }
        //判断是否正确的逻辑
        isRight = TextUtils.equals(myOpition, questionData.getRightAnswer());
        // The numeric question id becomes a string through concatenation.
        commitAnswer(questionData.getQuestionId()+"", myOpition, isRight, isInput, false);
    }

    /**
     * Shared by the fragment's commit button and the popup card, and it needs questionData to be
     * set. It sends the answer through the message helper, stores it for later colouring, locks
     * the UI, and shows the time and the points (50 if right, else 0).
     */
    public void commitAnswer(String questionId, String myOpition, boolean isRight, boolean isInput, boolean isCardCommit) {
        mLiveRoomView.getMessageHelper().commitAnswer(questionId, myOpition, isRight);
        questionData.setLgwUserAnswer(myOpition);
        //修改选项的颜色
        if (isInput) {
            //如果是填空了
            etInput.setText(myOpition);
            showInputAnswerUi();
        } else {
            // For commits made in the fragment, commitAnswerUI already set the option colours, so
            // only a refresh is needed.
            questionAdapter.notifyDataSetChanged();
        }
        stopTime();
        hideCommonUi();
        tvUserLeiDou.setText(isRight ? "雷豆：50" : "雷豆：0");
        tvUseTime.setText("用时：" + seconds + "s");
        //卡片选择的要展示选项
        if(isCardCommit){
            // Card commits never selected anything in the fragment, so colours are rebuilt from
            // myOpition. Each option whose label the answer contains gets 2 or 3 from the whole
            // answer's correctness, and every other option gets 0.
            if(etInput.getVisibility()==View.VISIBLE){
                //如果是填空了
                if(isRight){
                    etInput.setTextColor(getResources().getColor(R.color.live_font_green));
                }else{
                    etInput.setTextColor(getResources().getColor(R.color.live_font_red));
                }
            }else{
                for (OpitionData data : questionAdapter.getData()) {
                    if (myOpition.contains(data.getSort())) {
                        data.setCorrectType(isRight ? 2 : 3);
                    } else {
                        data.setCorrectType(0);
                    }
                }
                questionAdapter.notifyDataSetChanged();
            }
        }
        // Set after the UI update so that setFinalResultUI skips its empty fallback submission.
        isCommit = true;

        // AnswerData gets nickName where onOtherResult passes an option; showOtherAnswer reads
        // only isRight.
        showOtherAnswer(new AnswerData(nickName, isRight));
    }

    /**
     * 初始化题目数字的Recycler
     */
    private void initQuestionRecycler() {
        // Option labels are laid out five per row.
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 5);
        rvQuestion.setLayoutManager(manager);
        questionAdapter = new QuestionAdapter(null);
        rvQuestion.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps before any question arrives and after a commit or the final result,
                // since both clear this flag.
                if (!opitionItemEnable)
                    return;

                OpitionData clickData = (OpitionData) adapter.getItem(position);
                if (clickData == null) {
                    return;
                }
                List<OpitionData> allOtpionData = questionAdapter.getData();
                if (!isMulti) {
                    //单选要全部刷新
                    for (OpitionData data : allOtpionData) {
                        // Single choice leaves only the tapped option selected; multiple choice
                        // toggles the tapped one between 0 and 1. Deselecting everything leaves
                        // commit enabled, and the empty check in commitAnswerUI catches that case.
                        data.setCorrectType(data.getSort().equals(clickData.getSort()) ? 1 : 0);
                    }
                } else {
                    clickData.setCorrectType(clickData.getCorrectType() == 1 ? 0 : 1);
                }
                adapter.notifyDataSetChanged();
                tvCommit.setEnabled(true);
            }
        });
    }

    /**
     * 展示通用UI
     */
    private void showCommonUi() {
        // Per-question reset: isMulti goes back to false until showSingleQuestion sets it, and
        // commit stays disabled until an option is tapped.
        isCommit = false;
        isMulti = false;
        opitionItemEnable = true;
        llQuestionRoot.setVisibility(View.VISIBLE);
        llAnswer.setVisibility(View.GONE);
        llUserAnwser.setVisibility(View.GONE);
        tvCommit.setEnabled(false);
        tvCommit.setVisibility(View.VISIBLE);
        tvUserAnswer.setText("答案：");
        tvUseTime.setText("用时：");
        if (questionAdapter != null) {
            questionAdapter.setNewData(new ArrayList<OpitionData>());
        }
        correctNum = 0;
        wrongNum = 0;
        pbOtherBar.setProgress(0);
        tvOtherStatus.setText("");
        tvUserLeiDou.setText("雷豆：0");

    }


    /**
     * 隐藏通用UI
     */
    private void hideCommonUi() {
        // Hides the commit button rather than disabling it, shows the user's result row, and
        // blocks further option taps and typing.
        tvCommit.setVisibility(View.GONE);
        llUserAnwser.setVisibility(View.VISIBLE);
        opitionItemEnable = false;
        etInput.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
