/*
 * Binds the history of mock-exam attempts. Each row shows the first attempt time, a correct-rate
 * and attempt-count line built from a string resource, an optional score, and a bold title with a
 * correct/total suffix. The status decides the suffix color and whether the continue button is
 * shown. Taps on three child views go to the adapter's child-click listener, and the hosting
 * screen tells them apart by view id.
 */
package com.rentarex.www.gre.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MockRecordBean;

public class MockRecordAdapter extends BaseQuickAdapter<MockRecordBean, BaseViewHolder> {

    private Context context;

    public MockRecordAdapter(Context context) {
        super(R.layout.item_mock_record);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, MockRecordBean item) {
        helper.setText(R.id.tv_time, item.getFirstTime());
        // rate_time receives the rate with "%" appended, then the attempt count. For rate 80 and
        // times 3, it receives "80%" and 3.
        helper.setText(R.id.tv_rate, String.format(context.getString(R.string.rate_time), item.getCorrectRate() + "%",
                item.getTimes()));
        // In BaseViewHolder, setGone(id, true) makes the view visible and false hides it. Recycled
        // rows need both branches so a score from an earlier item never stays on screen.
        if (!TextUtils.isEmpty(item.getScore())) {
            helper.setGone(R.id.tv_score, true);
            helper.setText(R.id.tv_score, item.getScore() + "分");
        } else {
            helper.setGone(R.id.tv_score, false);
        }
        TextView tvTitle = helper.getView(R.id.tv_title);
        // Status "1" draws the "(correct/total)" suffix in gray at 13sp and hides the continue
        // button. Any other status draws it in pale red and shows the button. For example, 12 of
        // 20 correct gives "Name  (12/20)". A null status throws here.
        if (item.getStatus().equals("1")) {
            tvTitle.setText(new SpanUtils().append(item.getMockName()).setBold()
                    .append("  (" + item.getCorrect() + "/" + item.getTotal() + ")")
                    .setForegroundColor(context.getResources().getColor(R.color.font_gray))
                    .setFontSize(SizeUtils.sp2px(13))
                    .create());
            helper.setGone(R.id.tv_goin, false);
        } else {
            tvTitle.setText(new SpanUtils().append(item.getMockName()).setBold()
                    .append("  (" + item.getCorrect() + "/" + item.getTotal() + ")")
                    .setForegroundColor(context.getResources().getColor(R.color.pale_red))
                    .setFontSize(SizeUtils.sp2px(13))
                    .create());
            helper.setGone(R.id.tv_goin, true);
        }
        // The listeners are registered on every bind, even when tv_goin is hidden.
        helper.addOnClickListener(R.id.tv_reply_mock).addOnClickListener(R.id.tv_check_result)
                .addOnClickListener(R.id.tv_goin);
    }
}
