/*
 * Adds sideways swipe menus to a drag-to-reorder list: MenuAdapter wraps every row in a
 * DragItemView that holds the app's row view and the SlideMenu registered for its view type.
 * Touches reach interceptBeforeList and touchBeforeList, which drive one gesture state machine
 * over downX/downY, touchItem and gestureState. onSlideMove shifts the touched row's offset, and
 * onSlideUp passes the row to settle, which either opens it fully or calls closeItem. openItem
 * records the single open row; opening another row, touching elsewhere, rebinding the row or
 * setting a new adapter closes or forgets it, and canStartDrag refuses a drag while it is set.
 * Button taps come back through buttonClickListener to onMenuButtonClicked, where the listener's
 * result decides what happens to the row.
 */
package com.yydcdut.sdlv;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.WrapperListAdapter;

import app.menu.SlideMenu;
import app.menu.SlideMenuItem;

/**
 * A DragListView whose rows also slide sideways to uncover a swipe menu (app.menu.SlideMenu):
 * swiping left shows the direction -1 buttons, swiping right the direction 1 buttons. One row is
 * open at a time; touching elsewhere closes it. A tapped button is reported to the
 * OnMenuItemClickListener, whose answer says what happens to the row.
 */
public class SlideAndDragListView extends DragListView {

    /**
     * Drag-to-reorder events (set with setOnDragDropListener).
     */
    public interface OnDragDropListener {
        /** A drag started on the item at position. */
        void onDragViewStart(int position);

        /** The dragged item moved from one slot to another; move the data the same way. */
        void onDragDropViewMoved(int fromPosition, int toPosition);

        /** The dragged item was dropped at position. */
        void onDragViewDown(int position);
    }

    /**
     * Told when a row has slid back to closed with an animation (set with
     * setOnItemScrollBackListener).
     */
    public interface OnItemScrollBackListener {
        /**
         * Runs only after an animated close, when the animation ends. The position is looked up at
         * that moment with getPositionForView, so it can be INVALID_POSITION if the row has left
         * the list meanwhile.
         */
        void onScrollBackAnimationFinished(View itemView, int position);
    }

    /**
     * Told when a menu button is tapped (set with setOnMenuItemClickListener).
     */
    public interface OnMenuItemClickListener {
        /**
         * @param v              the tapped button
         * @param itemPosition   the adapter position of the row
         * @param buttonPosition the button's index among its side's items, in insertion order
         * @param direction      -1 for the right-hand menu, 1 for the left-hand one
         * @return MENU_ITEM_NOTHING, MENU_ITEM_SCROLL_BACK or MENU_ITEM_DELETE
         */
        int onMenuItemClick(View v, int itemPosition, int buttonPosition, int direction);
    }

    /**
     * Told when a row settles open or slides closed (set with setOnSlideListener).
     */
    public interface OnSlideListener {
        /** The row settled open on the side given by direction (-1 right menu, 1 left menu). */
        void onSlideOpen(View itemView, View parentView, int position, int direction);

        /** The row, slid to the side given by direction, is closed again. */
        void onSlideClose(View itemView, View parentView, int position, int direction);
    }

    /**
     * Handed to the drag helper (Callback.DragDropListener) with each drag and drop event; it marks
     * the list the event comes from and carries nothing else.
     */
    public interface ResultCallback {
    }

    /** OnMenuItemClickListener result: leave the row as it is. */
    public static final int MENU_ITEM_NOTHING = 0;
    /** OnMenuItemClickListener result: slide the row back closed. */
    public static final int MENU_ITEM_SCROLL_BACK = 1;
    /**
     * OnMenuItemClickListener result: the row's item was removed from the data; close the row and
     * redraw.
     */
    public static final int MENU_ITEM_DELETE = 2;

    /**
     * No direction chosen yet; a drag may still start (see canStartDrag).
     */
    private static final int STATE_IDLE = 0;
    /**
     * The touched row follows the finger, and the gesture belongs to this view until UP or CANCEL.
     */
    private static final int STATE_SLIDING = 1;
    /**
     * The finger passed the slop vertically first, so no slide can start for the rest of this
     * gesture.
     */
    private static final int STATE_VERTICAL = 2;
    // The gesture began on the open row's content: a slide moves it, a tap closes it.
    private static final int STATE_PENDING_CLOSE = 3;
    // The gesture began away from the open row, which is closing: the rest is ignored.
    private static final int STATE_SWALLOW = 4;

    /**
     * Menus keyed by adapter view type; a type with no entry gets null from get, so its rows have
     * no menu.
     */
    private final SparseArray<SlideMenu> menus = new SparseArray<>();
    private OnMenuItemClickListener menuItemClickListener;
    private OnSlideListener slideListener;
    private OnItemScrollBackListener scrollBackListener;
    private int touchSlop;

    /**
     * The one row left open, or null. At most one row is open, because settle closes any other row
     * before recording this one.
     */
    private DragItemView openItem;
    /**
     * The row under the DOWN point, or null when DOWN hit no DragItemView; cleared at UP or
     * CANCEL.
     */
    private DragItemView touchItem;
    private int gestureState = STATE_IDLE;
    private float downX;
    private float downY;
    /**
     * Anchor of a started slide: the offset follows x - slideStartX from slideStartOffset, so the
     * row does not jump by the slop distance. With slop 8 and DOWN at x=100, a slide starting at
     * x=110 from offset 0 reaches offset 30 at x=140, before clamping.
     */
    private float slideStartX;
    private int slideStartOffset;

    /**
     * One shared instance, handed to every DragItemView that getView creates.
     */
    private final DragItemView.OnMenuButtonClickListener buttonClickListener =
            new DragItemView.OnMenuButtonClickListener() {
                @Override
                public void onMenuButtonClick(DragItemView itemView, View button, int buttonPosition,
                                              int direction) {
                    onMenuButtonClicked(itemView, button, buttonPosition, direction);
                }
            };

    public SlideAndDragListView(Context context) {
        super(context);
        init(context);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SlideAndDragListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Used for both the horizontal and the vertical decision in onSlideMove.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Gives the rows of the menu's view type this menu (replacing an earlier one for that type).
     */
    public void setMenu(SlideMenu menu) {
        // Keyed by the menu's own view type, so a second menu for the same type replaces the
        // first; rows take their menu when getView binds them.
        menus.put(menu.getViewType(), menu);
        if (getAdapter() != null) {
            refreshRows();
        }
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        this.menuItemClickListener = listener;
    }

    public void setOnSlideListener(OnSlideListener listener) {
        this.slideListener = listener;
    }

    public void setOnItemScrollBackListener(OnItemScrollBackListener listener) {
        this.scrollBackListener = listener;
    }

    /**
     * Shows the adapter's rows, each wrapped in a DragItemView that carries its swipe menu.
     */
    @Override
    public void setAdapter(ListAdapter adapter) {
        // Any open row belongs to the old adapter's rows, so it is forgotten without a close
        // callback.
        openItem = null;
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    protected boolean canStartDrag() {
        // A drag is refused while a row is open, or once the gesture has become a slide, a pending
        // close or a swallowed touch.
        return openItem == null && (gestureState == STATE_IDLE || gestureState == STATE_VERTICAL);
    }

    private int positionOf(View itemView) {
        return getPositionForView(itemView);
    }

    private void onMenuButtonClicked(DragItemView itemView, View button, int buttonPosition,
                                     int direction) {
        // A button on a row no longer in the list gives INVALID_POSITION, and the tap is dropped.
        int position = positionOf(itemView);
        if (position == INVALID_POSITION) {
            return;
        }
        // Without a listener the tap closes the row with an animation. MENU_ITEM_NOTHING, or any
        // value not handled below, leaves the row open and openItem set.
        int result = menuItemClickListener == null
                ? MENU_ITEM_SCROLL_BACK
                : menuItemClickListener.onMenuItemClick(button, position, buttonPosition, direction);
        if (result == MENU_ITEM_SCROLL_BACK) {
            closeItem(itemView, true);
        } else if (result == MENU_ITEM_DELETE) {
            // A deleted row closes at once, so onSlideClose fires before refreshRows, and
            // onScrollBackAnimationFinished never fires.
            closeItem(itemView, false);
            refreshRows();
        }
    }

    /**
     * Slides a row back to closed, at once or animated; reports onSlideClose and, after an
     * animation, onScrollBackAnimationFinished.
     */
    private void closeItem(final DragItemView item, final boolean animated) {
        // Cleared first, even when the row is already at 0, so a closed row is never left recorded
        // as open.
        if (item == openItem) {
            openItem = null;
        }
        final int offset = item.getOffset();
        // Nothing to slide back: any running slide is stopped and no listener is told.
        if (offset == 0) {
            item.cancelSlide();
            return;
        }
        // The sign of the offset gives the side. A row moved left (offset -50, say) shows its
        // right-hand menu, so the direction is DIRECTION_RIGHT.
        final int direction = offset < 0 ? SlideMenuItem.DIRECTION_RIGHT : SlideMenuItem.DIRECTION_LEFT;
        Runnable onClosed = new Runnable() {
            @Override
            public void run() {
                // Position and callbacks are taken when the close finishes; for an animated close
                // that is the animation's end.
                int position = positionOf(item);
                if (slideListener != null) {
                    slideListener.onSlideClose(item, SlideAndDragListView.this, position, direction);
                }
                if (animated && scrollBackListener != null) {
                    scrollBackListener.onScrollBackAnimationFinished(item, position);
                }
            }
        };
        if (animated) {
            item.animateOffsetTo(0, onClosed);
        } else {
            // Without animation the offset is zeroed and the close is reported within this call.
            item.cancelSlide();
            item.setOffset(0);
            onClosed.run();
        }
    }

    // After a slide: open fully if more than half of the side's menu shows, else close.
    private void settle(final DragItemView item) {
        // Example with a 200-pixel menu on that side: offset -120 gives 240, not below 200, so the
        // row opens to -200. Offset -90 gives 180 and the row closes; exactly -100 opens.
        int offset = item.getOffset();
        final int direction = offset < 0 ? SlideMenuItem.DIRECTION_RIGHT : SlideMenuItem.DIRECTION_LEFT;
        int width = item.getMenuWidth(direction);
        if (offset == 0 || width == 0 || Math.abs(offset) * 2 < width) {
            closeItem(item, true);
            return;
        }
        // Keeps a single open row: the previous one slides shut before this one is recorded.
        if (openItem != null && openItem != item) {
            closeItem(openItem, true);
        }
        openItem = item;
        // direction * width is the menu's full width on that side; onSlideOpen fires only when the
        // animation ends.
        item.animateOffsetTo(direction * width, new Runnable() {
            @Override
            public void run() {
                if (slideListener != null) {
                    slideListener.onSlideOpen(item, SlideAndDragListView.this, positionOf(item), direction);
                }
            }
        });
    }

    private DragItemView itemAt(float x, float y) {
        // pointToPosition gives an adapter position, and subtracting the first visible position
        // turns it into a child index.
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof DragItemView ? (DragItemView) child : null;
    }

    // DOWN: decides whether this gesture belongs to the open row (or closes it) or is a new one.
    private boolean onSlideDown(MotionEvent ev) {
        // Every DOWN starts a fresh gesture, whatever the previous one left behind.
        downX = ev.getX();
        downY = ev.getY();
        touchItem = itemAt(downX, downY);
        gestureState = STATE_IDLE;
        if (openItem == null) {
            return false;
        }
        if (touchItem == openItem) {
            if (openItem.isOnMenu(downX - openItem.getLeft())) {
                // The button under the finger gets the touch; a slide can still move the row.
                return false;
            }
            // A DOWN on the open row's content is taken here, so the content never sees the tap.
            // UP then closes the row, unless the finger slides it first.
            gestureState = STATE_PENDING_CLOSE;
            return true;
        }
        // A DOWN anywhere else, including empty space where touchItem is null, closes the open
        // row. The rest of that gesture is then consumed without effect.
        closeItem(openItem, true);
        gestureState = STATE_SWALLOW;
        return true;
    }

    // MOVE: starts a slide once the finger moves sideways past the slop, then follows it.
    private boolean onSlideMove(MotionEvent ev) {
        float x = ev.getX();
        float y = ev.getY();
        // A slide can start only from idle or pending close, on a row, and never during a drag.
        if ((gestureState == STATE_IDLE || gestureState == STATE_PENDING_CLOSE)
                && touchItem != null && !isDragging()) {
            float dx = x - downX;
            float dy = y - downY;
            // Example with slop 8: dx -12 and dy 5 start a slide toward the right-hand menu, while
            // dx 6 and dy 10 make an idle gesture vertical.
            if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                int direction = dx < 0 ? SlideMenuItem.DIRECTION_RIGHT : SlideMenuItem.DIRECTION_LEFT;
                // The row must already be shifted or have a menu on that side. Otherwise the
                // gesture stays undecided and may still turn vertical.
                if (touchItem.getOffset() != 0 || touchItem.getMenuWidth(direction) > 0) {
                    gestureState = STATE_SLIDING;
                    slideStartX = x;
                    // Read before cancelSlide, so the finger takes over from wherever a running
                    // animation had moved the row.
                    slideStartOffset = touchItem.getOffset();
                    touchItem.cancelSlide();
                    if (getParent() != null) {
                        // Stops ancestors from intercepting the rest of this gesture, so a
                        // scrolling parent cannot take the slide.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    cancelListTouch(ev);
                }
            } else if (gestureState == STATE_IDLE && Math.abs(dy) > touchSlop) {
                gestureState = STATE_VERTICAL;
            }
        }
        if (gestureState == STATE_SLIDING) {
            // The offset is the start offset plus the finger's travel since the slide began, then
            // clamped.
            touchItem.setOffset(clampOffset(touchItem, slideStartOffset + (int) (x - slideStartX)));
            return true;
        }
        // A pending close or a swallowed gesture keeps consuming moves, so the list does not act
        // on them.
        return gestureState == STATE_PENDING_CLOSE || gestureState == STATE_SWALLOW;
    }

    // Keeps the offset within the menus' widths; with wannaOver it may go further at half speed.
    private int clampOffset(DragItemView item, int offset) {
        int min = -item.getMenuWidth(SlideMenuItem.DIRECTION_RIGHT);
        int max = item.getMenuWidth(SlideMenuItem.DIRECTION_LEFT);
        if (offset < min) {
            // Example: with a 200-pixel right menu, offset -260 gives -200 + (-60)/2 = -230 with
            // wannaOver, and -200 without it. A side with no menu (width 0) stops at 0 even with
            // wannaOver.
            return item.isWannaOver() && min < 0 ? min + (offset - min) / 2 : min;
        }
        if (offset > max) {
            return item.isWannaOver() && max > 0 ? max + (offset - max) / 2 : max;
        }
        return offset;
    }

    // UP or CANCEL: settles a slide, closes a tapped open row; true when the gesture was ours.
    private boolean onSlideUp() {
        // The old state is kept for the return value, and the field is reset so the next gesture
        // starts idle.
        int state = gestureState;
        gestureState = STATE_IDLE;
        if (state == STATE_SLIDING) {
            settle(touchItem);
        } else if (state == STATE_PENDING_CLOSE) {
            // openItem can already be null here if its row was rebound or closed during the
            // gesture.
            if (openItem != null) {
                closeItem(openItem, true);
            }
        }
        touchItem = null;
        return state == STATE_SLIDING || state == STATE_PENDING_CLOSE || state == STATE_SWALLOW;
    }

    @Override
    protected boolean interceptBeforeList(MotionEvent ev) {
        // At interception, DOWN may take the gesture at once for an open row, and MOVE takes it
        // once a slide starts.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onSlideDown(ev);
            case MotionEvent.ACTION_MOVE:
                return onSlideMove(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reached only while a view inside a row has the touch; a gesture taken earlier goes
                // to touchBeforeList.
                return onSlideUp();
            default:
                return gestureState == STATE_SLIDING;
        }
    }

    @Override
    protected boolean touchBeforeList(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The state for this DOWN was set by onSlideDown during interception, so it is
                // only read here, not reset.
                return gestureState == STATE_PENDING_CLOSE || gestureState == STATE_SWALLOW;
            case MotionEvent.ACTION_MOVE:
                return onSlideMove(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return onSlideUp();
            default:
                return gestureState != STATE_IDLE && gestureState != STATE_VERTICAL;
        }
    }

    /**
     * Wraps the app's adapter: each row is a DragItemView holding the app's row view and the menu
     * of its view type; the dragged item's row is drawn as an empty slot.
     */
    private class MenuAdapter implements WrapperListAdapter {
        /**
         * Data, counts, ids, view types and observers all go to this adapter; only getView adds
         * anything.
         */
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // View types pass through unchanged, so a recycled convertView comes from a row of the
            // same type. Its old content is handed back to the app as the app's convertView.
            DragItemView item = convertView instanceof DragItemView
                    ? (DragItemView) convertView
                    : new DragItemView(getContext(), buttonClickListener);
            View content = adapter.getView(position, item.getContentView(), item);
            item.setContentView(content);
            // The menu is looked up again on every bind, so a row that changes type gets that
            // type's menu, or null.
            item.setMenu(menus.get(adapter.getItemViewType(position)));
            // A rebound row starts closed.
            if (item == openItem) {
                openItem = null;
            }
            item.cancelSlide();
            item.setOffset(0);
            // Set on every bind, so a recycled row stops being a placeholder once its position
            // differs from the drag position.
            item.setPlaceholder(position == getDragPosition());
            return item;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers go straight to the wrapped adapter, so its change notifications reach the
            // list without passing through this wrapper.
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}
