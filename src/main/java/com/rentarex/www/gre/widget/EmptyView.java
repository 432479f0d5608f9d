/*
 * Serves as a placeholder panel that is shown in place of a set of bound content views and hidden
 * again when content is ready. init inflates the empty_view layout and reads the XML attributes
 * once, setting the image, the prompt resource ids, the text colour and the initial text. Every
 * trigger except triggerEmptyText and triggerOk makes this view visible and hides the bound views,
 * and triggerOk does the reverse. The error triggers also show a short toast through
 * LGWToastUtils.
 */
package com.rentarex.www.gre.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.util.LGWToastUtils;

/**
 * 描述：占位资源控件
 */
public class EmptyView extends LinearLayout implements PlaceHolderView {
    /**
     * Slot 0 holds the empty-state image resource read from the attributes; 0 means no image, and
     * init then hides the ImageView.
     */
    private int[] mDrawableIds = {0, 0};
    /**
     * Slot 0 is the empty prompt, slot 1 the error prompt used by triggerNeterrot, and slot 2 the
     * loading text, which triggerLoading applies only when it is nonzero.
     */
    private int[] mTextIds = {0, 0, 0};
    /**
     * 状态提示的文字颜色
     */
    private int color = Color.parseColor("#30C286");
    private ImageView mEmptyImg;
    private TextView mStatusText;
    private View[] mBindViews;

    public EmptyView(Context context) {
        super(context);
        init(null, 0);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // The layout must be inflated into this view first, because the two findViewById lookups
        // below search its children.
        inflate(getContext(), R.layout.empty_view, this);

        mEmptyImg = findViewById(R.id.iv_empty);
        mStatusText = findViewById(R.id.txt_empty);

        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.EmptyView, defStyle, 0);

        // With the one-argument constructor attrs is null, so each lookup returns its default
        // value.
        mDrawableIds[0] = a.getResourceId(R.styleable.EmptyView_emptyImage, 0);

        if (mDrawableIds[0] == 0) {
            mEmptyImg.setVisibility(GONE);
        } else {
            mEmptyImg.setImageResource(mDrawableIds[0]);
        }

        mTextIds[0] = a.getInt(R.styleable.EmptyView_emptyPrompt, R.string.prompt_empty);
        mTextIds[1] = a.getInt(R.styleable.EmptyView_errorPrompt, R.string.prompt_error);
        // The attribute overrides the field's initial green; without it the green is kept.
        color = a.getColor(R.styleable.EmptyView_emptyPromptColor, color);
        String empty = a.getString(R.styleable.EmptyView_emptyText);

        // Null or empty text from XML falls back to the built-in placeholder string.
        if (TextUtils.isEmpty(empty)) {
            empty = "暂无数据";
        }

        mStatusText.setText(empty);
        mStatusText.setTextColor(color);
        // The TypedArray is recycled after the last read and must not be used afterwards.
        a.recycle();
    }

    /**
     * 绑定视图
     */
    public void bind(View... views) {
        // Replaces any earlier binding. If bind is never called, the triggers toggle only this
        // view.
        this.mBindViews = views;
    }

    private void changeBindViewVisibility(int visibility) {
        if (mBindViews == null || mBindViews.length == 0) {
            return;
        }
        //绑定view
        for (View view : mBindViews) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void triggerEmpty() {
        setVisibility(View.VISIBLE);
        changeBindViewVisibility(View.GONE);
    }

    @Override
    public void triggerNeterrot() {
        // The status text keeps the error prompt afterwards, since triggerEmpty does not restore
        // the empty text.
        mStatusText.setText(mTextIds[1]);
        setVisibility(View.VISIBLE);
        changeBindViewVisibility(View.GONE);
    }

    @Override
    public void triggerError(int resId) {
        // Only a toast carries the message; the status text is left as it was.
        LGWToastUtils.showShort(resId);
        setVisibility(View.VISIBLE);
        changeBindViewVisibility(View.GONE);
    }

    @Override
    public void triggerError(String msg) {
        LGWToastUtils.showShort(msg);
        setVisibility(View.VISIBLE);
        changeBindViewVisibility(View.GONE);
    }

    @Override
    public void triggerEmptyText(String msg) {
        // Changes the text only, not the visibility.
        mStatusText.setText(msg);
    }

    @Override
    public void triggerLoading() {
        // No method in this class makes the image visible again, so it stays hidden after loading.
        mEmptyImg.setVisibility(GONE);
        if (mTextIds[2] != 0) {
            mStatusText.setText(mTextIds[2]);
        }
        setVisibility(View.VISIBLE);
        changeBindViewVisibility(View.GONE);
    }

    @Override
    public void triggerOk() {
        setVisibility(View.GONE);
        changeBindViewVisibility(View.VISIBLE);
    }

    @Override
    public void triggerOkOrEmpty(boolean ok) {
        if (ok) {
            triggerOk();
        } else {
            triggerEmpty();
        }
    }
}
