/*
 * Shows text in which every regex-matched word is a clickable span, and lets the user highlight
 * one word at a time by tapping it. setText(text, true) builds spannableString with one
 * MyClickableSpan per word. A tap toggles that word, or moves the highlight from the previous
 * word, by adding or removing a MyBackgroundColorSpan and redisplaying the text. lastInfo and
 * lastMyBgColorSpan are shared between the view and its spans and track the current selection.
 * When a word is selected, its span reports the rectangle it painted, and the listener receives
 * the word and that rectangle if ClickUtil reports a double click at that moment.
 */
package com.rentarex.www.gre.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ReplacementSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.ui.widget.ControlTextView;
import com.rentarex.www.gre.ui.widget.clickTextview.WordInfo;
import com.rentarex.www.gre.util.ClickUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MySelectTextView extends ControlTextView {

    /**
     * Built by setText(text, true). The click handlers add and remove highlight spans on it, and
     * refreshText displays it again.
     */
    private SpannableString spannableString;
    //之前点过的位置
    private WordInfo lastInfo;

    private BackgroundColorSpan lastBgColorSpan;
    /**
     * The highlight span last added. It is removed before another is added, so only one word is
     * highlighted at a time.
     */
    private MyBackgroundColorSpan lastMyBgColorSpan;

    private WordInfo info;

    private boolean isShow;

    private OnWordClickListener wordClickListener;

    public MySelectTextView(Context context) {
        this(context, null);
    }

    public MySelectTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public MySelectTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }


    /**
     * 将所有被选状态都设置为未选择状态
     */
    public void dismissSelected() {
        // lastInfo is kept, so the next tap on the same word goes through the same-word branch and
        // highlights it again.
        isShow = false;
        if (lastMyBgColorSpan != null) {
            spannableString.removeSpan(lastMyBgColorSpan);
        }
        if (lastInfo != null) {
            lastInfo.setSelect(false);
        }

        refreshText();
    }


    public void setText(CharSequence text, boolean strip) {
        if (strip) {
            spannableString = new SpannableString(text);
            List<WordInfo> wordInfo = getWordInfo(text);
            for (int i = 0; i < wordInfo.size(); i++) {
                WordInfo info = wordInfo.get(i);
                // Each word gets its own span over its range, with an exclusive end taken from
                // getWordInfo.
                spannableString.setSpan(new MyClickableSpan(info, this), info.getStart(), info.getEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
            super.setText(spannableString);
            // LinkMovementMethod routes taps inside ClickableSpans to their onClick.
            setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // refreshText uses this branch to show spannableString again without rebuilding the
            // word spans.
            setText(text);
        }
    }

    private List<WordInfo> getWordInfo(CharSequence text) {
        List<String> strings = splitWord(text);
        List<WordInfo> wordInfoList = new ArrayList<>();
        int begin = 0;
        for (int i = 0; i < strings.size(); i++) {
            String str = strings.get(i);
            // The search starts at the end of the previous match, so repeated words map to
            // successive occurrences. For "go go", the first word is 0..2, begin becomes 2, and
            // the second is found at 3..5.
            int start = text.toString().indexOf(str, begin);
            int end = start + str.length();
            begin = end;
            WordInfo info = new WordInfo();
            info.setText(str);
            info.setStart(start);
            info.setEnd(end);
            wordInfoList.add(info);
        }
        return wordInfoList;
    }

    private void refreshText() {
        setText(spannableString,false);
    }

    private List<String> splitWord(CharSequence text) {
        if (TextUtils.isEmpty(text.toString())) {
            return new ArrayList<>();
        }
        List<String> strings = new ArrayList<>();
        // Each maximal run matching the character class becomes one word; spaces, digits and other
        // punctuation separate words. For "Hi, you!" the result is "Hi", "you".
        Pattern p = Pattern.compile("[a-zA-Z-’]+");
        Matcher m = p.matcher(text.toString());
        while (m.find()) {
            strings.add(m.group(0));
        }
        return strings;
    }


    private class MyClickableSpan extends ClickableSpan {
        private WordInfo info;
        private MySelectTextView textView;

        public MyClickableSpan(WordInfo info, MySelectTextView t) {
            this.info = info;
            this.textView = t;
        }



        @Override
        public void updateDrawState(TextPaint ds) {
            // super is not called, so the paint is left unchanged and words draw without
            // ClickableSpan's default link colour and underline.
            Log.i("---updateDrawState", "updateDrawState");
        }

        @Override
        public void onClick(View widget) {

            Log.i("---updateDrawState", "updateDrawState-"+info.getText());

            //防抖动
            if (ClickUtil.isFastClick()) {
                return;
            }
            // A tap on the same word as last time (compared by WordInfo.equals) toggles its
            // highlight on or off.
            if (textView.lastInfo != null && textView.lastInfo.equals(info)) {
                if (info.isSelect()) {
                    if (lastBgColorSpan != null) {
                        spannableString.removeSpan(lastBgColorSpan);
                    }
                    if (lastMyBgColorSpan != null) {
                        spannableString.removeSpan(lastMyBgColorSpan);
                    }
                    info.setSelect(false);
                } else {
                    MyBackgroundColorSpan colorSpan1=new MyBackgroundColorSpan(getResources().getColor(R.color.colorAccent));
                    lastMyBgColorSpan=colorSpan1;
                    spannableString.setSpan(colorSpan1, info.getStart(), info.getEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    info.setSelect(true);

                }
            } else {
                // A tap on a different word removes the previous highlight, clears that word's
                // flag, and then highlights this word.
                if (lastMyBgColorSpan != null) {
                    spannableString.removeSpan(lastMyBgColorSpan);
                    if (lastInfo != null) {
                        lastInfo.setSelect(false);
                    }
                    info.setSelect(true);
                    MyBackgroundColorSpan colorSpan1=new MyBackgroundColorSpan(getResources().getColor(R.color.colorAccent));
                    spannableString.setSpan(colorSpan1, info.getStart(), info.getEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    lastMyBgColorSpan=colorSpan1;

                } else {
                    // No highlight exists yet, so this word is simply highlighted.
                    info.setSelect(true);
                    MyBackgroundColorSpan colorSpan1=new MyBackgroundColorSpan(getResources().getColor(R.color.colorAccent));
                    spannableString.setSpan(colorSpan1, info.getStart(), info.getEnd(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    lastMyBgColorSpan=colorSpan1;

                }
            }
            // The text is set again so the span changes are drawn; lastInfo is updated afterwards
            // for the next tap.
            textView.refreshText();
            lastInfo = info;


            if (info.isSelect()) {
                // The callback is attached only when the word ends up selected. The span's draw
                // invokes it with the rectangle it painted.
                lastMyBgColorSpan.setCallback(new IDrawFinishCallback() {
                    @Override
                    public void onFinishDraw(Rect rect) {
                        if (wordClickListener != null) {
                            if (ClickUtil.isDoubleClick()) {
                                wordClickListener.onClick1(info.getText(), rect);
                            } else {
                                return;
                            }

                        }
                    }
                });
            }
        }
    }

    public void setWordClickListener(OnWordClickListener wordClickListener) {
        this.wordClickListener = wordClickListener;
    }

    public interface OnWordClickListener {
        void onClick(String word, Rect source);

        void onClick1(String word, Rect source);
    }

    public interface IDrawFinishCallback {
        void onFinishDraw(Rect source);
    }

    /**
     * 计算 start 到 end 之间文字所占的矩形区域
     */
    private Rect getWordSelection(TextView textView, int start, int end) {
        // getLayout is null until the view has been laid out, so this needs a completed layout
        // pass.
        Layout layout = textView.getLayout();
        Rect startRect = new Rect();
        Rect endRect = new Rect();
        int startLine = layout.getLineForOffset(start);
        int endLine = layout.getLineForOffset(end);
        layout.getLineBounds(startLine, startRect);
        layout.getLineBounds(endLine, endRect);
        // The rectangle spans from the top of the start line to the bottom of the end line. Left
        // and right come from the horizontal positions of the two offsets.
        int top = startRect.top;
        float left = layout.getPrimaryHorizontal(start);
        int bottom = endRect.bottom;
        float rigth = layout.getSecondaryHorizontal(end);
        Rect rect = new Rect();
        rect.top = top;
        rect.bottom = bottom;
        rect.left = (int) left;
        rect.right = (int) rigth;
        return rect;
    }


    /**
     * A replacement span that draws its own text over a filled background and records where that
     * background was painted.
     */
    public static class MyBackgroundColorSpan extends ReplacementSpan {

        private int mBackgroundColor;

        private int mWith;
        private Rect rect;

        public MyBackgroundColorSpan(int bgColor) {
            mBackgroundColor = bgColor;

        }

        public IDrawFinishCallback callback;

        public void setCallback(IDrawFinishCallback callback) {
            this.callback = callback;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // The measured width is cached for draw. fm is not modified, so the line height
            // follows the surrounding text.
            mWith = (int) paint.measureText(text, start, end);

            return mWith;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            int color = paint.getColor();
            // A colour of 0 skips the background, the rectangle and the callback, and only the
            // text is drawn.
            if (mBackgroundColor != 0) {
                //修改画笔背景颜色
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(mBackgroundColor);
                //绘制背景颜色
                bottom = (int) (y + paint.getFontMetrics().bottom);
                canvas.drawRect(x, top, x + mWith, bottom, paint);
                //此处可以保存rect
                rect = new Rect((int) x, top, (int) (x + mWith), bottom);
                //此处回调
                if (callback != null) {
                    callback.onFinishDraw(rect);
                }

            }
            Log.i("location ", "x-->" + x + " top-->" + top + " width-->" + mWith + " bottom-->" + bottom);


            //还原画笔颜色
            paint.setColor(color);
            //绘制文字颜色
            canvas.drawText(text, start, end, x, y, paint);

        }

        /**
         * Returns the rectangle from the last draw with a nonzero colour, or null before any such
         * draw.
         */
        public Rect getBackRect() {
            Log.i("location", "--->getBackRect");
            return rect;
        }
    }


}
