/*
 * Builds one list row as a FrameLayout with a left and a right button layer under the adapter's
 * content view, and slides the content sideways to reveal them. setMenu fills the layers from a
 * SlideMenu; setOffset and animateOffsetTo move the content and keep only the uncovered layer
 * visible; isOnMenu tells a tap on the buttons from a tap on the content. prepareForDrag and
 * finishDrag bracket a drag: in between, the row is closed and both layers stay hidden, so
 * DragHelper's snapshot shows only the content. Button taps reach the listener given at
 * construction.
 */
package com.yydcdut.sdlv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.menu.SlideMenu;
import app.menu.SlideMenuItem;

/**
 * One row of a SlideAndDragListView: the adapter's own row view (the content) on top of the two
 * menu layers. Sliding moves the content sideways and uncovers the buttons of one side: a negative
 * offset uncovers the right-hand (-1) buttons, a positive one the left-hand (1) buttons.
 */
public class DragItemView extends FrameLayout {

    /**
     * Told when one of this row's menu buttons is tapped.
     */
    public interface OnMenuButtonClickListener {
        /**
         * buttonPosition counts from the row's edge on that side; direction is the tapped item's
         * own direction value.
         */
        void onMenuButtonClick(DragItemView itemView, View button, int buttonPosition, int direction);
    }

    /**
     * Duration of animateOffsetTo in milliseconds.
     */
    private static final long SLIDE_DURATION = 200;

    /**
     * The layers are added before any content, so the content added later by setContentView is
     * drawn on top of them.
     */
    private final LinearLayout leftLayer;
    private final LinearLayout rightLayer;
    private final OnMenuButtonClickListener buttonListener;
    private View contentView;
    private SlideMenu menu;
    /**
     * Current horizontal translation of the content in pixels; its sign picks the visible layer.
     */
    private int offset;
    /**
     * True between prepareForDrag and finishDrag; while set, updateLayers hides both layers
     * whatever the offset.
     */
    private boolean dragging;
    /**
     * The slide in progress, or null; the end listener compares against it to know whether a newer
     * slide replaced it.
     */
    private ValueAnimator slideAnimator;

    public DragItemView(Context context, OnMenuButtonClickListener buttonListener) {
        super(context);
        this.buttonListener = buttonListener;
        leftLayer = new LinearLayout(context);
        leftLayer.setOrientation(LinearLayout.HORIZONTAL);
        addView(leftLayer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));
        rightLayer = new LinearLayout(context);
        rightLayer.setOrientation(LinearLayout.HORIZONTAL);
        addView(rightLayer, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        // Both layers start hidden, since the offset is 0.
        updateLayers();
    }

    public View getContentView() {
        return contentView;
    }

    /**
     * Puts the adapter's row view on top of the menu layers, replacing the previous one. The row
     * always spans the full width; its own height is kept.
     */
    public void setContentView(View content) {
        if (content == contentView) {
            // The adapter may have given the reused row other layout params meanwhile.
            if (!(content.getLayoutParams() instanceof LayoutParams)) {
                content.setLayoutParams(contentParams(content));
            }
            return;
        }
        if (contentView != null) {
            removeView(contentView);
        }
        // A view can have only one parent, so it is detached from any previous row first; addView
        // would otherwise throw.
        if (content.getParent() instanceof ViewGroup) {
            ((ViewGroup) content.getParent()).removeView(content);
        }
        contentView = content;
        addView(content, contentParams(content));
        // New content takes the row's current offset, so an open row stays open.
        content.setTranslationX(offset);
    }

    /**
     * Example: content with height 56 px and top margin 4 gets full width, height 56 and the same
     * margins; content with no params wraps its height.
     */
    private LayoutParams contentParams(View content) {
        ViewGroup.LayoutParams source = content.getLayoutParams();
        int height = source != null ? source.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        if (source instanceof MarginLayoutParams) {
            MarginLayoutParams margins = (MarginLayoutParams) source;
            params.setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin,
                    margins.bottomMargin);
        }
        return params;
    }

    /**
     * Builds the buttons of the given menu (none for null). Right-hand buttons are laid out from the
     * right edge inwards and left-hand ones from the left edge inwards, so position 0 of each side
     * sits at the row's edge.
     */
    public void setMenu(SlideMenu menu) {
        // The same menu object keeps its buttons and does not close the row.
        if (menu == this.menu) {
            return;
        }
        this.menu = menu;
        leftLayer.removeAllViews();
        rightLayer.removeAllViews();
        if (menu != null) {
            List<SlideMenuItem> left = menu.getItems(SlideMenuItem.DIRECTION_LEFT);
            for (int i = 0; i < left.size(); i++) {
                // Position i is stored with the button and reported on tap.
                leftLayer.addView(createButton(left.get(i), i));
            }
            List<SlideMenuItem> right = menu.getItems(SlideMenuItem.DIRECTION_RIGHT);
            // Example: right items A, B, C (positions 0, 1, 2) are added C, B, A, so with the
            // layer at the end A touches the right edge.
            for (int i = right.size() - 1; i >= 0; i--) {
                rightLayer.addView(createButton(right.get(i), i));
            }
        }
        // A new menu always closes the row, so no old offset exposes buttons of another width.
        setOffset(0);
    }

    public SlideMenu getMenu() {
        return menu;
    }

    private View createButton(final SlideMenuItem item, final int buttonPosition) {
        TextView button = new TextView(getContext());
        button.setGravity(Gravity.CENTER);
        button.setBackground(copyOf(item.getBackground()));
        // The icon sits above the text.
        button.setCompoundDrawablesWithIntrinsicBounds(null, copyOf(item.getIcon()), null, null);
        button.setText(item.getText());
        button.setTextColor(Color.WHITE);
        button.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(),
                ViewGroup.LayoutParams.MATCH_PARENT));
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buttonListener != null) {
                    buttonListener.onMenuButtonClick(DragItemView.this, v, buttonPosition,
                            item.getDirection());
                }
            }
        });
        return button;
    }

    // Every row gets its own drawable, since one drawable cannot serve several views at once.
    private Drawable copyOf(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Drawable.ConstantState state = drawable.getConstantState();
        // mutate keeps state changes of one copy from reaching the others; a drawable without
        // constant state is used as is.
        return state != null ? state.newDrawable(getResources()).mutate() : drawable;
    }

    /**
     * Width the row slides to show all buttons of a side (-1 right, 1 left); 0 without a menu.
     */
    public int getMenuWidth(int direction) {
        return menu == null ? 0 : menu.getTotalWidth(direction);
    }

    public boolean isWannaOver() {
        return menu != null && menu.isWannaOver();
    }

    public int getOffset() {
        return offset;
    }

    /**
     * Moves the content sideways by offset pixels and shows only the menu layer it uncovers.
     */
    public void setOffset(int offset) {
        this.offset = offset;
        if (contentView != null) {
            contentView.setTranslationX(offset);
        }
        // Runs on every offset change, including each animation frame.
        updateLayers();
    }

    private void updateLayers() {
        // Example: offset 120 shows only the left layer; offset 0 shows neither.
        leftLayer.setVisibility(!dragging && offset > 0 ? VISIBLE : INVISIBLE);
        rightLayer.setVisibility(!dragging && offset < 0 ? VISIBLE : INVISIBLE);
    }

    /**
     * Slides the content to target over 200 ms; onEnd runs once it gets there (not when another
     * slide cancels this one).
     */
    public void animateOffsetTo(int target, final Runnable onEnd) {
        // A running slide is stopped first, so its onEnd is skipped and the new slide starts from
        // the current offset.
        cancelSlide();
        if (offset == target) {
            // Already at the target: onEnd runs at once, before this method returns.
            if (onEnd != null) {
                onEnd.run();
            }
            return;
        }
        final ValueAnimator animator = ValueAnimator.ofInt(offset, target);
        animator.setDuration(SLIDE_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // ValueAnimator calls onAnimationEnd after onAnimationCancel too, so this flag keeps
            // onEnd from running on a stopped slide.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The field is cleared only if no newer slide has replaced this one.
                if (slideAnimator == animator) {
                    slideAnimator = null;
                }
                if (!cancelled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        slideAnimator = animator;
        animator.start();
    }

    /**
     * Stops a running slide where it is.
     */
    public void cancelSlide() {
        if (slideAnimator != null) {
            ValueAnimator animator = slideAnimator;
            // Cleared before cancel, so the end listener, which runs during cancel, finds no match
            // and leaves the field alone.
            slideAnimator = null;
            animator.cancel();
        }
    }

    /**
     * Whether x (in this row's coordinates) falls on the part uncovered by the slid content, i.e.
     * on the menu buttons.
     */
    public boolean isOnMenu(float x) {
        if (offset == 0 || contentView == null) {
            return false;
        }
        // Example: content spanning 0 to 400 with offset -150 covers -150 to 250, so x 300 is on
        // the right-hand buttons and x 100 is not.
        float left = contentView.getLeft() + offset;
        float right = contentView.getRight() + offset;
        return x < left || x >= right;
    }

    /**
     * Hides the content while the row only marks the dragged item's slot in the list.
     */
    public void setPlaceholder(boolean placeholder) {
        if (contentView != null) {
            // INVISIBLE keeps the row's size, so the empty slot keeps its height in the list.
            contentView.setVisibility(placeholder ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * Puts the row in its drag state: closed, menus hidden, not pressed, so that it can be
     * snapshotted as the floating image.
     */
    public void prepareForDrag() {
        // The slide is stopped first, so no animator moves the offset after it is set to 0.
        cancelSlide();
        dragging = true;
        setOffset(0);
        // The pressed state is cleared on the row and its content, so the snapshot shows no press
        // highlight.
        setPressed(false);
        if (contentView != null) {
            contentView.setPressed(false);
        }
    }

    /**
     * Leaves the drag state; the menus show again when the row is slid.
     */
    public void finishDrag() {
        // The offset stays 0, so both layers remain hidden until the row is slid again.
        dragging = false;
        updateLayers();
    }
}
