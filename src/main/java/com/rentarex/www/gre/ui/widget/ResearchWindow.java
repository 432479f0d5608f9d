/*
 * Shows a small fixed-size popup of 110 by 70 dp. Its one row opens ResearchActivity and then
 * closes the popup. The constructor inflates the layout, sizes the window and makes it focusable
 * and outside-touchable, so a tap outside dismisses it.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.SizeUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.activity.MainActivity;
import com.rentarex.www.gre.ui.activity.ResearchActivity;

public class ResearchWindow extends PopupWindow {

    private LinearLayout linearResearch;
    private Context mContext;
    private final View view;

    public ResearchWindow(Context context) {
        super(context);
        mContext = context;
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.item_research_popwindow, null);
        setContentView(view);
        // A non-null background is set so that the outside-touch dismissal enabled below takes
        // effect.
        setBackgroundDrawable(new BitmapDrawable());
        setWidth(SizeUtils.dp2px(110));
        setHeight(SizeUtils.dp2px(70));
        setFocusable(true);
        setOutsideTouchable(true);

        linearResearch = view.findViewById(R.id.linear_research);

        linearResearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ResearchActivity.start(context, MainActivity.MainActivity_2);
                dismiss();
            }
        });
    }

    /**
     * Returns the clickable row, not the inflated root view.
     */
    public View getView() {
        return linearResearch;
    }
}
