/*
 * Splits its text at periods and turns each period-separated segment into a clickable span. A tap
 * highlights the current selection range with a background and foreground span pair and passes the
 * selected text to the OnWordClickListener. setText rebuilds mSpannableString from the new text
 * whenever single select is on. setSelectedSpan and dismissSelected edit that shared spannable and
 * push it back through setText, so every highlight change re-runs the split. Multi select only
 * switches on platform text selection.
 */
package com.rentarex.www.gre.ui.widget.clickTextview;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectableTextView extends AppCompatTextView {
    /**
     * When true, each setText call rebuilds the clickable segments; when false the text is shown
     * as passed in.
     */
    private boolean isEnableSingleSelect = true;//是否允许单选
    /**
     * Only read in setText, where it turns on setTextIsSelectable(true).
     */
    private boolean isEnableMultSelect = false;//是否允许多选
    /**
     * Both colours are only read when setSelectedSpan first creates the highlight spans; those
     * spans are then reused, so colour changes made after the first highlight have no visible
     * effect.
     */
    private int mSelectTextFrontColor = Color.WHITE;//文字选中字体颜色
    private int mSelectTextBackColor = Color.BLACK;//文字选中背景

    private OnWordClickListener mOnWordClickListener;
    /**
     * Text from the latest setText call made while single select was on; splitWord and getWordInfo
     * compute segment offsets against it.
     */
    private CharSequence mText;
    private TextView.BufferType mBufferType;
    /**
     * Shared spannable holding the segment spans and the highlight spans; it is replaced on every
     * single-select setText, including the ones that setSelectedSpan and dismissSelected trigger.
     */
    private SpannableString mSpannableString;
    /**
     * Created lazily on the first highlight, then moved by removing and re-setting them rather
     * than being recreated.
     */
    private BackgroundColorSpan mSelectedBackSpan;
    private ForegroundColorSpan mSelectedForeSpan;


    public void setEnableSingleSelect(boolean enableSingleSelect) {
        isEnableSingleSelect = enableSingleSelect;
    }

    public void setEnableMultSelect(boolean enableMultSelect) {
        isEnableMultSelect = enableMultSelect;
    }

    public void setSelectTextFrontColor(int selectTextFrontColor) {
        mSelectTextFrontColor = selectTextFrontColor;
    }

    public void setSelectTextFrontColorRes(int selectTextFrontColor) {
        mSelectTextFrontColor = getContext().getResources().getColor(selectTextFrontColor);
    }

    public void setSelectTextBackColor(int selectTextBackColor) {
        mSelectTextBackColor = selectTextBackColor;
    }

    public void setSelectTextBackColorRes(int selectTextBackColor) {
        mSelectTextBackColor = getContext().getResources().getColor(selectTextBackColor);

    }

    public SelectableTextView(Context context) {
        this(context,null);
    }

    public SelectableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setOnWordClickListener(OnWordClickListener listener){
        mOnWordClickListener = listener;
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // Shows the text as given first; when single select is on, the spannable version replaces
        // it at the end of this method.
        super.setText(text, type);
        if (isEnableSingleSelect) {
            mText = text;
            mSpannableString = new SpannableString(mText);
            mBufferType = type;
            // LinkMovementMethod routes taps to the ClickableSpans; without it the segments would
            // not react.
            setMovementMethod(LinkMovementMethod.getInstance());
            List<WordInfo> wordInfoList = getWordInfo();
            for (int i = 0; i < wordInfoList.size(); i++) {
                WordInfo wordInfo = wordInfoList.get(i);
                ClickableSpan clickableSpan = getClickableSpan();
                // Each span covers one segment only, so the periods between segments are not
                // clickable.
                mSpannableString.setSpan(clickableSpan, wordInfo.getStart(), wordInfo.getEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            super.setText(mSpannableString, type);
        }
        if (isEnableMultSelect){
            setTextIsSelectable(true);
        }
    }

    @Override
    public void setCustomSelectionActionModeCallback(ActionMode.Callback actionModeCallback) {
        //单选有点小问题，如果不取消掉，会有两个选中
        dismissSelected();
        super.setCustomSelectionActionModeCallback(actionModeCallback);
    }

    /**
     * 跟随ActionMode退出而解除选中
     */
    public void dismissSelected() {
        // Both removals are followed by setText, which goes through the overridden setText and
        // rebuilds the segment spans.
        mSpannableString.removeSpan(mSelectedBackSpan);
        mSpannableString.removeSpan(mSelectedForeSpan);
        setText(mSpannableString, mBufferType);
    }


    /**
     * 计算每段内容在文本中的起止位置
     */
    private List<WordInfo> getWordInfo()  {
        List<String> words = splitWord();
        List<WordInfo> info = new ArrayList<>();
        int start = 0;//划分内容的开始结束

        for (int i = 0; i < words.size(); i++) {
            int end;//划分内容的开始结束
            String word = words.get(i);
            // Searching from the end of the previous segment maps repeated segments to successive
            // occurrences: for "a.b.a" the pieces get ranges 0–1, 2–3 and 4–5; an empty piece from
            // ".." gives a zero-length range.
            int wordStart = mText.toString().indexOf(word, start);
            end = wordStart + word.length();
            start = end;
            WordInfo wordInfo = new WordInfo();
            wordInfo.setStart(wordStart);
            wordInfo.setEnd(end);

            info.add(wordInfo);
        }
        return info;
    }



    /**
     * 按句点分割内容
     */
    private List<String> splitWord()   {
        // Empty text yields no segments, so no clickable spans are added.
        if (TextUtils.isEmpty(mText.toString())) {
            return new ArrayList<>();
        }
        // The dot is escaped because split takes a regex; String.split drops trailing empty
        // pieces, so "a.b." gives only "a" and "b".
        return Arrays.asList(mText.toString().split("\\."));
    }




    /**
     * 设置选中字体
     */
    public void setSelectedSpan(int start,int end) {

        // The first call creates the pair; later calls detach it from its old range so a single
        // pair is ever shown.
        if (mSelectedBackSpan != null && mSelectedForeSpan != null) {
            //【解决重复选中问题】
            //这里如果不移除就会导致，移动选择的时候，出现重复span无法正常显示的效果
            mSpannableString.removeSpan(mSelectedBackSpan);
            mSpannableString.removeSpan(mSelectedForeSpan);

        } else {
            mSelectedBackSpan = new BackgroundColorSpan(mSelectTextBackColor);
            mSelectedForeSpan = new ForegroundColorSpan(mSelectTextFrontColor);
        }
        try {
            // -1 for either bound means use the view's current selection start or end.
            if (start==-1){
                start = getSelectionStart();
            }
            if (end ==-1){
                end = getSelectionEnd();
            }
            // An invalid range makes setSpan throw; the exception is only printed and the text is
            // still re-set below without a highlight.
            mSpannableString.setSpan(mSelectedBackSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mSpannableString.setSpan(mSelectedForeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }

        setText(mSpannableString, mBufferType);
    }


    /**
     * 点击时选中当前内容并回调
     */
    private ClickableSpan getClickableSpan(){
        // Each segment gets its own span instance, but all of them read the selection from the
        // view rather than from their own range.
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                String selectedContent = null;
                try {
                    CharSequence text = getText();
                    int selectStart = getSelectionStart();
                    int selectEnd = getSelectionEnd();
                    // If the selection range cannot be read, selectedContent stays null and the
                    // listener is still called with null.
                    selectedContent = text.subSequence(selectStart, selectEnd).toString();
                } catch (Exception e) {
                    e.printStackTrace();

                }
                // Highlights the same selection range that was just read.
                setSelectedSpan(-1,-1);
                if (mOnWordClickListener != null) {
                    mOnWordClickListener.onClick(selectedContent);
                }

            }

            // Overriding without calling super keeps ClickableSpan's default underline and link
            // colour off, so segments look like plain text.
            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };
    }



}
