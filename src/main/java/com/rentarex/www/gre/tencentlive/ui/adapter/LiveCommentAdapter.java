/*
 * Shows a rating form made of two row types: type 1 rows are section headers and type 2 rows are
 * questions, each with a LiveRatingBar. When a star rating changes, the chosen numeric score is
 * stored in three places: scoreMap keyed by adapter position, the row's data item through
 * setOriScore, and the on-screen label. Callers read the collected scores back through
 * getScoreMap.
 */
package com.rentarex.www.gre.tencentlive.ui.adapter;

import android.util.Log;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.LiveCommentData;
import com.rentarex.www.gre.tencentlive.view.LiveRatingBar;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveCommentAdapter extends BaseMultiItemQuickAdapter<LiveCommentData, BaseViewHolder> {

    /**
     * These two lists line up by index, so star count n maps to scoreData[n-1] as the numeric
     * score and to scoreDataSub[n-1] as the word shown.
     */
    private List<String> scoreData = Arrays.asList("6", "7", "8", "9", "10");
    private List<String> scoreDataSub = Arrays.asList("差", "一般", "良好", "优秀", "完美");
    /**
     * Keyed by absolute adapter position, which counts header rows too, and holds an entry only
     * for rows the user has rated.
     */
    private Map<Integer, String> scoreMap = new HashMap<>();

    public LiveCommentAdapter(List<LiveCommentData> data) {
        super(data);
        addItemType(1, R.layout.item_live_comment_header);
        addItemType(2, R.layout.item_live_comment_body);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveCommentData item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tvCommentHeader,"丨" + item.getContent());
                break;
            case 2:
                TextView textView = helper.getView(R.id.tvSelectScore);
                helper.setText(R.id.tvContent,item.getContent());
                LiveRatingBar ratingBar = (LiveRatingBar) helper.getView(R.id.ratingBarCourse);
                // A new listener is attached on every bind, which replaces the one from the row's
                // previous binding when the holder is recycled.
                ratingBar.setOnRatingChangeListener(new LiveRatingBar.OnRatingChangeListener() {
                    @Override
                    public void onRatingChange(float ratingCount) {
                        Log.i("测试ratingCount", ratingCount + "");
                        if (scoreMap == null) {
                            scoreMap = new HashMap<>();
                        }
                        // Index is ratingCount minus one, truncated: a rating of 3 gives index 2
                        // and score "8". A rating below 1 or above 5 would index outside the lists
                        // and throw.
                        scoreMap.put(helper.getAbsoluteAdapterPosition(),scoreData.get((int)(ratingCount-1)));
                        textView.setText(scoreData.get((int)(ratingCount-1)));
                        textView.setSelected(true);
                        getData().get(helper.getAbsoluteAdapterPosition()).setOriScore(scoreData.get((int)(ratingCount-1)));
                        // This writes tvSelectScore again after the numeric text, so the label
                        // ends up showing the word, for example 良好 for a rating of 3.
                        helper.setText(R.id.tvSelectScore,scoreDataSub.get((int)(ratingCount-1)));
                    }
                });
                break;
        }
    }


    public Map<Integer, String> getScoreMap() {
        return scoreMap;
    }
}
