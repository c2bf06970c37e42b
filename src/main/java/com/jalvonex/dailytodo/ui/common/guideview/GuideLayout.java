/*
 * Draws a full-screen mask with a hole cut at the target rect and lays out the component views
 * around that hole. Setters store the mask colour, alpha, shape and sizes; those that move the
 * hole or the gap request a new layout as well as a redraw. getHighlightRect is the single source
 * of the hole, used both by onDraw for the mask, glow and outline and by onLayout to anchor each
 * child through its GuideLayoutParams. Children are measured no larger than the layout and clamped
 * inside it, so a component near an edge is pushed back on screen.
 */
package com.jalvonex.dailytodo.ui.common.guideview;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Full-size overlay of a guide: a mask with a hole over the target rect, and the component views
 * placed around that hole. Sizes are in pixels.
 */
public class GuideLayout extends ViewGroup {
    /**
     * maskPaint fills the mask, strokePaint draws the outline and shadowPaint draws the blurred
     * glow, both of the latter along the hole's edge.
     */
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw; maskPath holds the screen rect plus the hole, shapePath only the hole.
     */
    private final Path maskPath = new Path();
    private final Path shapePath = new Path();
    /** Target rect in this layout's coordinates; null until set, and then there is no hole. */
    private Rect targetRect;
    private int maskColor = Color.BLACK;
    private int maskAlpha = 255;
    private int highlightStyle = Component.SHAPE_ROUND;
    private int radius;
    private int highlightPadding;
    private int offsetX;
    private int offsetY;
    private int shadowRadius;
    private int strokeWidth;
    private int shapeMargin;

    public GuideLayout(Context context) {
        super(context);
        // A ViewGroup skips onDraw unless told otherwise, which would leave no mask.
        setWillNotDraw(false);
        // Clickable so touches on the mask are consumed rather than reaching the views below.
        setClickable(true);
        // Focus lets the guide receive the Back key.
        setFocusable(true);
        setFocusableInTouchMode(true);
        setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.WHITE);
        shadowPaint.setStyle(Paint.Style.STROKE);
        shadowPaint.setColor(Color.WHITE);
    }

    /** Colour of the mask; its alpha is replaced by the mask alpha. */
    public void setMaskColor(int color) {
        maskColor = color;
        invalidate();
    }

    /** Alpha of the mask, 0 to 255. */
    public void setMaskAlpha(int alpha) {
        maskAlpha = Math.max(0, Math.min(255, alpha));
        invalidate();
    }

    /** {@link Component#SHAPE_RECT}, {@link Component#SHAPE_OVAL}, otherwise a rounded rect. */
    public void setHighlightStyle(int style) {
        highlightStyle = style;
        invalidate();
    }

    /** Corner radius of a rounded hole. */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    /** Space added on every side of the target rect. */
    public void setPadding(int padding) {
        highlightPadding = padding;
        // The padding changes the hole that children are placed around, so a new layout is needed
        // as well as a redraw.
        requestLayout();
        invalidate();
    }

    /** Horizontal shift of the hole. */
    public void setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        requestLayout();
        invalidate();
    }

    /** Vertical shift of the hole. */
    public void setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        requestLayout();
        invalidate();
    }

    /** Radius of a soft white glow around the hole; 0 for none. */
    public void setShadowRadius(int shadowRadius) {
        this.shadowRadius = shadowRadius;
        // The glow is a white stroke as wide as the radius, blurred by the same radius, so it
        // fades out on both sides of the hole's edge.
        if (shadowRadius > 0) {
            // BlurMaskFilter is drawn only in software.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            shadowPaint.setMaskFilter(
                    new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.NORMAL));
            shadowPaint.setStrokeWidth(shadowRadius);
        } else {
            shadowPaint.setMaskFilter(null);
        }
        invalidate();
    }

    /** Width of a white outline around the hole; 0 for none. */
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        strokePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    /** Gap between the hole and a component placed above or below it. */
    public void setShapeMargin(int shapeMargin) {
        this.shapeMargin = shapeMargin;
        // The margin only moves children and is not drawn, so no redraw is requested.
        requestLayout();
    }

    /** Rect of the target in this layout's coordinates; a copy is kept. */
    public void setTargetRect(Rect rect) {
        targetRect = rect == null ? null : new Rect(rect);
        requestLayout();
        invalidate();
    }

    /**
     * The hole: the target rect shifted by the offsets and grown by the padding, or null without
     * a target.
     */
    private RectF getHighlightRect() {
        if (targetRect == null) {
            return null;
        }
        // Target (100, 200, 300, 260) with offset (0, 10) and padding 8 gives the hole (92, 202,
        // 308, 278).
        RectF rect = new RectF(targetRect);
        rect.offset(offsetX, offsetY);
        rect.inset(-highlightPadding, -highlightPadding);
        return rect;
    }

    private void addShape(Path path, RectF rect) {
        // SHAPE_ROUND and any value other than SHAPE_RECT or SHAPE_OVAL give a rounded rect with
        // the configured radius.
        if (highlightStyle == Component.SHAPE_RECT) {
            path.addRect(rect, Path.Direction.CW);
        } else if (highlightStyle == Component.SHAPE_OVAL) {
            path.addOval(rect, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The mask alpha replaces the colour's own alpha: black with alpha 153 becomes 0x99000000.
        maskPaint.setColor((maskAlpha << 24) | (maskColor & 0x00FFFFFF));
        RectF highlight = getHighlightRect();
        maskPath.reset();
        maskPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (highlight == null) {
            canvas.drawPath(maskPath, maskPaint);
            return;
        }
        // Even-odd filling leaves the highlight shape unpainted.
        maskPath.setFillType(Path.FillType.EVEN_ODD);
        addShape(maskPath, highlight);
        canvas.drawPath(maskPath, maskPaint);
        shapePath.reset();
        // The glow and outline use a path of the hole alone, drawn after the mask so they lie on
        // top of its edge.
        addShape(shapePath, highlight);
        if (shadowRadius > 0) {
            canvas.drawPath(shapePath, shadowPaint);
        }
        if (strokeWidth > 0) {
            canvas.drawPath(shapePath, strokePaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Taking focus once attached lets the Back key reach the guide.
        requestFocus();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a minimum of 0, the layout takes the full size of an EXACTLY or AT_MOST spec,
        // filling the parent.
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        // Children are measured AT_MOST the layout size, so a wrap-content component never grows
        // wider or taller than the overlay.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                measureChild(child, childWidthSpec, childHeightSpec);
            }
        }
    }

    /**
     * Places each child around the hole (or the whole layout without a target). Horizontally,
     * {@link Component#ALIGN_CENTER} centres it on the hole and any other value lines up the left
     * edges. Vertically, {@link Component#ALIGN_TOP} puts it above the hole,
     * {@link Component#ALIGN_BOTTOM} below it (both {@code shapeMargin} away) and
     * {@link Component#ALIGN_CENTER} centres it. The child's offsets are added, then it is kept
     * inside the layout.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        RectF anchor = getHighlightRect();
        if (anchor == null) {
            anchor = new RectF(0, 0, width, height);
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The cast holds because checkLayoutParams and generateLayoutParams make the ViewGroup
            // turn any other params into GuideLayoutParams when a child is added.
            GuideLayoutParams lp = (GuideLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            float x;
            if (lp.horizontalAlign == Component.ALIGN_CENTER) {
                x = anchor.centerX() - childWidth / 2f;
            } else {
                x = anchor.left;
            }
            float y;
            if (lp.verticalAlign == Component.ALIGN_TOP) {
                // Above the hole: with the hole top at 200, a margin of 16 and a child 80 px tall,
                // the child's top is 104.
                y = anchor.top - shapeMargin - childHeight;
            } else if (lp.verticalAlign == Component.ALIGN_BOTTOM) {
                y = anchor.bottom + shapeMargin;
            } else {
                y = anchor.centerY() - childHeight / 2f;
            }
            // A child 400 px wide centred at x 900 on a layout 1080 px wide is clamped to left
            // 680, so its right edge meets the layout's edge.
            int left = clamp(Math.round(x) + lp.offsetX, width - childWidth);
            int top = clamp(Math.round(y) + lp.offsetY, height - childHeight);
            child.layout(left, top, left + childWidth, top + childHeight);
        }
    }

    /** {@code value} limited to 0..max; 0 when the child is larger than the layout. */
    private static int clamp(int value, int max) {
        // When max is negative, min returns it and max then lifts the result to 0.
        return Math.max(0, Math.min(value, max));
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for other params makes the ViewGroup convert them through
        // generateLayoutParams when a child is added.
        return p instanceof GuideLayoutParams;
    }

    @Override
    protected GuideLayoutParams generateDefaultLayoutParams() {
        return new GuideLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected GuideLayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new GuideLayoutParams(p);
    }

    /**
     * Layout params of a component view: its alignment ({@link Component}'s ALIGN_* values) and
     * pixel offsets. The default is centred horizontally, below the hole.
     */
    public static class GuideLayoutParams extends ViewGroup.LayoutParams {
        public int horizontalAlign = Component.ALIGN_CENTER;
        public int verticalAlign = Component.ALIGN_BOTTOM;
        public int offsetX;
        public int offsetY;

        public GuideLayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Alignment and offsets are copied only from another GuideLayoutParams; other sources keep
         * the defaults of centred horizontally and below the hole.
         */
        public GuideLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof GuideLayoutParams) {
                GuideLayoutParams other = (GuideLayoutParams) source;
                horizontalAlign = other.horizontalAlign;
                verticalAlign = other.verticalAlign;
                offsetX = other.offsetX;
                offsetY = other.offsetY;
            }
        }
    }
}
