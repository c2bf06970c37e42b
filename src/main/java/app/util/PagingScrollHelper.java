/*
 * Turns free scrolling of a RecyclerView into page-by-page movement by hooking a fling listener
 * and a scroll listener onto it. A drag records its starting page, a fling aims one page from
 * there, and when scrolling goes idle the list is settled on a page boundary. scrollToPage does
 * the clamping and distance maths for both paths. setCurrentPage is the one place that updates
 * currentPage and tells the listener. All sizes come from the RecyclerView's computed offset,
 * extent and range along the axis chosen in updateLayoutManager.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvonex.dailytodo.adapter.HorizontalPageLayoutManager;

/**
 * Makes a RecyclerView move by whole pages, a page being its visible width (or height, for a
 * layout manager that scrolls vertically). A fling goes one page in its direction; a drag that
 * ends between pages settles on the nearer one. Each time the list comes to rest on another page
 * the listener is told its index.
 */
public class PagingScrollHelper {

    /** Told the 0-based page the list has come to rest on. */
    public interface OnPageChangeListener {
        void onPageChanged(int index);
    }

    private RecyclerView recyclerView;
    private OnPageChangeListener onPageChangeListener;
    /**
     * Chooses which axis getOffset, getPageSize and getRange read; only updateLayoutManager sets
     * it.
     */
    private boolean vertical = false;
    /** Page shown when the list last came to rest. */
    private int currentPage = 0;
    /** Page at the start of the current drag. */
    private int dragStartPage = 0;

    private final RecyclerView.OnFlingListener flingListener = new RecyclerView.OnFlingListener() {
        @Override
        public boolean onFling(int velocityX, int velocityY) {
            // Only the velocity along the paging axis counts, and a positive value means toward
            // later pages.
            int velocity = vertical ? velocityY : velocityX;
            if (velocity == 0) {
                return false;
            }
            // false when already there: RecyclerView then ends the gesture itself
            return scrollToPage(dragStartPage + (velocity > 0 ? 1 : -1), true);
        }
    };

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView view, int newState) {
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // A fling that ends this drag aims from this page, not from wherever the drag has
                // moved the list.
                dragStartPage = currentPage;
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                int extent = getPageSize();
                // Nothing has been measured yet (no layout or no items), so there is no page to
                // settle on.
                if (extent <= 0) {
                    return;
                }
                int offset = getOffset();
                // With a 1000 px page, resting at 1500 rounds to page 2 (Math.round takes .5 up)
                // and resting at 1400 rounds to page 1. The settling scroll ends in another idle
                // event, which then takes the else branch.
                if (offset % extent != 0) {
                    // came to rest between pages: settle on the nearer one
                    scrollToPage(Math.round((float) offset / extent), true);
                } else {
                    setCurrentPage(offset / extent);
                }
            }
        }
    };

    /** Attaches to {@code view}; call updateLayoutManager after it gets its layout manager. */
    public void setUpRecyclerView(RecyclerView view) {
        // Unhooks from any earlier RecyclerView, so one helper never drives two lists.
        if (recyclerView != null) {
            recyclerView.removeOnScrollListener(scrollListener);
            recyclerView.setOnFlingListener(null);
        }
        recyclerView = view;
        recyclerView.setOnFlingListener(flingListener);
        recyclerView.addOnScrollListener(scrollListener);
        updateLayoutManager();
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        onPageChangeListener = listener;
    }

    /** Reads the scroll direction of the RecyclerView's present layout manager and starts at page 0. */
    public void updateLayoutManager() {
        if (recyclerView == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Paging is vertical only for a manager that scrolls vertically and not horizontally. No
        // manager, or one that scrolls both ways, counts as horizontal.
        vertical = layoutManager != null && layoutManager.canScrollVertically()
                && !layoutManager.canScrollHorizontally();
        // This reset bypasses setCurrentPage, so the listener is not told.
        currentPage = 0;
        dragStartPage = 0;
    }

    /** Shows page {@code page} (0-based) at once. */
    public void scrollToPosition(int page) {
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getLayoutManager() instanceof HorizontalPageLayoutManager) {
            // works before the first layout too
            ((HorizontalPageLayoutManager) recyclerView.getLayoutManager()).scrollToPage(page);
            // The move is not animated, so the listener hears the new page right away.
            setCurrentPage(Math.max(0, page));
        } else {
            // For other managers this is an immediate scrollBy, clamped to the pages that exist.
            scrollToPage(page, false);
        }
    }

    /** Returns whether a scroll was started. */
    private boolean scrollToPage(int page, boolean smooth) {
        int extent = getPageSize();
        if (extent <= 0) {
            return false;
        }
        // Last page index, where a partly filled last page counts as a page: a range of 2500 with
        // an extent of 1000 gives 2499 / 1000 = 2, and a range of 3000 also gives 2.
        int maxPage = Math.max(0, (getRange() - 1) / extent);
        int target = Math.max(0, Math.min(page, maxPage));
        // Signed pixels to move; for example, target 2 with an extent of 1000 while at 1400 gives
        // +600.
        int distance = target * extent - getOffset();
        if (distance == 0) {
            // The list is already on the page. The page is still recorded, and returning false
            // leaves the fling to RecyclerView.
            setCurrentPage(target);
            return false;
        }
        // Only the paging axis moves.
        int dx = vertical ? 0 : distance;
        int dy = vertical ? distance : 0;
        if (smooth) {
            // the listener is told once the scroll comes to rest
            recyclerView.smoothScrollBy(dx, dy);
        } else {
            // scrollBy moves the list at once, so the page can be recorded right away.
            recyclerView.scrollBy(dx, dy);
            setCurrentPage(target);
        }
        return true;
    }

    private void setCurrentPage(int page) {
        // Repeated reports of the same page are dropped, so the listener hears each change once.
        if (page == currentPage) {
            return;
        }
        currentPage = page;
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(page);
        }
    }

    private int getOffset() {
        return vertical ? recyclerView.computeVerticalScrollOffset()
                : recyclerView.computeHorizontalScrollOffset();
    }

    /**
     * The visible size along the axis is one page.
     */
    private int getPageSize() {
        return vertical ? recyclerView.computeVerticalScrollExtent()
                : recyclerView.computeHorizontalScrollExtent();
    }

    private int getRange() {
        // Total content size along the axis; only scrollToPage uses it, to find the last page.
        return vertical ? recyclerView.computeVerticalScrollRange()
                : recyclerView.computeHorizontalScrollRange();
    }
}
