/*
 * Shows the answer options of a review question as lettered rows and colours them by answer state.
 * Each row's letter comes from its adapter position. Its text is the Chinese or English side of
 * the item, depending on a flag set from outside. Its background and text colours follow the
 * item's choosed, right and userChoose flags.
 */
package com.rentarex.www.gre.word.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.word.ReviewItemBean;

public class WordReviewDetailAdapter extends BaseQuickAdapter<ReviewItemBean, BaseViewHolder> {
    /**
     * Read only in convert, so after setShowChinese the caller must refresh the list before rows
     * switch language.
     */
    private boolean isShowChinese;

    public WordReviewDetailAdapter() {
        super(R.layout.item_make_article_question);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReviewItemBean item) {
        LinearLayout llBg = helper.getView(R.id.ll_bg);
        TextView tvAnswer = helper.getView(R.id.tv_answer);
        TextView tvCharacter = helper.getView(R.id.tv_character);
        // The adapter position plus 97 gives the ASCII code of a lowercase letter, which is then
        // uppercased: position 0 gives "A" and position 2 gives "C".
        helper.setText(R.id.tv_character, String.valueOf(((char) (helper.getAdapterPosition() + 97))).toUpperCase())//ascii码大小写相差32
                .setTextColor(R.id.tv_character, tvCharacter.getResources().getColor(R.color.font_dark_light));
        if (isShowChinese) {
            helper.setText(R.id.tv_answer, item.getChinese());
        } else {
            helper.setText(R.id.tv_answer, item.getEnglish());
        }
        // Before an answer is chosen, every row is grey. Afterwards the right option turns green,
        // the user's wrong pick turns red and every other option stays grey.
        if (!item.isChoosed()) {//灰色
            llBg.setBackground(llBg.getResources().getDrawable(R.drawable.shape_small_corner4_grey_bg));
            tvAnswer.setTextColor(tvAnswer.getResources().getColor(R.color.font_dark_dark));
            tvCharacter.setTextColor((tvAnswer.getResources().getColor(R.color.font_dark_light)));
        } else {
            if (item.isRight()) {//绿底
                llBg.setBackground(llBg.getResources().getDrawable(R.drawable.shape_small_corner4_green_bg));
                tvAnswer.setTextColor(tvAnswer.getResources().getColor(R.color.white));
                tvCharacter.setTextColor((tvAnswer.getResources().getColor(R.color.white)));
            } else {
                if (item.isUserChoose()) {//红底
                    llBg.setBackground(llBg.getResources().getDrawable(R.drawable.shape_small_corner4_red_btn_bg));
                    tvAnswer.setTextColor(tvAnswer.getResources().getColor(R.color.white));
                    tvCharacter.setTextColor((tvAnswer.getResources().getColor(R.color.white)));
                } else {//灰底
                    llBg.setBackground(llBg.getResources().getDrawable(R.drawable.shape_small_corner4_grey_bg));
                    tvAnswer.setTextColor(tvAnswer.getResources().getColor(R.color.font_dark_dark));
                    tvCharacter.setTextColor((tvAnswer.getResources().getColor(R.color.font_dark_light)));
                }
            }
        }
    }

    public void setShowChinese(boolean showChinese) {
        isShowChinese = showChinese;
    }

}
