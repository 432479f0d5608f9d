/*
 * Shows a full-screen evaluation form: a list of rated items loaded from the server, plus two
 * free-text fields, with a commit button. The list is filled when getLiveEvaluate succeeds, by
 * flattening each section into a title row followed by its item rows. On commit, the texts and the
 * scores collected by the adapter are written into the LiveEvaluateParam passed to the
 * constructor. That object goes to the listener only when its isReady check passes; otherwise a
 * toast asks the user to finish. As with the reaction dialog, showPop builds the XPopup once and
 * reuses it, and outside touches and the back key do not close it.
 */
package com.rentarex.www.gre.tencentlive.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.ixtevia.practice.bean.BaseResult;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver;
import com.rentarex.www.gre.tencentlive.api.LiveHttpUtil;
import com.rentarex.www.gre.tencentlive.data.LiveCommentData;
import com.rentarex.www.gre.tencentlive.data.LiveEvaluateBean;
import com.rentarex.www.gre.tencentlive.data.LiveEvaluateParam;
import com.rentarex.www.gre.tencentlive.ui.adapter.LiveCommentAdapter;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class LiveCommentActivity extends FullScreenPopupView {

    private TextView tvCommit;
    private Context context;
    private RecyclerView rvComment;
    private LiveCommentAdapter commentAdapter;

    private EditText etCommont;
    private EditText etInputSurgesstion;

    private BasePopupView show;
    /**
     * Shared with the caller: it is changed in place on commit, and the same instance is handed to
     * onAccept.
     */
    private LiveEvaluateParam evaluateParam;
    private String selectScore;

    public LiveCommentActivity(Context context, LiveEvaluateParam evaluateParam) {
        super(context);
        this.context = context;
        this.evaluateParam = evaluateParam;
    }

    OnReactionPopLisenter clickListener;

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCommit = findViewById(R.id.tvCommitComment);
        etCommont = findViewById(R.id.etCommentInput);
        etInputSurgesstion = findViewById(R.id.etInputSurgesstion);
        rvComment = findViewById(R.id.rvSore);
        rvComment.setNestedScrollingEnabled(false);
        findViewById(R.id.ivPopBack).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        tvCommit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The suggestion field fills content and the comment field fills contentTeacher,
                // so these two inputs must not be swapped.
                evaluateParam.setContent(etInputSurgesstion.getText().toString());
                evaluateParam.setContentTeacher(etCommont.getText().toString());
                // Scores must be written before isReady is checked, since the check reads the
                // param after this update.
                dealScore();
                if (clickListener != null && evaluateParam.isReady()) {
                    clickListener.onAccept(evaluateParam);
                    dismiss();
                } else {
                    ToastUtils.showShort("您还有选项没有填写哦！");
                }
            }
        });
        // The adapter has to exist before the request below is made, because its success callback
        // fills commentAdapter through dealParam.
        initRv();

        LiveHttpUtil.getLiveEvaluate().subscribe(new BaseObserver<BaseResult<LiveEvaluateBean>>() {
            @Override
            protected void onSuccess(BaseResult<LiveEvaluateBean> t) {
                dealParam(t.getData());
            }
        });

    }

    /**
     * Every value in the adapter's score map is parsed as an int and summed. For example, values
     * "5", "3", "4" give score 12 and scoreArr ["5","3","4"], listed in the map's iteration order.
     * An empty map gives 0 and an empty list, and a non-numeric value makes Integer.parseInt
     * throw.
     */
    private void dealScore() {
        Map<Integer, String> scoreMap = commentAdapter.getScoreMap();
        List<String> score = new LinkedList<>();
        int total = 0;
        for (Map.Entry<Integer, String> entry : scoreMap.entrySet()) {
            String key = entry.getValue();
            score.add(key);
            total += Integer.parseInt(key);
        }
        evaluateParam.setScore(total);
        evaluateParam.setScoreArr(score);
    }

    /**
     * Flattens sections into one list. For example, two sections with 3 and 2 items produce 7
     * rows: title, 3 items, title, 2 items. setNewData then replaces whatever the adapter held.
     */
    private void dealParam(LiveEvaluateBean t) {
        List<LiveCommentData> listData = new ArrayList<>();
        for (int i = 0; i < t.getEvaluate().size(); i++) {
            LiveEvaluateBean.EvaluateBean evaluateBean = t.getEvaluate().get(i);
            // type 1: section title, type 2: item inside the section
            LiveCommentData commentData = new LiveCommentData(1, evaluateBean.getTitle());
            listData.add(commentData);
            for (int j = 0; j < evaluateBean.getContent().size(); j++) {
                String content = evaluateBean.getContent().get(j);
                commentData = new LiveCommentData(2, content);
                listData.add(commentData);
            }
        }
        commentAdapter.setNewData(listData);
    }

    private void initRv() {
        // Starts with no data; rows appear only once the evaluation request succeeds.
        commentAdapter = new LiveCommentAdapter(null);
        rvComment.setAdapter(commentAdapter);
        rvComment.setLayoutManager(new LinearLayoutManager(getContext()));
        tvCommit.setNestedScrollingEnabled(false);
    }

    public void setOnListener(OnReactionPopLisenter clickListener) {
        this.clickListener = clickListener;
    }

    public void showPop() {
        if (show != null) {
            show();
        } else {
            show = new XPopup.Builder(context)
                    .autoFocusEditText(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(this).show();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_live_pop_comment;
    }

    public interface OnReactionPopLisenter {
        void onAccept(LiveEvaluateParam evaluateParam);
    }

}
