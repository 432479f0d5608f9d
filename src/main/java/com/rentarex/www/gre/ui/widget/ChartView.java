package com.rentarex.www.gre.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形图：各段按数值占比画在圆环上，段的说明文字写在圆心
 */
public class ChartView extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<PieceDataHolder> pieces = new ArrayList<>();

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(10 * density);
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(10 * density);
        bgPaint.setColor(Color.parseColor("#EEEEEE"));
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(16 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<PieceDataHolder> pieces) {
        this.pieces = pieces == null ? new ArrayList<PieceDataHolder>() : pieces;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = arcPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2 + half;
        float top = (getHeight() - size) / 2 + half;
        rect.set(left, top, left + size - 2 * half, top + size - 2 * half);
        canvas.drawArc(rect, 0, 360, false, bgPaint);
        float total = 0;
        for (PieceDataHolder piece : pieces) {
            total += Math.max(0, piece.value);
        }
        if (total <= 0) {
            return;
        }
        float start = -90;
        String marker = null;
        for (PieceDataHolder piece : pieces) {
            float sweep = 360 * Math.max(0, piece.value) / total;
            arcPaint.setColor(piece.color);
            canvas.drawArc(rect, start, sweep, false, arcPaint);
            start += sweep;
            if (!TextUtils.isEmpty(piece.marker)) {
                marker = piece.marker;
            }
        }
        if (marker != null) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            canvas.drawText(marker, getWidth() / 2f, getHeight() / 2f - (fm.ascent + fm.descent) / 2, textPaint);
        }
    }

    /**
     * 一段：数值、颜色、说明
     */
    public static class PieceDataHolder {
        private final float value;
        private final int color;
        private final String marker;

        public PieceDataHolder(float value, int color, String marker) {
            this.value = value;
            this.color = color;
            this.marker = marker;
        }
    }
}
