/*
 * A reward dialog shown after an analysis is submitted: it displays the earned amount with one of
 * two title sets and shows an extra "see analysis" button only in the recommended case.
 * setTvLeiDou can be called before or after the views exist, because setUi checks for bound views
 * and a non-empty amount, and initViewData runs it again once the views are bound. Both buttons
 * report through OnAnalysisClick and then dismiss, and every dismissal that reaches onDismiss also
 * fires onDismissCallBack.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.dialog.BaseNoBackgDialog;

public class AnalysisRewardPop extends BaseNoBackgDialog {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_small)
    TextView tvTitleSmall;
    @BindView(R.id.tv_get_leidou_num)
    TextView tvGetLeidouNum;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_see_analysis)
    TextView tvSeeAnalysis;
    private OnAnalysisClick onAnalysisClick;
    private Context context;
    private String leiDouNum;
    /**
     * Picks the title set and the visibility of tvSeeAnalysis: false gives the plain submission
     * titles with the button hidden, true gives the recommended titles with it visible.
     */
    private boolean isShowAnalysis = false;
    private String analysisId;

    @Override
    protected void initViewData() {
        super.initViewData();
        setUi();
    }

    private void setUi() {
        // Returns while the views are still unbound, for example when setTvLeiDou runs before the
        // dialog is shown; the stored values are applied later from initViewData.
        if (tvTitle == null) {
            return;
        }
        // With no amount, null or "", the views keep their layout defaults.
        if (TextUtils.isEmpty(leiDouNum)) {
            return;
        }
        if (tvSeeAnalysis == null) {
            return;
        }
        if (!isShowAnalysis) {
            tvSeeAnalysis.setVisibility(View.GONE);
            tvTitle.setText("解析提交成功");
            tvTitleSmall.setText("恭喜你获得");
        } else {
            tvSeeAnalysis.setVisibility(View.VISIBLE);
            tvTitle.setText("解析被推荐为优秀解析");
            tvTitleSmall.setText("我的妈呀，优秀！赠送您");
        }
        // The amount is inserted as given, followed by the unit suffix, so "20" is shown as 20
        // with the suffix appended.
        tvGetLeidouNum.setText(String.format("%s雷豆", leiDouNum));
    }

    public void setOnAnalysisClick(OnAnalysisClick onAnalysisClick) {
        this.onAnalysisClick = onAnalysisClick;
    }

    /**
     * Stores both values and refreshes at once if the views are already bound; otherwise setUi
     * returns early and the values wait for initViewData.
     */
    public void setTvLeiDou(String leiDouNum, boolean isShowAnalysis) {
        this.leiDouNum = leiDouNum;
        this.isShowAnalysis = isShowAnalysis;
        setUi();
    }

    /**
     * Holds the id sent to the callback when tv_see_analysis is tapped; if this is never called,
     * that tap sends null.
     */
    public void setOnAnalysisClickId(String analysisId) {
        this.analysisId = analysisId;
    }

    public void showPop(FragmentManager fm) {
        showDialog(fm);
    }

    @OnClick({R.id.tv_ok, R.id.tv_see_analysis})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                if (onAnalysisClick != null) {
                    // The OK button always reports an empty string, which lets a receiver tell it
                    // apart from a tap on see-analysis.
                    onAnalysisClick.onAnalysis("");
                }
                dismiss();
                break;
            case R.id.tv_see_analysis:
                if (onAnalysisClick != null) {
                    // The callback runs before dismiss, so listeners get onAnalysis first and then
                    // onDismissCallBack from onDismiss.
                    onAnalysisClick.onAnalysis(analysisId);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Fires on every dismissal that reaches this method, whether or not a button was tapped,
        // and runs before the superclass handling.
        if (onAnalysisClick != null) {
            onAnalysisClick.onDismissCallBack();
        }
        super.onDismiss(dialog);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.layout_analysis_reward_pop;
    }

    public interface OnAnalysisClick {
        /**
         * 回调
         */
        void onAnalysis(String analysisId);

        /**
         * 回调
         */
        void onDismissCallBack();
    }
}
