/*
 * A TextView subclass that shows HTML article text one page at a time. setTextContent parses the
 * HTML and keeps the full parsed text in oldContentOrigin. Inline base64 PNG images are decoded at
 * once, and other image sources are fetched through Glide into a placeholder drawable that redraws
 * the view when ready. On the first layout, resize trims the shown text to what fits the view's
 * height, counts pages from the full text and reports them to an OnLayoutLater listener. Callers
 * then change pages with setNextText, which slices the stored text by page index.
 */
package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Layout;
import android.util.AttributeSet;
import android.util.Base64;
import android.util.Log;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rentarex.www.gre.util.DensityUtil;

/**
 * 自定义文字显示View，按页显示文字
 *
 *
 */

public class ReadView extends AppCompatTextView {

    /**
     * Kept for the Glide request and the dp conversions in the image getter.
     */
    private Context mContext;

    /**
     * Zero-based index of the shown page, set only through setNextText.
     */
    private int curPage = 0;

    /**
     * Total page count, written by setPageNum after the first layout or directly by setTotalPage.
     */
    private int pageNum = 0;


    /**
     * Full parsed text; every page slice is cut from here, because the displayed text is replaced
     * by each trimmed page.
     */
    private CharSequence oldContentOrigin;

    OnLayoutLater onLayoutLater;

    /**
     * Makes resize run only on the first layout pass.
     */
    private boolean isFirst = true;

    private Html.ImageGetter getter = new Html.ImageGetter() {
        @Override
        public Drawable getDrawable(String source) {

            // Data URI images are decoded synchronously, and their pixel size is passed to dp2px
            // as if it were dp, so they are enlarged on dense screens.
            if (source.contains("data:image/png;base64,")) {

                byte[] decode = Base64.decode(source.substring("data:image/png;base64,".length()),
                        Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                Drawable drawable = new BitmapDrawable(getResources(), bitmap);
                drawable.setBounds(0, 0, DensityUtil.dp2px(mContext, drawable.getIntrinsicWidth()),
                        DensityUtil.dp2px(mContext, drawable.getIntrinsicHeight()));
                return drawable;
            } else {
                // fromHtml needs a drawable right away, so an empty one is returned and its bitmap
                // and bounds are filled in when Glide finishes.
                final URLDrawable urlDrawable = new URLDrawable();

                Glide.with(mContext)
                        .asBitmap()
                        .load("https://gre.app.example/"+source)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                urlDrawable.bitmap = bitmap;

                                urlDrawable.setBounds(0, 0, DensityUtil.dp2px(mContext,
                                        bitmap.getWidth()),
                                        DensityUtil.dp2px(mContext, bitmap.getHeight()));
                                invalidate();
                                // Setting the current text again makes the text re-measure with
                                // the drawable's new bounds.
                                setText(getText());
                            }
                        });

                return urlDrawable;
            }
        }
    };

    public ReadView(Context context) {
        super(context);
        mContext = context;
    }

    public ReadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public ReadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // resize reads getLayout(), which is null before the first layout, so it is deferred to
        // here.
        if (isFirst) {
            resize();
        }
        isFirst = false;
    }

    /**
     * 设置文字
     *
     * @param contentOrigin 原始的文章字符
     */
    public void setTextContent(String contentOrigin) {
        oldContentOrigin = Html.fromHtml(contentOrigin, getter, null);
        setTextContentInner(oldContentOrigin);
    }

    /**
     * 设置文字
     *
     * @param content 要显示的文字
     */
    private void setTextContentInner(CharSequence content) {

        setText(content);

    }

    /**
     * 重算内容显示的数量。
     *
     * @return 溢出去的数量
     */
    public int resize() {
        CharSequence content = getText();
        // Keeps only the characters up to the end of the last visible line; before layout
        // getCharNum gives 0 and this is empty.
        CharSequence newContent = content.subSequence(0, getCharNum());
        Log.i("====ReadView", "原本字数" + content.length() + "新字数" + newContent.length() + "总字数+总行数" + getCharNum() + "----" + getLineNum());

        //不需要加载
        if (getText().length() == 0) {
            return 0;
        }
        setTextContentInner(newContent);
        setPageNum();
        if (null != onLayoutLater) {
            onLayoutLater.onLayoutLater(pageNum, getCharNum());
        }

        // Example: 1000 characters with 300 fitting returns 700.
        return content.length() - newContent.length();
    }

    /**
     * 一页可显示的字数
     *
     * @return int
     */
    public int getCharNum() {
        Layout layout = getLayout();
        if (layout == null) {
            return 0;
        }
        // getLineEnd gives the offset just past that line, so the count includes the whole last
        // visible line.
        return layout.getLineEnd(getLineNum());

    }

    /**
     * 计算可显示的行数
     *
     * @return int
     */
    public int getLineNum() {
        Layout layout = getLayout();

        // Taking off one line height moves the probe up, so the line found sits a full line above
        // the bottom padding.
        int visibleHeight = getHeight() - getPaddingTop() - getPaddingBottom() - getLineHeight();
        if (layout == null) {
            return 0;
        }
        return layout.getLineForVertical(visibleHeight);
    }

    /**
     * 获取总页数
     *
     * @return int
     */
    public int getPageNum() {
        return pageNum;
    }

    /**
     * 设置页数
     *
     */
    private void setPageNum() {
        // Guards the divisions below against a zero count before layout.
        if (getCharNum() == 0) {
            return;
        }
        // Example: 1000 characters at 300 per page gives 3, and the remainder 100 adds a fourth
        // page; a remainder of exactly 1 adds none.
        int page = oldContentOrigin.length() / getCharNum();
        if (page == 0) {
            page = 1;
        }
        if (oldContentOrigin.length() % getCharNum() > 0
                && oldContentOrigin.length() % getCharNum() > 1) {
            page++;
        }
        if (oldContentOrigin.length() - getCharNum() == 1) {
            pageNum = 1;
        } else {
            pageNum = page;
        }
    }

    public void setNextText(int page, int charNum) {
        this.curPage = page;
        setCurText(charNum);
    }

    public void setTotalPage(int total) {
        this.pageNum = total;
    }

    /**
     * 显示当前页的文字
     *
     * @return 是否为最后一页
     */
    public boolean setCurText(int charNum) {
        Log.i("===ReadView", "charNum" + charNum);
        CharSequence newContent = oldContentOrigin;
        boolean isLastPage = false;
        // Example: charNum 300, pageNum 4, curPage 1 shows characters 300 to 600; the last page
        // runs from its start to one before the end of the stored text.
        if (curPage < pageNum - 1) {
            newContent = newContent.subSequence(curPage * charNum, charNum * (curPage + 1));
        } else {
            isLastPage = true;
            newContent = newContent.subSequence(curPage * charNum, oldContentOrigin.length() - 1);
        }
        setTextContentInner(newContent);
        return isLastPage;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    public void setOnLayoutLater(OnLayoutLater onLayoutLater) {
        this.onLayoutLater = onLayoutLater;
    }

    /**
     * Called once after the first layout with the values a caller feeds back into setNextText.
     */
    public interface OnLayoutLater {
        void onLayoutLater(int pageNum, int charNum);
    }

    /**
     * 自定义URLDrawable类
     */

    public class URLDrawable extends BitmapDrawable {

        /**
         * Stays null until Glide delivers the image, so draw adds nothing until then.
         */
        public Bitmap bitmap;

        @Override
        public void draw(Canvas canvas) {

            super.draw(canvas);
            if (bitmap != null) {
                // The whole bitmap is scaled into the bounds set in onResourceReady.
                Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                RectF rectF = new RectF(getBounds());

                canvas.drawBitmap(bitmap, rect, rectF, getPaint());
            }

        }

    }

}
