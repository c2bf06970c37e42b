/*
 * Extends ListView with long-press drag-to-reorder, working with a DragHelper built inside the
 * list's parent. A long press runs the caller's listener and then startDrag, which hands the
 * gesture to the helper. The helper calls back notifyDragStarted, onDragMove and onDragDrop, which
 * track dragPosition, report to the OnDragDropListener and refresh the rows. While the helper is
 * dragging, touches go to it, and the list's own handling gets a single cancel. Subclasses can
 * refuse drags and take touches first through canStartDrag, interceptBeforeList and
 * touchBeforeList.
 */
package com.yydcdut.sdlv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows can be reordered by dragging: a long press lifts the row (the DragHelper
 * shows its floating image), moving reports each change of slot to the OnDragDropListener
 * (the adapter's data is expected to move along) and lifting the finger drops it.
 */
public class DragListView extends ListView {

    // Handed to the helper with each drag event as the event's source.
    private final SlideAndDragListView.ResultCallback resultCallback =
            new SlideAndDragListView.ResultCallback() {
            };

    /**
     * The helper's callbacks for snapshot, movement and fade; set from the helper's constructor.
     */
    private Callback.DragDropListener listDragDropListener;
    private SlideAndDragListView.OnDragDropListener dragDropListener;
    private OnItemLongClickListener itemLongClickListener;
    private DragHelper dragHelper;
    /**
     * Slot the dragged item occupies now; INVALID_POSITION before a drag starts and after the
     * drop, and any other value blocks a second notifyDragStarted.
     */
    private int dragPosition = INVALID_POSITION;
    /**
     * Long-pressed position, valid only inside startDrag, used when the touch point maps to no
     * row.
     */
    private int pressedPosition = INVALID_POSITION;
    /**
     * Makes sure the list's own touch handling gets one cancel per drag; reset in startDrag.
     */
    private boolean listTouchCancelled;

    public DragListView(Context context) {
        super(context);
        init();
    }

    public DragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Long presses always come here first, so a drag can start whatever listener is set.
        super.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                boolean handled = itemLongClickListener != null
                        && itemLongClickListener.onItemLongClick(parent, view, position, id);
                // startDrag runs even when the caller's listener handled the press; returning true
                // if either did tells the list the long press was consumed.
                return startDrag(position) || handled;
            }
        });
    }

    /**
     * The long-press listener is called before a drag starts; its result does not stop the drag.
     */
    @Override
    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        // Stored, not passed to super, so the wrapper installed in init stays in place.
        this.itemLongClickListener = listener;
    }

    /**
     * Set by the drag helper (DragHelper) that draws the floating image.
     */
    public void setListDragDropListener(Callback.DragDropListener listener) {
        this.listDragDropListener = listener;
    }

    /**
     * Enables drag-to-reorder: onDragViewStart(position) when a drag starts,
     * onDragDropViewMoved(from, to) each time the dragged item moves to another slot,
     * onDragViewDown(position) on drop. The helper that floats the dragged row is built here,
     * inside this list's parent.
     */
    public void setOnDragDropListener(SlideAndDragListView.OnDragDropListener listener) {
        this.dragDropListener = listener;
        ensureDragHelper();
    }

    private void ensureDragHelper() {
        // Needs a ViewGroup parent; if the list has none yet, the next drag start tries again.
        if (dragHelper == null && getParent() instanceof ViewGroup) {
            dragHelper = new DragHelper(getContext(), this, (ViewGroup) getParent());
        }
    }

    /**
     * The adapter position being dragged, or INVALID_POSITION.
     */
    public int getDragPosition() {
        return dragPosition;
    }

    public boolean isDragging() {
        return dragHelper != null && dragHelper.isDragging();
    }

    /**
     * Whether a long press may start a drag now.
     */
    protected boolean canStartDrag() {
        return true;
    }

    private boolean startDrag(int position) {
        if (dragDropListener == null || !canStartDrag()) {
            return false;
        }
        ensureDragHelper();
        // A drag already in progress blocks a second one.
        if (dragHelper == null || dragHelper.isDragging()) {
            return false;
        }
        pressedPosition = position;
        listTouchCancelled = false;
        // The list may have moved inside the parent since the last drag, so its offset is measured
        // again.
        dragHelper.updateLocation();
        // The helper answers through notifyDragStarted; from here it takes the gesture, so a drag
        // it refuses just swallows the rest of the touch.
        dragHelper.setDragging(true);
        // setDragging has already called notifyDragStarted, which could fall back to
        // pressedPosition; past this point the fallback is gone.
        pressedPosition = INVALID_POSITION;
        return true;
    }

    /**
     * Called by the helper once per drag with the touch point: snapshots the row there (through
     * the helper) and, if that works, leaves the row as an empty slot and reports
     * onDragViewStart(position).
     */
    public void notifyDragStarted(int x, int y) {
        if (listDragDropListener == null || dragPosition != INVALID_POSITION) {
            return;
        }
        // x and y come from the helper's last recorded touch, in list coordinates.
        int position = pointToPosition(x, y);
        if (position == INVALID_POSITION) {
            position = pressedPosition;
        }
        // Positions past the adapter's count are refused.
        if (position == INVALID_POSITION || position >= getCount()) {
            return;
        }
        // Only visible rows have a child view, so a position off screen starts no drag.
        View child = getChildAt(position - getFirstVisiblePosition());
        if (child == null || !listDragDropListener.onDragStart(position, y, child)) {
            return;
        }
        dragPosition = position;
        if (child instanceof DragItemView) {
            ((DragItemView) child).setPlaceholder(true);
        }
        if (getParent() != null) {
            // Keeps ancestors from intercepting the rest of the gesture while the drag runs.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        if (dragDropListener != null) {
            dragDropListener.onDragViewStart(position);
        }
    }

    /**
     * Moves the floating image and, when the finger reaches another row, reports
     * onDragDropViewMoved(from, to) and redraws the rows with the empty slot at the new place.
     */
    public void onDragMove(int x, int y) {
        if (dragPosition == INVALID_POSITION) {
            return;
        }
        if (listDragDropListener != null) {
            // The floating image follows every move, even when the slot does not change.
            listDragDropListener.onDrag(x, y, this, resultCallback);
        }
        int target = findPositionAt(y);
        // Example: item at slot 2 with the finger over row 4 reports (2, 4) and sets dragPosition
        // to 4; the listener is expected to move its data before the refresh.
        if (target != INVALID_POSITION && target != dragPosition) {
            int from = dragPosition;
            dragPosition = target;
            if (dragDropListener != null) {
                dragDropListener.onDragDropViewMoved(from, target);
            }
            refreshRows();
        }
    }

    /**
     * Ends the drag at its current slot: onDragViewDown(position), the helper fades its image, the
     * row shows again.
     */
    public void onDragDrop(int x, int y) {
        if (dragPosition == INVALID_POSITION) {
            return;
        }
        int position = dragPosition;
        // Cleared before the callbacks, so any call made from them sees no drag in progress.
        dragPosition = INVALID_POSITION;
        if (dragDropListener != null) {
            dragDropListener.onDragViewDown(position);
        }
        if (listDragDropListener != null) {
            listDragDropListener.onDragEnd(position, y, resultCallback);
        }
        refreshRows();
    }

    // The row under y: the first visible row whose bottom lies below y, else the last visible one.
    private int findPositionAt(int y) {
        int childCount = getChildCount();
        if (childCount == 0 || getCount() == 0) {
            return INVALID_POSITION;
        }
        int first = getFirstVisiblePosition();
        // Capped at getCount() - 1, so a child count larger than the remaining items never gives a
        // position past the end.
        int last = Math.min(first + childCount, getCount()) - 1;
        // Example: first visible 10, child bottoms 100, 200 and 300; y 150 gives 11, and y 350
        // falls through to 12.
        for (int i = 0; i < childCount; i++) {
            if (y < getChildAt(i).getBottom()) {
                return Math.min(first + i, last);
            }
        }
        return last;
    }

    /**
     * Redraws every row from the adapter: through notifyDataSetChanged when the adapter is a
     * BaseAdapter (so a changed count is seen), else by rebuilding the visible rows.
     */
    protected void refreshRows() {
        ListAdapter adapter = getAdapter();
        // Unwraps adapters such as the header and footer wrapper to reach the caller's own
        // adapter.
        while (adapter instanceof WrapperListAdapter) {
            adapter = ((WrapperListAdapter) adapter).getWrappedAdapter();
        }
        if (adapter instanceof BaseAdapter) {
            ((BaseAdapter) adapter).notifyDataSetChanged();
        } else {
            // Rebuilds the visible rows without notifying data observers, so a changed count is
            // not seen.
            invalidateViews();
        }
    }

    /**
     * Lets a subclass take a touch before the list handles it.
     */
    protected boolean interceptBeforeList(MotionEvent ev) {
        return false;
    }

    /**
     * Lets a subclass consume a touch before the list handles it.
     */
    protected boolean touchBeforeList(MotionEvent ev) {
        return false;
    }

    /**
     * Sends the list's own touch handling a cancel, so it drops its pressed row, pending long press
     * and scroll state.
     */
    protected void cancelListTouch(MotionEvent ev) {
        // A copy is altered, so the original event reaches the rest of the handling unchanged; the
        // copy is recycled after use.
        MotionEvent cancel = MotionEvent.obtain(ev);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper goes first; it returns true while dragging, which takes the gesture from the
        // list's children.
        if (dragHelper != null && dragHelper.onInterceptTouchEvent(ev)) {
            return true;
        }
        if (interceptBeforeList(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragHelper != null) {
            // Read before the helper sees the event, because UP ends the drag inside it; that UP
            // is still consumed here.
            boolean wasDragging = dragHelper.isDragging();
            // The helper sees every touch, to know the finger's place when a long press fires.
            dragHelper.onTouchEvent(ev);
            if (wasDragging) {
                // The cancel is sent only on the first event of the drag; later events are just
                // consumed.
                if (!listTouchCancelled) {
                    listTouchCancelled = true;
                    cancelListTouch(ev);
                }
                return true;
            }
        }
        if (touchBeforeList(ev)) {
            return true;
        }
        return super.onTouchEvent(ev);
    }
}
