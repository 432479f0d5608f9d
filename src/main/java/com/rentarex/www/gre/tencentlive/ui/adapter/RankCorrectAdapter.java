/*
 * Draws accuracy ranking rows with nickname, count and percentage. The rank comes from the row's
 * adapter position: the first three rows get medal images and the rest get a number.
 */
package com.rentarex.www.gre.tencentlive.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.LiveReportData;

public class RankCorrectAdapter extends BaseQuickAdapter<LiveReportData.RankingListBean.AccuracyBean, BaseViewHolder> {
    public RankCorrectAdapter() {
        super(R.layout.item_rank_correct);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, LiveReportData.RankingListBean.AccuracyBean item) {
        helper.setText(R.id.tvRankName,item.getNickname());
        helper.setText(R.id.tvRankQuestionNum,item.getNum());
        // The percent sign is appended here, so getPercent is expected to hold only the number.
        helper.setText(R.id.tvRankQuestionCorrect,item.getPercent() + "%");

        TextView tvNum = helper.getView(R.id.tvRankNum);
        ImageView ivNum = helper.getView(R.id.ivRankNum);

      // Every branch sets both views' visibility, so a recycled medal row that becomes a plain row
      // shows its number again, and the other way round.
      switch (helper.getAbsoluteAdapterPosition()){
          case 0:
              ivNum.setVisibility(View.VISIBLE);
              tvNum.setVisibility(View.GONE);
              ivNum.setImageResource(R.drawable.live_rank_1);
              break;
          case 1:
              ivNum.setVisibility(View.VISIBLE);
              tvNum.setVisibility(View.GONE);
              ivNum.setImageResource(R.drawable.live_rank_2);
              break;
          case 2:
              ivNum.setVisibility(View.VISIBLE);
              tvNum.setVisibility(View.GONE);
              ivNum.setImageResource(R.drawable.live_rank_3);
              break;
          default:
              ivNum.setVisibility(View.GONE);
              tvNum.setVisibility(View.VISIBLE);
              // Position is zero-based, so the row at position 3 shows "4".
              tvNum.setText(String.valueOf(helper.getAbsoluteAdapterPosition()+1));
              break;
      }
    }
}
