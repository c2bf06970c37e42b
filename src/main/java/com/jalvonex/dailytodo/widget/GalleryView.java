/*
 * A FrameLayout that stacks a full-size ViewPager with a strip of indicator points drawn over its
 * top edge. addItems appends page views to a list that the pager adapter shares, creates that
 * adapter and attaches the page listener on the first call only, and rebuilds one point per item.
 * When a page is selected, the listener widens the new page's point and narrows the old one, using
 * currentIndex as the shared record of which point is shown as selected. The current position can
 * be read or set through the pager.
 */
package com.jalvonex.dailytodo.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.jalvonex.dailytodo.R;

import androidx.viewpager.widget.PagerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

import app.util.ViewUtils;

public class GalleryView extends FrameLayout {

    public ViewPager viewPager;

    /**
     * A selected point is also drawn 8dp wide, while an unselected one is 4dp, so width and alpha
     * together mark the current page.
     */
    public float selectedPointAlpha = 0.2f;
    public float unselectedPointAlpha = 0.1f;
    public static int AUTO_SCROLL_DELAY = 5000;
    public String TAG = "GalleryViewTag";

    /**
     * Index into items and pointViews of the point drawn as selected; it starts at 0, so the first
     * page's point is wide on the first build.
     */
    public int currentIndex;

    public LinearLayout pointContainer;
    public List<View> items = new ArrayList();
    public List<View> pointViews = new ArrayList<>();

    public GalleryPagerAdapter adapter;
    public boolean pointsBuilt = false;
    public Runnable autoScrollTask;

    public GalleryView(@NonNull Context context) {
        super(context);
        initLayout();
    }

    public GalleryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public GalleryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GalleryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout();
    }

    /**
     * Called by every constructor. The pager is added before the point strip, so the strip, added
     * later, draws on top of it: a 20dp-tall row placed 12dp below the top.
     */
    public final void initLayout() {
        viewPager = new ViewPager(getContext());
        FrameLayout.LayoutParams pagerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        addView(viewPager, pagerLayoutParams);

        pointContainer = new LinearLayout(getContext());
        pointContainer.setOrientation(LinearLayout.HORIZONTAL);
        pointContainer.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams containerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(20.0F));
        containerLayoutParams.gravity = Gravity.TOP;
        containerLayoutParams.topMargin = ViewUtils.dpToPx(12.0F);
        addView(pointContainer, containerLayoutParams);
    }

    /**
     * Appends views and rebuilds every point from scratch. The adapter gets this same items list,
     * so views added later are in its list without creating a new adapter; it is told of them.
     */
    public void addItems(List<View> itemList) {
        items.addAll(itemList);
        // The adapter and the page listener are set up together only once, so later calls do not
        // register the listener again.
        if (viewPager.getAdapter() == null) {
            adapter = new GalleryPagerAdapter(items, viewPager);
            viewPager.setAdapter(adapter);
            viewPager.addOnPageChangeListener(pageListener);
        }
        // Needed on every call because the adapter reads the same list that just grew; ViewPager
        // throws if the page count changes without this notification.
        adapter.notifyDataSetChanged();
        pointContainer.removeAllViews();
        pointViews.clear();
        for (int i = 0; i < items.size(); i++) {
            View pointView = new View(getContext());
            // The MATCH_PARENT width is only a start value and is replaced below by 4dp or 8dp.
            LinearLayout.LayoutParams pointParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pointParams.height = ViewUtils.dpToPx(4.0F);
            int margin = ViewUtils.dpToPx(2.0F);
            Drawable drawable = getResources().getDrawable(R.drawable.gallery_point);
            pointView.setBackground(drawable);
            // Rebuilt points keep the point of the page shown selected.
            if (i == currentIndex) {
                pointView.setAlpha(selectedPointAlpha);
                pointParams.width = ViewUtils.dpToPx(8.0F);
            } else {
                pointView.setAlpha(unselectedPointAlpha);
                pointParams.width = ViewUtils.dpToPx(4.0F);
            }
            // 2dp on each side puts 4dp between points. For example, with three items and
            // currentIndex 0 the points are 8, 4 and 4dp wide.
            pointParams.setMargins(margin, 0, margin, 0);
            pointView.setLayoutParams(pointParams);
            pointViews.add(pointView);
            pointContainer.addView(pointView);
        }
        pointsBuilt = false;
        onPageChanged();
    }

    public ViewPager.OnPageChangeListener pageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                onPageChanged();
            }
        }

        @Override
        public void onPageSelected(int position) {
            // The page count equals items.size(), so the modulo leaves any valid position
            // unchanged; for example, position 2 of three items stays 2.
            int newIndex = position % items.size();
            ViewGroup.LayoutParams newSelectedParams = pointViews.get(newIndex).getLayoutParams();
            newSelectedParams.width = ViewUtils.dpToPx(8.0F);
            pointViews.get(newIndex).setAlpha(selectedPointAlpha);
            pointViews.get(newIndex).setLayoutParams(newSelectedParams);
            ViewGroup.LayoutParams oldSelectedParams = pointViews.get(currentIndex).getLayoutParams();
            oldSelectedParams.width = ViewUtils.dpToPx(4.0F);
            pointViews.get(currentIndex).setAlpha(unselectedPointAlpha);
            pointViews.get(currentIndex).setLayoutParams(oldSelectedParams);

            // Kept so that the next selection knows which point to narrow.
            currentIndex = newIndex;
        }
    };

    /**
     * Holds the same list object as GalleryView.items, so appended views become pages as soon as
     * notifyDataSetChanged is called.
     */
    public class GalleryPagerAdapter extends PagerAdapter {
        public List<View> items;
        public ViewPager viewPager;

        public GalleryPagerAdapter(List<View> items, ViewPager viewPager) {
            this.items = items;
            this.viewPager = viewPager;
        }

        @Override
        public int getCount() {
            // A non-empty list gives exactly one page per item. An empty or null list reports no
            // pages.
            if (items != null && items.size() != 0) {
                return items.size();
            }
            return 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is its view itself, since instantiateItem returns the view.
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = items.get(position % items.size());
            // A view that is still a child of the pager is removed first, because addView throws
            // for a view that already has a parent.
            if (view.getParent() != null) {
                viewPager.removeView(view);
            }
            viewPager.addView(view);
            return view;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            viewPager.removeView(items.get(position % items.size()));
        }
    }

    public final void onPageChanged() {
    }

    /**
     * Because there is one page per item, the pager position is also the item index.
     */
    public int getNowSelectIndex() {
        return viewPager.getCurrentItem();
    }

    public View getNowSelectView() {
        return items.get(viewPager.getCurrentItem());
    }

    /**
     * Jumps to the page without a scroll animation; the index must lie within the items list.
     */
    public void setNowSelectView(int index) {
         viewPager.setCurrentItem(index, false);
    }

}
