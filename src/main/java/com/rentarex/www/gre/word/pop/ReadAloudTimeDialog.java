/*
 * Bottom dialog offering three read-aloud duration options. A click reports the option's position
 * (1, 2 or 3) to the listener, selects only that option, and dismisses. The first option is marked
 * selected whenever the views are filled.
 */
package com.rentarex.www.gre.word.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;

/**
 * 跟读时长选择
 */
public class ReadAloudTimeDialog extends BaseBottomDialog {
    @BindView(R.id.tv_time_1)
    TextView tvTime1;
    @BindView(R.id.tv_time_2)
    TextView tvTime2;
    @BindView(R.id.tv_time_3)
    TextView tvTime3;
    /**
     * Optional; when it is null, a click still changes the selection and closes the dialog.
     */
    OnChooseReadTimeListener onChooseReadTimeListener;

    public interface OnChooseReadTimeListener {
        /**
         * num is the option's position in the layout, from 1 to 3, not a measured duration.
         */
        void onChooseReadTime(int num);
    }

    @Override
    protected int getRootViewId() {
        return R.layout.item_read_aloud_time;
    }

    @Override
    protected void initViewData() {
        super.initViewData();
        // The first option is always the initial highlight, even if another was picked last time.
        tvTime1.setSelected(true);
    }

    public void setOnChooseReadTimeListener(OnChooseReadTimeListener onChooseReadTimeListener) {
        this.onChooseReadTimeListener = onChooseReadTimeListener;
    }

    @OnClick({R.id.tv_time_1, R.id.tv_time_2, R.id.tv_time_3})
    public void onViewClicked(View view) {
        // Each branch turns on exactly one option and turns off the other two, so only one stays
        // selected. For example, tapping tv_time_2 reports 2 and leaves only tvTime2 selected.
        switch (view.getId()) {
            case R.id.tv_time_1:
                if (null != onChooseReadTimeListener) {
                    onChooseReadTimeListener.onChooseReadTime(1);
                }
                tvTime1.setSelected(true);
                tvTime2.setSelected(false);
                tvTime3.setSelected(false);
                break;
            case R.id.tv_time_2:
                if (null != onChooseReadTimeListener) {
                    onChooseReadTimeListener.onChooseReadTime(2);
                }
                tvTime1.setSelected(false);
                tvTime2.setSelected(true);
                tvTime3.setSelected(false);
                break;
            case R.id.tv_time_3:
                if (null != onChooseReadTimeListener) {
                    onChooseReadTimeListener.onChooseReadTime(3);
                }
                tvTime1.setSelected(false);
                tvTime2.setSelected(false);
                tvTime3.setSelected(true);
                break;
            default:
                break;
        }
        // Every click closes the dialog after the listener has run.
        dismiss();
    }
}
