/*
 * Draws a ring-shaped progress indicator. It has a light track circle, a theme-colored arc
 * covering progress/max of a full turn starting at twelve o'clock, and a bold label centered
 * inside. One Paint is reconfigured in sequence on every onDraw, and the setters for progress,
 * radius and label invalidate so the next frame picks them up.
 */
package com.jalvonex.dailytodo.ui.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.R;

import app.util.AppSettings;
import app.util.ViewUtils;

public class CircleProgressBar extends View {
    public int radius;
    public int strokeWidth;
    public int max;
    public int progress;

    public int accentColor;
    public int grayColor;
    public Paint paint;
    public int backgroundColor;
    public int reachedBarColor;
    public String showText;
    public int color;

    public CircleProgressBar(Context context) {
        this(context, null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Radius and stroke width are stored in pixels, converted from 117dp and 16dp. The view does
     * not override onMeasure, so its layout size must fit 2*radius + strokeWidth plus padding.
     */
    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        backgroundColor = App.app.getResources().getColor(R.color.color_dddddd);
        reachedBarColor = AppSettings.Companion.getThemeColor();
        showText = "";
        radius = ViewUtils.dpToPxWithContext(App.app, 117);
        strokeWidth = ViewUtils.dpToPxWithContext(App.app, 16);
        accentColor = 0xffffcc00;
        grayColor = 0xffe6e6e6;
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true); // 设置画笔为抗锯齿
        paint.setDither(true); // 设置画笔为抖动
        paint.setStrokeCap(Paint.Cap.ROUND); // 笔触类型（圆形）
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        // The stroke extends half its width past the radius, so shifting by half the stroke keeps
        // it inside the padded area. The circle's center then sits at (radius, radius).
        canvas.translate(getPaddingLeft() + strokeWidth / 2, getPaddingTop() + strokeWidth / 2);
        // The style must be reset here because the text step of the previous draw left the shared
        // Paint in FILL.
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(backgroundColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(radius, radius, radius, paint);
        paint.setColor(reachedBarColor);

        paint.setStrokeWidth(strokeWidth);
        // 根据进度画圆弧
        float sweepAngle = getProgress() * 1.0f / max * 360;
        canvas.drawArc(new RectF(0, 0, radius * 2, radius * 2), 270, sweepAngle, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        paint.setTextSize(ViewUtils.dpToPxWithContext(getContext(), 40.0f));
        paint.setColor(getContext().getResources().getColor(R.color.color_444444));
        // Measured once the text size and typeface are set.
        float showTextWidth = paint.measureText(showText);
        float twb;
        // Ascent is negative and descent positive. With ascent -30 and descent 10, twb is -10 and
        // the baseline lands at radius+10, which centers the glyphs vertically on the circle's
        // center.
        twb = (paint.descent() + paint.ascent()) / 2;

        canvas.drawText(showText, radius - showTextWidth / 2, radius - twb, paint);
        canvas.restore();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getProgress() {
        return this.progress;
    }


    public void setColor(int color) {
        this.color = color;
    }

    /**
     * Unlike setProgress, this does not invalidate, so the new max shows on the next redraw.
     */
    public void setMax(int max) {
        this.max = max;
    }

    public void setReachedBarColor(int reachedBarColor) {
        this.reachedBarColor = reachedBarColor;
    }

    /**
     * Takes the radius in dp and stores pixels, matching the constructor's default.
     */
    public void setRadius(int radius) {
        this.radius = ViewUtils.dpToPxWithContext(App.app, radius);
        invalidate();
    }


    public void setShowTextString(String showText) {
        this.showText = showText;
        invalidate();
    }
}
