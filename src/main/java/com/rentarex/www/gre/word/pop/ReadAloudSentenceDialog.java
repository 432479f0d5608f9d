/*
 * Bottom dialog that asks a yes/no question about read-aloud sentences. A click sends the choice
 * to the listener as a boolean, updates which option looks selected, and dismisses.
 */
package com.rentarex.www.gre.word.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;

/**
 * 跟读句子选择
 */
public class ReadAloudSentenceDialog extends BaseBottomDialog {
    @BindView(R.id.tv_sentence_no)
    TextView tvSentenceNo;
    @BindView(R.id.tv_sentence_yes)
    TextView tvSentenceYes;
    /**
     * Optional; when it is null, clicks still update the selection and dismiss.
     */
    OnChooseListener onChooseListener;

    public interface OnChooseListener {
        void onChoose(boolean num);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.item_read_alound_sentence;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // "No" is preselected whenever the views are filled, whatever was chosen before.
        tvSentenceNo.setSelected(true);
    }

    public void setOnChooseListener(OnChooseListener onChooseListener) {
        this.onChooseListener = onChooseListener;
    }

    @OnClick({R.id.tv_sentence_no, R.id.tv_sentence_yes})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_sentence_no:
                // The listener is told before the selection changes, so it cannot read the new
                // selected state from these views.
                if (null!=onChooseListener){
                    onChooseListener.onChoose(false);
                }
                tvSentenceNo.setSelected(true);
                tvSentenceYes.setSelected(false);
                break;
            case R.id.tv_sentence_yes:
                if (null!=onChooseListener){
                    onChooseListener.onChoose(true);
                }
                tvSentenceYes.setSelected(true);
                tvSentenceNo.setSelected(false);
                break;
            default:
                break;
        }
        // Every click closes the dialog, including the default branch.
        dismiss();
    }
}
