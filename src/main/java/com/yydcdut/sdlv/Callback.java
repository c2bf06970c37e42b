/*
 * Declares the listener contracts for a list that supports dragging, item clicks, long clicks and
 * scrolling. Only onDrag and onDragEnd take a SlideAndDragListView.ResultCallback, which the
 * implementer uses to hand a result back.
 */
package com.yydcdut.sdlv;

import android.view.View;
import android.widget.AbsListView;

public interface Callback {

    public interface DragDropListener {
        void onDragEnd(int itemIndex, int listviewY, SlideAndDragListView.ResultCallback callback);

        void onDrag(int x, int y, View view, SlideAndDragListView.ResultCallback callback);

        /**
         * DragHelper returns false here when it cannot snapshot the row.
         */
        boolean onDragStart(int itemIndex, int listviewY, View view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    /**
     * Both methods have the same signatures as those in AbsListView.OnScrollListener.
     */
    public interface OnScrollListener {
        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

        void onScrollStateChanged(AbsListView view, int scrollState);
    }
}
