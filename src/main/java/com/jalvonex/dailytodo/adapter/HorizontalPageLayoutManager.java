/*
 * Places RecyclerView children in fixed-size cells grouped into pages, and scrolls by moving a
 * single horizontal offset. offsetX is the shared state: scrollHorizontallyBy and onLayoutChildren
 * set and clamp it, fill turns it into child positions, and the compute methods report it for
 * scrollbars and snapping. Every scroll or layout scraps all children and binds again only the
 * cells that overlap the visible page width. scrollToPage only records pendingPage; the offset
 * changes at the next layout pass.
 */
package com.jalvonex.dailytodo.adapter;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays items out in pages of rows x columns, filled row by row, with the pages side by side
 * horizontally; each page is as wide as the RecyclerView. Scrolls horizontally; pair it with
 * PagingScrollHelper to snap to whole pages. A wrap_content height is rows times the height of
 * the first item.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager {

    private final int rows;
    private final int columns;
    /** Horizontal scroll position in px, 0 at the first page. */
    private int offsetX = 0;
    /** Page to show at the next layout, -1 for none. */
    private int pendingPage = -1;
    /** Page width of the last layout, to keep the page when the width changes. */
    private int lastPageWidth = 0;

    public HorizontalPageLayoutManager(int rows, int columns) {
        // Counts below 1 are raised to 1, so the item count per page is never 0 in the divisions
        // below.
        this.rows = Math.max(1, rows);
        this.columns = Math.max(1, columns);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int getItemsPerPage() {
        return rows * columns;
    }

    private int getPageCount() {
        // Ceiling division: 10 items on a 2x4 page give (10+7)/8 = 2 pages, and 0 items give 0
        // pages.
        return (getItemCount() + getItemsPerPage() - 1) / getItemsPerPage();
    }

    private int getPageWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private int getPageHeight() {
        return Math.max(0, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    private int getMaxOffset() {
        // Left edge of the last page; for example, 3 pages 300 px wide give 600, and 0 or 1 page
        // gives 0.
        return Math.max(0, (getPageCount() - 1) * getPageWidth());
    }

    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state,
                          int widthSpec, int heightSpec) {
        // An exact height, or no item to measure, leaves measuring to the default implementation.
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.EXACTLY
                || state.getItemCount() == 0) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
            return;
        }
        int width = chooseSize(widthSpec, getPaddingLeft() + getPaddingRight(), getMinimumWidth());
        // Each cell is the inner width divided evenly over the columns, the same split that fill
        // uses.
        int itemWidth = Math.max(0, (width - getPaddingLeft() - getPaddingRight()) / columns);

        // measure the first item at its column width to learn the row height
        View probe = recycler.getViewForPosition(0);
        Rect insets = new Rect();
        calculateItemDecorationsForChild(probe, insets);
        ViewGroup.LayoutParams lp = probe.getLayoutParams();
        int childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                Math.max(0, itemWidth - insets.left - insets.right), View.MeasureSpec.EXACTLY);
        // A fixed positive layout height is kept. match_parent and wrap_content are measured
        // unconstrained, so the item picks its own height.
        int childHeightSpec = lp != null && lp.height > 0
                ? View.MeasureSpec.makeMeasureSpec(lp.height, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        probe.measure(childWidthSpec, childHeightSpec);
        int rowHeight = probe.getMeasuredHeight() + insets.top + insets.bottom;
        // The probe view goes back to the recycler so the next layout can reuse it.
        recycler.recycleView(probe);

        int height = rows * rowHeight + getPaddingTop() + getPaddingBottom();
        if (View.MeasureSpec.getMode(heightSpec) == View.MeasureSpec.AT_MOST) {
            // Under AT_MOST the total is capped, and fill then shrinks each row to fit.
            height = Math.min(height, View.MeasureSpec.getSize(heightSpec));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (state.getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            return;
        }
        // The pre-layout pass is skipped; only the real pass places children from offsetX.
        if (state.isPreLayout()) {
            return;
        }
        int pageWidth = getPageWidth();
        // A requested page takes priority over the width adjustment; for example, page 2 at width
        // 300 gives offset 600.
        if (pendingPage >= 0) {
            offsetX = pendingPage * pageWidth;
            pendingPage = -1;
        } else if (lastPageWidth > 0 && lastPageWidth != pageWidth) {
            // Keeps the same page when the width changes: offset 600 at an old width of 300 is
            // page 2, so a new width of 400 gives 800.
            offsetX = Math.round((float) offsetX / lastPageWidth) * pageWidth;
        }
        lastPageWidth = pageWidth;
        // Clamped on every layout, so the offset never passes the last page even after items are
        // removed.
        offsetX = Math.max(0, Math.min(offsetX, getMaxOffset()));
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dx == 0) {
            return 0;
        }
        // At the ends the consumed distance is smaller than dx, and the returned value tells
        // RecyclerView where scrolling stopped. For example, offset 550, dx 100 and max 600 give
        // 50.
        int target = Math.max(0, Math.min(offsetX + dx, getMaxOffset()));
        int consumed = target - offsetX;
        if (consumed == 0) {
            return 0;
        }
        offsetX = target;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        return consumed;
    }

    /** Lays out the items that show in the current window and recycles the rest. */
    private void fill(RecyclerView.Recycler recycler) {
        int pageWidth = getPageWidth();
        // Integer division can leave a few unused pixels at the right and bottom of each page.
        int itemWidth = pageWidth / columns;
        int itemHeight = getPageHeight() / rows;
        int perPage = getItemsPerPage();
        Rect insets = new Rect();
        for (int position = 0; position < getItemCount(); position++) {
            int page = position / perPage;
            int indexInPage = position % perPage;
            // Page origin plus column, shifted by the scroll. With page width 300 and 4 columns
            // (cells 75 wide), position 9 on a 2x4 page is page 1, index 1, so left = 300 + 75 -
            // offsetX.
            int left = page * pageWidth + (indexInPage % columns) * itemWidth - offsetX;
            int right = left + itemWidth;
            // Cells that lie wholly left of 0, or start at or past the page width, are not visible
            // and are not bound.
            if (right <= 0 || left >= pageWidth) {
                continue;
            }
            int top = getPaddingTop() + (indexInPage / columns) * itemHeight;
            View child = recycler.getViewForPosition(position);
            addView(child);
            calculateItemDecorationsForChild(child, insets);
            child.measure(
                    View.MeasureSpec.makeMeasureSpec(
                            Math.max(0, itemWidth - insets.left - insets.right), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(
                            Math.max(0, itemHeight - insets.top - insets.bottom), View.MeasureSpec.EXACTLY));
            // The left and right values are relative to the content area, so the left padding is
            // added only here.
            layoutDecorated(child, getPaddingLeft() + left, top,
                    getPaddingLeft() + right, top + itemHeight);
        }
        // Scrapped views that this pass did not reuse are recycled. The scrap list is copied first
        // because recycling changes it.
        List<RecyclerView.ViewHolder> unused = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : unused) {
            recycler.recycleView(holder.itemView);
        }
    }

    /** Shows the page that holds {@code position}. */
    @Override
    public void scrollToPosition(int position) {
        scrollToPage(position / getItemsPerPage());
    }

    /** Shows page {@code page} (0-based) at the next layout. */
    public void scrollToPage(int page) {
        pendingPage = Math.max(0, page);
        requestLayout();
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getPageWidth();
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // At least one page wide, so the range is not 0 when there are no items.
        return Math.max(1, getPageCount()) * getPageWidth();
    }
}
