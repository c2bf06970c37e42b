/*
 * Draws an animated on/off toggle and keeps its checked state. The constructor reads the styling
 * attributes, and a tap goes through performClick, toggle and setChecked, which stores the new
 * state, calls moveThumb and then tells the listener. moveThumb drives the fraction field from 0
 * to 1 or back, either at once or through a ValueAnimator, and onDraw derives every position,
 * colour and alpha from that fraction. checked is the logical state while fraction only shows it,
 * so the two differ during a slide until the animation ends or the view is detached.
 */
package com.jalvonex.dailytodo.ui.common;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.jalvonex.dailytodo.R;

/**
 * A round on/off toggle: a pill-shaped track and a round thumb that slides between its ends. A
 * tap toggles it. Styled by the {@code sb_*} attributes of {@code switchButtonAttrs}.
 */
public class SwitchButton extends View {

    /** Told after the checked state has changed, by a tap or by {@link #setChecked}. */
    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }

    /**
     * Default size, used as is when the parent gives no limit and as an upper bound under AT_MOST;
     * an EXACTLY spec overrides it.
     */
    private static final int DEFAULT_WIDTH_DP = 58;
    private static final int DEFAULT_HEIGHT_DP = 36;

    /**
     * paint draws the track, border, indicators and thumb outline; buttonPaint is kept for the
     * thumb alone, which is the only shape that carries the shadow layer.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint buttonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused on every draw so onDraw allocates nothing.
     */
    private final RectF trackRect = new RectF();
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    /** Track colour when unchecked, and its border. */
    private int background;
    private int uncheckColor;
    /** Track colour when checked. */
    private int checkedColor;
    private int borderWidth;
    /** Thumb colours; both follow {@link #setThumbColor}. */
    private int thumbColor;
    private int checkedButtonColor;
    private int uncheckButtonColor;
    /** Indicators: a short line on the checked side, a small ring on the unchecked side. */
    private boolean showIndicator;
    private int checkLineColor;
    private int checkLineWidth;
    private int uncheckCircleColor;
    private int uncheckCircleWidth;
    private int uncheckCircleRadius;
    /** Shadow under the thumb. */
    private boolean shadowEffect;
    private int shadowColor;
    private int shadowRadius;
    private int shadowOffset;
    /** Slide animation of the thumb. */
    private boolean enableEffect;
    private int effectDuration;

    /**
     * The logical state; isChecked and the listener see it as soon as it changes, before the thumb
     * finishes moving.
     */
    private boolean checked;
    /** Thumb position: 0 at the unchecked end, 1 at the checked end. */
    private float fraction;
    /**
     * The running slide, or null when none is running.
     */
    private ValueAnimator animator;
    private OnCheckedChangeListener onCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Any attribute left unset falls back to the literal default beside it; the checked and
        // unchecked thumb colours fall back to sb_button_color.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.switchButtonAttrs,
                defStyleAttr, 0);
        try {
            shadowEffect = a.getBoolean(R.styleable.SwitchButton_sb_shadow_effect, true);
            shadowColor = a.getColor(R.styleable.SwitchButton_sb_shadow_color, 0x33000000);
            shadowRadius = a.getDimensionPixelSize(R.styleable.SwitchButton_sb_shadow_radius,
                    dp(2.5f));
            shadowOffset = a.getDimensionPixelSize(R.styleable.SwitchButton_sb_shadow_offset,
                    dp(1.5f));
            uncheckColor = a.getColor(R.styleable.SwitchButton_sb_uncheck_color, 0xFFDDDDDD);
            checkedColor = a.getColor(R.styleable.SwitchButton_sb_checked_color, 0xFF51D367);
            borderWidth = a.getDimensionPixelSize(R.styleable.SwitchButton_sb_border_width,
                    dp(1));
            checkLineColor = a.getColor(R.styleable.SwitchButton_sb_checkline_color, Color.WHITE);
            checkLineWidth = a.getDimensionPixelSize(R.styleable.SwitchButton_sb_checkline_width,
                    dp(1));
            uncheckCircleColor = a.getColor(R.styleable.SwitchButton_sb_uncheckcircle_color,
                    0xFFAAAAAA);
            uncheckCircleWidth = a.getDimensionPixelSize(
                    R.styleable.SwitchButton_sb_uncheckcircle_width, dp(1.5f));
            uncheckCircleRadius = a.getDimensionPixelSize(
                    R.styleable.SwitchButton_sb_uncheckcircle_radius, dp(4));
            background = a.getColor(R.styleable.SwitchButton_sb_background, Color.WHITE);
            thumbColor = a.getColor(R.styleable.SwitchButton_sb_button_color, Color.WHITE);
            checkedButtonColor = a.getColor(R.styleable.SwitchButton_sb_checkedbutton_color,
                    thumbColor);
            uncheckButtonColor = a.getColor(R.styleable.SwitchButton_sb_uncheckbutton_color,
                    thumbColor);
            effectDuration = a.getInt(R.styleable.SwitchButton_sb_effect_duration, 300);
            enableEffect = a.getBoolean(R.styleable.SwitchButton_sb_enable_effect, true);
            showIndicator = a.getBoolean(R.styleable.SwitchButton_sb_show_indicator, true);
            checked = a.getBoolean(R.styleable.SwitchButton_sb_checked, false);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
        // The thumb starts at rest at the end that matches the initial state, with no animation.
        fraction = checked ? 1f : 0f;
        if (shadowEffect) {
            // A shadow layer on shapes is drawn only in software.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // Clickable so that taps reach performClick.
        setClickable(true);
    }

    /**
     * Rounds to whole pixels: at a density of 1.5, dp(1.5f) is 2.25 and gives 2 px, and dp(2.5f)
     * is 3.75 and gives 4 px.
     */
    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics()));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        onCheckedChangeListener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Moves the switch to {@code checked}, sliding the thumb when effects are on and the view is
     * laid out. When the state changes the listener is told once; setting the current state
     * again does nothing.
     */
    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        // The state is stored before the thumb moves and before the listener runs, so isChecked
        // inside the callback already returns the new value.
        this.checked = checked;
        moveThumb(checked ? 1f : 0f);
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    /** Flips the checked state. */
    public void toggle() {
        setChecked(!checked);
    }

    /** Colour of the thumb (as last set, or {@code sb_button_color}). */
    public int getThumbColor() {
        return thumbColor;
    }

    /** Sets the thumb colour for both states. */
    public void setThumbColor(int color) {
        thumbColor = color;
        // Overwrites any separate checked or unchecked thumb colours from the attributes, so both
        // states show the same colour afterwards.
        checkedButtonColor = color;
        uncheckButtonColor = color;
        invalidate();
    }

    /** A tap (or a click from the keyboard or code) toggles the switch. */
    @Override
    public boolean performClick() {
        // Toggles before calling super, so a click listener run by super.performClick already sees
        // the new state.
        toggle();
        return super.performClick();
    }

    /**
     * Cancelling first keeps two animators from writing fraction at once; the new slide starts
     * from wherever the thumb is, so a reversal midway continues from there.
     */
    private void moveThumb(float target) {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Jumps straight to the end when effects are off, the duration is not positive, or the
        // view has no layout yet (such as setChecked called before the first layout).
        if (!enableEffect || effectDuration <= 0 || !isLaidOut()) {
            fraction = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(fraction, target);
        // The duration scales with the distance left: with 300 ms and the thumb at 0.4 heading to
        // 1, the slide takes 0.6 × 300 = 180 ms.
        animator.setDuration((long) (effectDuration * Math.abs(target - fraction)));
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Jumps to the end so a detached switch shows its real state.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // The fraction is set without invalidate; it is drawn the next time the view is drawn.
        fraction = checked ? 1f : 0f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(dp(DEFAULT_WIDTH_DP), widthMeasureSpec);
        int height = resolveSize(dp(DEFAULT_HEIGHT_DP), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Room for the thumb's shadow or the border, whichever is larger.
        float inset = Math.max(shadowEffect ? shadowRadius + shadowOffset : 0, borderWidth);
        trackRect.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        // When padding and inset leave no room, nothing is drawn.
        if (trackRect.width() <= 0 || trackRect.height() <= 0) {
            return;
        }
        // A corner radius of half the height makes both ends fully round.
        float trackRadius = trackRect.height() / 2f;
        float centerY = trackRect.centerY();

        // Track: background, grey border, then the checked colour fading in with the thumb.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(background);
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, paint);
        if (borderWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            paint.setColor(uncheckColor);
            canvas.drawRoundRect(trackRect, trackRadius, trackRadius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        // The checked colour is laid over the track with its alpha scaled by the fraction: at 0.5
        // an opaque colour gets alpha round(255 × 0.5) = 128, halfway between the two looks.
        paint.setColor(withAlpha(checkedColor, fraction));
        canvas.drawRoundRect(trackRect, trackRadius, trackRadius, paint);

        // The thumb is shrunk by the border width so it sits inside the border.
        float buttonRadius = trackRadius - borderWidth;
        // The thumb's centre travels between these two points, one track radius in from each end,
        // so the thumb never passes the rounded ends.
        float minX = trackRect.left + trackRadius;
        float maxX = trackRect.right - trackRadius;
        if (showIndicator) {
            // Checked: a short vertical line where the thumb was; unchecked: a ring on the other
            // side.
            float lineHalf = buttonRadius * 0.4f;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(checkLineWidth);
            paint.setColor(withAlpha(checkLineColor, fraction));
            canvas.drawLine(minX, centerY - lineHalf, minX, centerY + lineHalf, paint);
            // The style is still STROKE from the line, so the unchecked indicator is drawn as a
            // ring, not a disc; it sits 0.3 thumb radius in from the right end.
            paint.setStrokeWidth(uncheckCircleWidth);
            paint.setColor(withAlpha(uncheckCircleColor, 1f - fraction));
            canvas.drawCircle(maxX - buttonRadius * 0.3f, centerY, uncheckCircleRadius, paint);
        }

        // Linear position: with minX 20, maxX 60 and fraction 0.25, the thumb centre is at 20 + 40
        // × 0.25 = 30.
        float buttonX = minX + (maxX - minX) * fraction;
        // ArgbEvaluator blends each channel, including alpha, between the unchecked and checked
        // thumb colours.
        int buttonColor = (int) argbEvaluator.evaluate(fraction, uncheckButtonColor,
                checkedButtonColor);
        buttonPaint.setStyle(Paint.Style.FILL);
        buttonPaint.setColor(buttonColor);
        if (shadowEffect) {
            buttonPaint.setShadowLayer(shadowRadius, 0, shadowOffset, shadowColor);
        } else {
            buttonPaint.clearShadowLayer();
        }
        canvas.drawCircle(buttonX, centerY, buttonRadius, buttonPaint);
        buttonPaint.clearShadowLayer();
        // A 1 px outline in the border colour around the thumb, drawn without shadow.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(uncheckColor);
        canvas.drawCircle(buttonX, centerY, buttonRadius, paint);
    }

    /** {@code color} with its alpha scaled by {@code factor} (0 to 1). */
    private static int withAlpha(int color, float factor) {
        // The factor is clamped to 0..1 first; a colour with alpha 128 and a factor of 0.5 comes
        // out with alpha 64 and the same RGB.
        int alpha = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, factor)));
        return (alpha << 24) | (color & 0x00FFFFFF);
    }
}
