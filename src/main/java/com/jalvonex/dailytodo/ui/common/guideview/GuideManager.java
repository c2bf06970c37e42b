/*
 * Shows a guide overlay above an activity: a GuideLayout that masks the screen, highlights one
 * target view and holds the component views. Callers set a Configuration, the components and
 * optional listeners, then call show. show builds the overlay through createGuideView and adds it
 * to the parent. dismiss or removeGuideView take the overlay down, and reset then clears all that
 * state, so each new show needs the configuration and components set again. The manager is also
 * the overlay's key and touch listener, turning back presses and swipes into dismissal and swipe
 * callbacks.
 */
package com.jalvonex.dailytodo.ui.common.guideview;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Used to manage Guide
 */
public class GuideManager implements View.OnKeyListener, View.OnTouchListener {
    /**
     * Minimum vertical travel, in dp, between touch down and touch up for onTouch to report a
     * swipe.
     */
    public static final int SWIPE_THRESHOLD = 30;
    public Configuration config;
    public Component[] components;
    public boolean dismissible = true;
    public GuideBuilder.DismissListener dismissListener;
    public GuideBuilder.SwipeListener swipeListener;
    public GuideLayout guideView;
    public float touchStartY = -1;

    public GuideManager() {
    }


    public void setOnDismissListener(GuideBuilder.DismissListener listener) {
        this.dismissListener = listener;
    }

    public void setComponents(Component[] components) {
        this.components = components;
    }

    public void setConfiguration(Configuration config) {
        this.config = config;
    }

    /**
     * Sets the swipe listener.
     *
     * @param swipeListener
     *         swipeListener
     */
    public void setSwipeListener(GuideBuilder.SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /**
     * Sets whether the guide is dismissible.
     *
     * @param dismissible
     *         dismissible
     */
    public void setDismissible(boolean dismissible) {
        this.dismissible = dismissible;
    }

    /**
     * show guide view.
     *
     * @param activity
     *         Activity
     */
    public void show(Activity activity) {
        show(activity, null);
    }

    /**
     * remove guide in current view
     */
    public void removeGuideView() {
        // Unlike dismiss, this removes the overlay at once, with no exit animation and no
        // onDismiss callback.
        if (guideView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) guideView.getParent();
        if (parent == null) {
            return;
        }
        parent.removeView(guideView);
        reset();
    }

    /**
     * Does nothing when no overlay exists or it is already detached, and reset is not called in
     * that case.
     */
    public void dismiss() {
        if (guideView == null) {
            return;
        }
        final ViewGroup parent = (ViewGroup) guideView.getParent();
        if (parent == null) {
            return;
        }
        /** Does the animation exist. */
        boolean isAnimationExist = this.config.exitAnimRes != -1;
        // With an exit animation, removal, onDismiss and reset wait until the animation ends. The
        // overlay stays attached and the fields stay set while it plays.
        if (isAnimationExist) {
            Animation exitAnimation =
                    AnimationUtils.loadAnimation(guideView.getContext(), this.config.exitAnimRes);
            exitAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                }

                public void onAnimationEnd(Animation animation) {
                    parent.removeView(guideView);
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                    reset();
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
            guideView.startAnimation(exitAnimation);
        } else {
            parent.removeView(guideView);
            if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            reset();
        }
    }

    public final GuideLayout createGuideView(Activity activity, ViewGroup parent) {
        // Without an explicit parent, the overlay goes into the window's decor view.
        if (parent == null) {
            parent = (ViewGroup) activity.getWindow().getDecorView();
        }
        GuideLayout guideView = new GuideLayout(activity);
        guideView.setMaskColor(activity.getResources().getColor(config.maskColorRes));
        guideView.setMaskAlpha(config.alpha);
        guideView.setHighlightStyle(config.highlightStyle);
        guideView.setRadius(config.radius);
        guideView.setPadding(config.padding);
        guideView.setOffsetX(config.offsetX);
        guideView.setOffsetY(config.offsetY);
        guideView.setShadowRadius(config.shadowRadius);
        guideView.setStrokeWidth(config.strokeWidth);
        guideView.setShapeMargin(config.shapeMargin);
        guideView.setOnKeyListener(this);
        int parX = 0;
        int parY = 0;
        if (parent != null) {
            int[] loc = new int[2];
            // The parent's window position is subtracted from the target's window position, so the
            // highlight rect is in the parent's coordinates.
            parent.getLocationInWindow(loc);
            parX = loc[0];
            parY = loc[1];
        }
        // A target view object takes priority over targetViewId. If neither yields a view, no
        // target rect is set.
        if (config.targetView != null) {
            guideView.setTargetRect(GuideUtils.getViewRect(config.targetView, parX, parY));
        } else {
            View view = activity.findViewById(config.targetViewId);
            if (view != null) {
                guideView.setTargetRect(GuideUtils.getViewRect(view, parX, parY));
            }
        }
        // With touchPassThrough, the overlay is made non-clickable and gets no touch listener.
        // Otherwise onTouch handles its touches.
        if (config.touchPassThrough) {
            guideView.setClickable(false);
        } else {
            guideView.setOnTouchListener(this);
        }
        // The components must be set before show. Each one is inflated and given its alignment and
        // offsets by GuideUtils.createView.
        for (Component component : components) {
            guideView.addView(
                    GuideUtils.createView(activity.getLayoutInflater(), component));
        }
        return guideView;
    }

    /**
     * Calls guideView.removeAllViews, so it expects an overlay to exist. It is invoked only after
     * the overlay has been removed from its parent.
     */
    public final void reset() {
        config = null;
        components = null;
        dismissListener = null;
        swipeListener = null;
        guideView.removeAllViews();
        guideView = null;
    }

    /**
     * show guide.
     *
     * @param activity
     *         activity
     * @param parent
     *         parent
     */
    public void show(Activity activity, ViewGroup parent) {
        // The overlay is attached, animated and announced through onShow only when
        // config.targetView is set. A target given only by targetViewId builds the overlay without
        // adding it.
        guideView = createGuideView(activity, parent);
        if (parent == null) {
            parent = (ViewGroup) activity.getWindow().getDecorView();
        }
        if (guideView.getParent() == null && config.targetView != null) {
            parent.addView(guideView);
            // With an enter animation, onShow fires when the animation ends; otherwise it fires
            // immediately.
            if (this.config.enterAnimRes != -1) {
                Animation enterAnimation =
                        AnimationUtils.loadAnimation(activity, this.config.enterAnimRes);
                enterAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                    }

                    public void onAnimationEnd(Animation animation) {
                        if (dismissListener != null) {
                            dismissListener.onShow();
                        }
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                guideView.startAnimation(enterAnimation);
            } else if (dismissListener != null) {
                dismissListener.onShow();
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back is handled on key release and only when autoDismiss is on. Returning true consumes
        // the key event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && config != null && config.autoDismiss) {
            dismiss();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Y grows downward, so start minus end above the threshold is an upward swipe. For
            // example, with the threshold converting to 60 px, a down at 500 and an up at 420 give
            // 80, which reports UP.
            if (touchStartY - event.getY() > DensityUtil.dpToPx(v.getContext(), SWIPE_THRESHOLD)) {
                if (swipeListener != null) {
                    swipeListener.onSwipe(GuideBuilder.SwipeDirection.UP);
                }
            } else if (event.getY() - touchStartY > DensityUtil.dpToPx(v.getContext(),
                    SWIPE_THRESHOLD)) {
                if (swipeListener != null) {
                    swipeListener.onSwipe(GuideBuilder.SwipeDirection.DOWN);
                }
            }
            // With autoDismiss on, any release dismisses the overlay, whether it was a swipe or a
            // tap.
            if (config != null && config.autoDismiss) {
                dismiss();
            }
        }
        // Always consumes the event, so the overlay receives the whole gesture through ACTION_UP.
        return true;
    }
}
