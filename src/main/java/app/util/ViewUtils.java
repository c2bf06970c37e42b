/*
 * Static view helpers: dp/px conversion, showing and hiding the soft keyboard, widening touch
 * targets, inserting text at the cursor, click debouncing, text-layout checks, vector tinting and
 * two ViewPager page transformers. Most helpers take a context explicitly, while dpToPx and
 * createGridIconDrawable read App.app. The debounce check keeps one static timestamp shared by
 * every caller in the process.
 */
package app.util;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Layout;
import android.text.TextUtils;
import android.view.TouchDelegate;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.jalvonex.dailytodo.App;
import com.jalvonex.dailytodo.R;

public class ViewUtils {

    /**
     * getDimension returns pixels, and dividing by density turns them back into dp, truncated; for
     * example, a 12dp dimension is 24 px at density 2.0 and returns 12.
     */
    public static int resDimenToDp(Context context, int resId) {
        return (int) (context.getResources().getDimension(resId) / context.getResources().getDisplayMetrics().density);
    }

    public static void hideKeyboard(View view) {

        if (view == null) {

            return;
        }

        Context context = view.getContext();
        View currentFocusedView;

        // Inside an activity, the view that currently holds focus is cleared, which can be a
        // different view from the one passed; outside an activity, the passed view is used.
        if (context != null && context instanceof Activity) {
            currentFocusedView = ((Activity) context).getCurrentFocus();
        } else {
            currentFocusedView = view;
        }

        // With no focused view there is nothing to clear and no window token to hide the keyboard
        // from.
        if (currentFocusedView == null) {
            return;
        }

        currentFocusedView.clearFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) (currentFocusedView.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE));
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
        inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * expandWidth and expandHeight are in dp and are added on every side; for example, 10 and 5 at
     * density 3 widen the hit area by 30 px left and right and by 15 px top and bottom. The view
     * must have a View parent, and because a parent holds only one TouchDelegate, a later call for
     * another child of the same parent replaces this one.
     */
    public static void expandTouchArea(final Context context, final View view, final int expandWidth, final int expandHeight) {

        // The int cast truncates, so fractional pixel results round toward zero.
        final int horizontalPx = (int) (expandWidth * context.getResources().getDisplayMetrics().density);
        final int verticalPx = (int) (expandHeight * context.getResources().getDisplayMetrics().density);
        final View parent = (View) view.getParent();
        parent.post(new Runnable() {
            // Post in the parent's message queue to make sure the parent
            // lays out its children before you call getHitRect
            @Override
            public void run() {
                // The bounds for the delegate view
                Rect delegateArea = new Rect();
                view.getHitRect(delegateArea);
                // Extend hit rect by the given amounts on each side
                delegateArea.left -= horizontalPx;
                delegateArea.right += horizontalPx;
                delegateArea.top -= verticalPx;
                delegateArea.bottom += verticalPx;
                // Set the TouchDelegate on the parent view such that touches
                // within the touch delegate bounds are routed to the child.
                parent.setTouchDelegate(new TouchDelegate(delegateArea, view));
            }
        });
    }

    public static void insertText(EditText editText, CharSequence text) {

        if (editText == null || TextUtils.isEmpty(text)) {
            return;
        }

        int startSelection = editText.getSelectionStart();
        Editable editable = editText.getEditableText();

        // A start of -1 (no cursor) and a cursor at the end both append; a cursor inside the text
        // inserts there, and any selected text is kept rather than replaced.
        if (startSelection < 0 || startSelection >= editable.length()) {
            editable.append(text);
        } else {
            editable.insert(startSelection, text);
        }
    }

    public static long lastClickTimeMillis;

    /**
     * Returns true when at least 500 ms have passed since the previous call. Every call resets the
     * timestamp, ready or not, so taps 300 ms apart keep returning false after the first. The
     * first call sees a timestamp of 0 and returns true.
     */
    public static boolean isDebounceReady() {

        long currentClickTimeMillis = System.currentTimeMillis();
        long dTime = currentClickTimeMillis - lastClickTimeMillis;
        boolean ready = dTime >= 500;

        lastClickTimeMillis = currentClickTimeMillis;
        return ready;
    }

    public static boolean isActivityAlive(Context context) {

        // Only a non-null Activity that is not finishing counts as alive, so the application
        // context always yields false.
        return context != null && context instanceof Activity && !((Activity) context).isFinishing();
    }

    /**
     * Only the last laid-out line is checked for an ellipsis; before the first layout getLayout is
     * null and the result is false.
     */
    public static boolean isTextEllipsized(TextView textView) {

        Layout layout = textView.getLayout();

        if (layout == null) {

            return false;
        }

        int lines = layout.getLineCount();

        if (lines > 0 && layout.getEllipsisCount(lines - 1) > 0) {

            return true;
        }

        return false;
    }

    /**
     * Compares the laid-out line count with the view's maxLines; before the first layout it
     * returns false.
     */
    public static boolean hasMoreLines(TextView textView) {

        Layout layout = textView.getLayout();

        if (layout == null) {

            return false;
        }

        int lines = layout.getLineCount();
        int maxLines = TextViewCompat.getMaxLines(textView);

        return lines > maxLines;
    }

    /**
     * SRC_IN gives every drawn pixel the given colour while keeping its alpha. The method returns
     * null if VectorDrawableCompat cannot inflate resId.
     */
    public static Drawable tintVectorIcon(Context context, int resId, int color) {

        VectorDrawableCompat drawable = VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());

        if (drawable != null) {

            drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }

        return drawable;
    }

    public static void showKeyboard(Context context, View view) {

        if (view == null) {
            return;
        }

        // Both flags are set so that requestFocus can succeed even in touch mode.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);

        if (!view.isFocused()) {
            view.requestFocus();
        }

        InputMethodManager inputMethodManager = (InputMethodManager) (view.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE));

        if (inputMethodManager == null) {
            return;
        }

        inputMethodManager.showSoftInput(view, 0);
    }

    /**
     * Measuring with UNSPECIFIED on both axes yields the size the view wants with no parent limit,
     * returned as {width, height}. This overwrites the view's current measured size.
     */
    public static int[] measureView(View view) {

        int[] size = new int[2];
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(spec, spec);
        size[0] = view.getMeasuredWidth();
        size[1] = view.getMeasuredHeight();
        return size;
    }

    public static int dpToPx(float dp) {

        // Uses the application context, so it works without an activity and reads app-level
        // display metrics.
        return dpToPxWithContext(App.app, dp);
    }

    public static int dpToPxWithContext(Context context, float dp) {

        if (context == null) {

            return 0;
        }

        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds half up for positive values; for example, 1dp at
        // density 2.625 gives 3.125 and returns 3.
        return (int) (dp * scale + 0.5f);
    }

    public static int pxToDp(Context context, float px) {

        if (context == null) {

            return 0;
        }

        float scale = context.getResources().getDisplayMetrics().density;
        // For example, 100 px at density 3.0 gives 33.33 + 0.5 and returns 33.
        return (int) (px / scale + 0.5f);
    }

    public static Drawable createGridIconDrawable() {

        // Grid icon tinted with the current theme background colour.
        return ViewUtils.tintVectorIcon(App.app, R.drawable.icons_grid, App.app.getResources().getColor(AppSettings.Companion.getBgColorForTheme()));
    }

    /**
     * Pages at or left of centre pivot on their right edge, and pages right of centre pivot on
     * their left edge, each rotated by position × 90 degrees; for example, position -0.5 gives
     * -45°. Pages beyond position 1 are not touched and keep their last rotation.
     */
    public static ViewPager.PageTransformer createDepthPageTransformer() {

        return new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {

                if (position <= 0) {
                    page.setPivotX(page.getMeasuredWidth());
                    page.setPivotY(page.getMeasuredHeight() * 0.5f);
                    page.setRotationY(position * 90);
                } else if (position <= 1) {
                    page.setPivotX(0);
                    page.setPivotY(page.getMeasuredHeight() * 0.5f);
                    page.setRotationY(position * 90);
                }
            }
        };
    }

    public static ViewPager.PageTransformer createFadePageTransformer() {

        return new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View view, float position) {

                final int pageWidth = view.getWidth();
                if (position < -1) { // [-Infinity, -1)
                    // This page is way off-screen to the left.
                    view.setAlpha(0);
                } else if (position <= 0) { // [-1, 0]
                    // Use the default slide transition when moving to the left page
                    view.setAlpha(1);
                    // ViewPager reuses page views, so the offsets applied by the fading branch are
                    // reset here rather than left on the page.
                    view.setTranslationX(0);
                    view.setScaleX(1);
                    view.setScaleY(1);
                } else if (position <= 1) { // (0, 1]
                    // Fade the page out.
                    view.setAlpha(1 - position);
                    // Counteract the default slide transition
                    view.setTranslationX(pageWidth * -position);
                    // Scale the page down (between 0.75 and 1)
                    float scaleFactor = 0.75f + (1 - Math.abs(position)) * (1 - 0.75f);
                    // For example, at position 0.4 the page has alpha 0.6, is shifted left by 0.4
                    // × width to cancel the slide, and is scaled by 0.75 + 0.6 × 0.25 = 0.9.
                    view.setScaleX(scaleFactor);
                    view.setScaleY(scaleFactor);
                } else { // (1,+Infinity]
                    // This page is way off-screen to the right.
                    view.setAlpha(0);
                }

            }
        };
    }
}
