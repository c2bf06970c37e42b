/*
 * Draws a snapshot of the row being dragged in a DragListView, moves it with the finger and
 * scrolls the list while the finger is near the list's top or bottom edge. The list forwards its
 * touch events here. After setDragging(true), the next notification calls the list's
 * notifyDragStarted, which calls back onDragStart to take the snapshot. Each move feeds the list's
 * onDragMove, which calls onDrag to place the image. On up or cancel the list's onDragDrop calls
 * onDragEnd, whose fade-out ends the drag by recycling the bitmap and restoring the row.
 */
package com.yydcdut.sdlv;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalvonex.dailytodo.App;

import app.util.ViewUtils;

/**
 * Drives the floating drag image: snapshots the pressed row, follows the finger, fades out on drop
 * and auto-scrolls near the list edges.
 */
public class DragHelper implements Callback.DragDropListener {
    /**
     * Fraction of the list height that counts as an auto-scroll band at each edge;
     * updateDragBounds turns it into pixels.
     */
    public final float edgeRatio = 0.2f;
    /**
     * Pixels scrolled per tick; the 5 ms delay below serves both as the smoothScrollBy duration
     * and as the repost period.
     */
    public final int scrollStep = 25;
    public final long scrollDelay = 5;
    /**
     * True once notifyDragIfNeeded has told the list about the current drag; reset on UP or
     * CANCEL.
     */
    public boolean notified;
    public boolean scrolling = false;
    /**
     * Distance from the dragged row's top to the touch point, kept so the image holds the same
     * grip point under the finger.
     */
    public int offsetY;
    public Bitmap dragBitmap;
    /**
     * Latest move y in list coordinates, read by scrollRunnable to choose the scroll direction.
     */
    public int currentY;
    /**
     * Last touch point seen, even when not dragging; notifyDragIfNeeded hands it to the list as
     * the drag start point.
     */
    public float lastY;
    public Handler handler;
    /**
     * Y of the last ACTION_DOWN seen by onInterceptTouchEvent; the auto-scroll threshold is
     * measured from it.
     */
    public int downY;
    public DragListView listView;
    public boolean dragging;
    public float touchSlop;
    public DragItemView draggedView;
    public ImageView floatView;
    public ViewGroup parentView;
    /**
     * Offset of the list inside parentView, x then y, as summed by accumulateOffset; converts list
     * y to parent y.
     */
    public int[] location;
    /**
     * Both bounds are set once per drag in updateDragBounds; y at or above upperBound scrolls up,
     * at or below lowerBound scrolls down.
     */
    public int lowerBound;
    public float lastX;
    public int upperBound;

    public DragHelper(Context context, DragListView listView, ViewGroup parent) {
        super();
        // Auto-scroll waits until the finger is four times this slop away from the down position.
        touchSlop = ViewConfiguration.get(context).getScaledPagingTouchSlop();
        this.listView = listView;
        // Registers as the list's drag listener, so the list's start, move and drop calls reach
        // onDragStart, onDrag and onDragEnd.
        this.listView.setListDragDropListener(this);
        this.floatView = new ImageView(context);
        this.parentView = parent;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        // The image is added once, as a child of the list's parent, and has no bitmap until a drag
        // starts.
        parent.addView(floatView, params);
        // Stays zero until updateLocation runs, so the float image uses raw list coordinates until
        // then.
        location = new int[]{0, 0};
    }

    @Override
    public void onDragEnd(int itemIndex, int listviewY, SlideAndDragListView.ResultCallback callback) {
        // Only fades a visible image; the bitmap and row cleanup wait for the fade to end.
        if (floatView != null && floatView.getVisibility() == View.VISIBLE) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(floatView, "alpha", DRAG_ALPHA, 0.0f);
            animator.setDuration(100);
            animator.addListener(new FadeOutListener());
            animator.start();
        }
    }

    @Override
    public void onDrag(int x, int y, View listView, SlideAndDragListView.ResultCallback callback) {
        floatView.setX(ViewUtils.dpToPxWithContext(App.app, 16.0f));
        // The float image sits in the parent, so list Y becomes parent Y by adding location[1]; X
        // stays fixed at 16dp.
        floatView.setY(y - offsetY + location[1]);

    }

    /**
     * Called only from notifyDragIfNeeded, so bounds reflect the list height at the start of the
     * drag.
     */
    private void updateDragBounds() {
        int listHeight = listView.getHeight();
        // Example: a 1000 px tall list gives 200 px edge bands for auto-scroll. The bounds are in
        // the list's own coordinates, as the finger's y that they are compared with.
        int marginBounds = (int) (listHeight * edgeRatio);
        upperBound = marginBounds;
        lowerBound = listHeight - marginBounds;
    }

    /**
     * Called from DragListView.notifyDragStarted; on false the list records no drag position,
     * though this helper's dragging flag stays set until the finger lifts.
     */
    @Override
    public boolean onDragStart(int itemIndex, int listviewY, View dragItemView) {
        this.dragBitmap = createDragBitmap(dragItemView);
        // A failed snapshot (no drawing cache, or out of memory) refuses the drag and leaves the
        // float image hidden.
        if (this.dragBitmap == null) {
            return false;
        }
        // Only DragItemView rows get a drag state; any other view is just snapshotted.
        if (dragItemView instanceof DragItemView) {
            draggedView = (DragItemView) dragItemView;
            draggedView.prepareForDrag();
        }
        floatView.setImageBitmap(dragBitmap);
        floatView.setVisibility(View.VISIBLE);
        // onDragEnd fades from this same alpha, so the fade begins without a jump.
        floatView.setAlpha(DRAG_ALPHA);
        floatView.setX(ViewUtils.dpToPxWithContext(App.app, 16.0f));
        // Example: a touch at list y 340 on a row whose top is 300 gives offset 40, so the image
        // top lands at 300 plus location[1].
        offsetY = listviewY - dragItemView.getTop();
        floatView.setY(listviewY - offsetY + location[1]);
        return true;
    }

    /**
     * Runs the final cleanup of a drag when the fade ends; it releases the snapshot, hides the
     * image and lets the row show its menus again.
     */
    public class FadeOutListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {

            if (dragBitmap != null) {
                // Recycled only here, because the float view draws this bitmap until the fade
                // ends.
                dragBitmap.recycle();
                dragBitmap = null;
            }
            floatView.setVisibility(View.GONE);
            floatView.setImageBitmap(null);
            if (draggedView != null) {
                draggedView.finishDrag();
                draggedView = null;
            }
        }
    }

    public static final float DRAG_ALPHA = 0.85f;

    /**
     * Returns a copy independent of the view's cache, or null when no cache or copy could be made.
     */
    private Bitmap createDragBitmap(View itemView) {

        // The row is drawn in its drag state for the snapshot, then restored; onDragStart prepares
        // it again for the real drag.
        if (itemView instanceof DragItemView) {
            ((DragItemView) itemView).prepareForDrag();
        }
        itemView.setDrawingCacheEnabled(true);
        Bitmap cacheBitmap = itemView.getDrawingCache();
        Bitmap bitmap = null;
        if (cacheBitmap != null) {
            try {
                // Copied because destroyDrawingCache below releases the cache; out of memory
                // yields null and so no drag.
                bitmap = cacheBitmap.copy(Bitmap.Config.ARGB_8888, false);
            } catch (OutOfMemoryError e) {
            }
        }
        itemView.destroyDrawingCache();
        itemView.setDrawingCacheEnabled(false);
        if (itemView instanceof DragItemView) {
            ((DragItemView) itemView).finishDrag();
        }
        return bitmap;
    }

    /**
     * Records every intercepted point, so lastX and lastY hold the finger's place when a long
     * press later calls setDragging.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        lastX = ev.getX();
        lastY = ev.getY();
        // ACTION_DOWN carries no pointer index, so comparing the unmasked action is enough here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = (int) ev.getY();
        }
        notifyDragIfNeeded();
        // The gesture is taken over only after setDragging(true), so ordinary touches reach the
        // list.
        return dragging;
    }


    /**
     * Recomputed by DragListView at each drag start. Example: a list with top 120 and padding 0,
     * whose own parent is parentView, gives location[1] = 120.
     */
    public void updateLocation() {
        this.location = new int[]{0, 0};
        accumulateOffset(listView, parentView, location);
    }

    public boolean onTouchEvent(MotionEvent ev) {
        lastX = ev.getX();
        lastY = ev.getY();
        // Not dragging: the list handles the touch itself, while the point is still recorded
        // above.
        if (!dragging) {
            return false;
        }
        int x = (int) ev.getX();
        int y = (int) ev.getY();
        // Masking drops the pointer index so multi-touch actions match these cases.
        int action = ev.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                notifyDragIfNeeded();
                break;
            case MotionEvent.ACTION_MOVE:
                notifyDragIfNeeded();
                // Stored for scrollRunnable, which reads it on every tick.
                currentY = y;
                listView.onDragMove(x, y);
                // The scrolling flag keeps the runnable posted once; it reposts itself until UP or
                // CANCEL removes it.
                if (!scrolling && Math.abs(currentY - downY) >= touchSlop * 4) {
                    scrolling = true;
                    ensureHandler();
                    handler.postDelayed(scrollRunnable, scrollDelay);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Scrolling is stopped before the drop is reported, so the list does not move
                // under the dropped item.
                ensureHandler();
                handler.removeCallbacks(scrollRunnable);
                scrolling = false;
                // The list clears its drag position, reports the drop and calls onDragEnd, which
                // starts the fade.
                listView.onDragDrop(x, y);
                dragging = false;
                // Clearing notified lets the next drag notify the list again.
                notified = false;
                break;
        }
        return dragging;

    }

    /**
     * Entry point from DragListView.startDrag; with true it notifies the list at once,
     * synchronously, using the last recorded touch point.
     */
    public void setDragging(boolean dragging) {
        this.dragging = dragging;
        notifyDragIfNeeded();
    }

    public boolean isDragging() {

        return dragging;
    }


    // Sums the offsets of the view and its ancestors up to the given parent.
    private void accumulateOffset(View view, View parent, int[] offset) {
        // Stops at parent without adding its own position or padding; if parent is never met, the
        // whole chain is summed.
        if (view == parent) {
            return;
        }
        addViewOffset(view, offset);
        if (view.getParent() != null) {
            View vp = (View) view.getParent();
            accumulateOffset(vp, parent, offset);
        }
    }

    private void addViewOffset(View view, int[] offset) {
        // Adds the view's position within its own parent plus the view's own padding.
        offset[0] += view.getLeft() + view.getPaddingLeft();
        offset[1] += view.getTop() + view.getPaddingTop();
    }

    private void notifyDragIfNeeded() {
        // Notifies the list and computes edge bounds only once per drag.
        if (notified || !dragging) {
            return;
        }

        // The float touch point is truncated to whole pixels for pointToPosition.
        listView.notifyDragStarted((int) lastX, (int) lastY);
        notified = true;
        updateDragBounds();
    }

    private void ensureHandler() {
        // new Handler() binds to the looper of the calling thread, here the touch thread, so the
        // scroll runnable runs there.
        if (handler == null) {
            handler = new Handler();
        }

    }

    // Keeps scrolling the list while the dragged item stays near its top or bottom edge.
    public final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            // Between the bands nothing scrolls, but the runnable still polls every 5 ms.
            if (currentY <= upperBound) {
                listView.smoothScrollBy(-scrollStep, (int) scrollDelay);
            } else if (currentY >= lowerBound) {
                listView.smoothScrollBy(scrollStep, (int) scrollDelay);
            }
            // Reposts unconditionally; only removeCallbacks on UP or CANCEL stops the loop.
            handler.postDelayed(this, scrollDelay);
        }
    };
}
