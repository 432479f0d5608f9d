package com.rentarex.www.gre.tencentlive.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.ReceiveMsgData;
import com.rentarex.www.gre.tencentlive.util.LiveOpitionDataHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏时的答题卡: 老师发的题目, 选择或填空后提交, 显示同学的作答和正确答案
 */
public class LiveAnswerCardPop extends CenterPopupView {
    private ReceiveMsgData questionData;
    private OnPopAnswerCardListener cardListener;
    private BasePopupView show;
    private final List<CheckBox> options = new ArrayList<>();
    private String result = "";

    public LiveAnswerCardPop(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_live_answer_card;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findViewById(R.id.tv_commit).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });
        render();
    }

    public void setCardListener(OnPopAnswerCardListener cardListener) {
        this.cardListener = cardListener;
    }

    public void setNewData(ReceiveMsgData questionData) {
        this.questionData = questionData;
        result = "";
        render();
    }

    /** 同学提交了答案 */
    public void setOtherAnswer(boolean isRight) {
        showResult("有同学答" + (isRight ? "对" : "错") + "了");
    }

    /** 老师公布了答案 */
    public void showFinalResult() {
        if (questionData == null) return;
        showResult("正确答案: " + questionData.getRightAnswer());
        View commit = findViewById(R.id.tv_commit);
        if (commit != null) commit.setEnabled(false);
    }

    public void showPop() {
        if (show == null) {
            show = new XPopup.Builder(getContext())
                    .dismissOnBackPressed(true)
                    .dismissOnTouchOutside(false)
                    .asCustom(this);
        }
        show.show();
    }

    private void render() {
        TextView title = findViewById(R.id.tv_title);
        LinearLayout llOptions = findViewById(R.id.ll_options);
        EditText etAnswer = findViewById(R.id.et_answer);
        if (title == null || questionData == null) return;
        boolean input = questionData.getQuesType() == 3;
        title.setText(questionData.getSerialNum() + (input ? ".填空题" : questionData.getQuesType() == 2 ? ".多选题" : ".单选题"));
        llOptions.removeAllViews();
        options.clear();
        for (int i = 0; !input && i < questionData.getOptionNum(); i++) {
            CheckBox option = new CheckBox(getContext());
            option.setText(LiveOpitionDataHelper.getOpitionContent().get(i));
            if (questionData.getQuesType() == 1) {
                option.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for (CheckBox other : options) other.setChecked(other == v);
                    }
                });
            }
            options.add(option);
            llOptions.addView(option);
        }
        etAnswer.setVisibility(input ? VISIBLE : GONE);
        etAnswer.setText("");
        findViewById(R.id.tv_commit).setEnabled(true);
        showResult(result);
    }

    private void showResult(String text) {
        result = text;
        TextView tvResult = findViewById(R.id.tv_result);
        if (tvResult != null) tvResult.setText(text);
    }

    private void commit() {
        if (questionData == null) return;
        boolean isInput = questionData.getQuesType() == 3;
        String myOpition = "";
        if (isInput) {
            myOpition = ((EditText) findViewById(R.id.et_answer)).getText().toString().trim();
        } else {
            for (CheckBox option : options) {
                if (option.isChecked()) {
                    myOpition = TextUtils.isEmpty(myOpition) ? option.getText().toString() : myOpition + "," + option.getText();
                }
            }
        }
        if (TextUtils.isEmpty(myOpition)) {
            showResult("答案不能为空哦");
            return;
        }
        boolean isRight = TextUtils.equals(myOpition, questionData.getRightAnswer());
        findViewById(R.id.tv_commit).setEnabled(false);
        showResult("已提交: " + myOpition);
        if (cardListener != null) {
            cardListener.onCommit(questionData.getQuestionId() + "", myOpition, isRight, isInput);
        }
    }

    public interface OnPopAnswerCardListener {
        void onCommit(String questionId, String opition, boolean isRight, boolean isInput);
    }
}
