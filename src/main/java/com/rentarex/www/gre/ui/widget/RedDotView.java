/*
 * Shows a number inside a red-dot layout. Every constructor chains to the three-argument one,
 * which inflates the layout into this RelativeLayout and keeps its number TextView, and setNumber
 * then writes into that view.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.rentarex.www.gre.R;

/**
 * 带有红点的view
 *
 *
 */
public class RedDotView extends RelativeLayout {
    private TextView tvNumber;

    public RedDotView(Context context) {
        this(context, null);
    }

    public RedDotView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedDotView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout and returns this, so findViewById
        // searches the newly added children.
        tvNumber = LayoutInflater.from(context).inflate(R.layout.layout_red_dot, this).findViewById(R.id.tv_number);
    }


    public void setNumber(String number) {
        if (tvNumber != null) {
            // A null or empty number is set as a single space, never as empty text.
            tvNumber.setText(TextUtils.isEmpty(number) ? " " : number);
        }
    }
}
