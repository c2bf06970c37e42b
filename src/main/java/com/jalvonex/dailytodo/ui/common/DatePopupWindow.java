/*
 * Shows a month calendar grid with month navigation and summary counts for one ActionDetail. The
 * constructor inflates the layout and wires arrow clicks and horizontal flings to changeMonth.
 * setAction then creates the DateAdapter and fills it, so the adapter exists only after setAction.
 * changeMonth moves currentMonth by one month and rebuilds the adapter's entities and the header.
 * refreshLabels then updates the neighboring-month labels, the view height and the totals.
 */
package com.jalvonex.dailytodo.ui.common;

import app.selecticon.DateAdapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvonex.dailytodo.R;
import com.jalvonex.dailytodo.bean.ActionDetail;

import androidx.annotation.Nullable;

import app.util.DateUtils;
import app.util.Logger;
import app.util.MainHandler;
import app.util.ViewUtils;

/**
 * 描述：一个弹出式的日历
 */
public class DatePopupWindow extends LinearLayout implements View.OnClickListener {
    public GridView gridView;
    public DateAdapter adapter;
    public int selectedIndex = -1;
    public final int directionLeft = 0;
    public final int directionRight = 1;
    public GestureDetector gestureDetector;
    /**
     * Starts at today's date string and is shifted by DateUtils.addMonths. Field initializers run
     * before the constructor body, so initView can already read it.
     */
    public String currentMonth = DateUtils.getToday();
    public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            float diffX = e2.getX() - e1.getX();
            float diffY = e2.getY() - e1.getY();
            // A drag of more than 100 px to the right moves to the previous month (directionLeft),
            // and one of more than 100 px to the left moves to the next. Shorter flings change
            // nothing but are still consumed.
            if (diffX > 100) {
                changeMonth(directionLeft);
            } else if (diffX < -100) {
                changeMonth(directionRight);
            }
            return true;
        }
    };
    public TextView monthText;
    public ActionDetail action;

    public DatePopupWindow(Context context) {
        this(context, null);
    }

    public DatePopupWindow(Context context,
            @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DatePopupWindow(Context context,
            @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Both branches need setAction to have run, since adapter is created there. Any other
     * direction value only refreshes the labels.
     */
    public void changeMonth(int direction) {
        switch (direction) {
            case directionLeft:
                currentMonth = DateUtils.addMonths(currentMonth, -1);
                adapter.setMonthEntities(DateUtils.buildMonthEntities(currentMonth));
                adapter.setMonth(currentMonth, action);
                monthText.setText("当前月份：" + DateUtils.normalizeDate(currentMonth, "yyyy-MM"));
                Logger.debug("jdoe", "go right");
                break;
            case directionRight:
                currentMonth = DateUtils.addMonths(currentMonth, 1);
                adapter.setMonthEntities(DateUtils.buildMonthEntities(currentMonth));
                adapter.setMonth(currentMonth, action);
                monthText.setText("当前月份：" + DateUtils.normalizeDate(currentMonth, "yyyy-MM"));
                Logger.debug("jdoe", "go left");
                break;
            default:
                break;
        }
        refreshLabels();
    }

    public final void initView(Context context) {
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflation must come first because every findViewById below searches the inflated layout,
        // which subclasses can swap through getLayoutResource.
        li.inflate(getLayoutResource(), this, true);
        gridView = findViewById(R.id.list);
        gestureDetector = new GestureDetector(context, gestureListener);

        monthText = findViewById(R.id.now_month);
        monthText.setText("当前月份：" + DateUtils.normalizeDate(currentMonth, "yyyy-MM"));
        // Grid touches are fed to the gesture detector so that flings over the grid page through
        // months.
        gridView.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
        findViewById(R.id.go_left_date_area).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(directionLeft);
            }
        });
        findViewById(R.id.go_right_date_area).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(directionRight);
            }
        });

    }

    public void refreshLabels() {
        ((TextView) findViewById(R.id.go_left_date)).setText(
                DateUtils.addMonths(currentMonth, -1).substring(0, 7));
        ((TextView) findViewById(R.id.go_right_date)).setText(
                DateUtils.addMonths(currentMonth, 1).substring(0, 7));
        // Posted to the main handler, so the height and totals are read from the adapter on a
        // later pass of the main-thread loop rather than in the middle of the current update.
        MainHandler.getHandler().post(new Runnable() {
            @Override
            public void run() {
                // More than 35 cells gets a 440dp height, otherwise 400dp; for example, 42 cells
                // picks 440.
                if (adapter.getCount() > 35) {
                    getLayoutParams().height = ViewUtils.dpToPxWithContext(getContext(), 440);
                    requestLayout();
                } else {
                    getLayoutParams().height = ViewUtils.dpToPxWithContext(getContext(), 400);
                    requestLayout();
                }
                ((TextView) findViewById(R.id.all_detail_time_num))
                        .setText(
                                adapter.getDetailDays() + "天");
                ((TextView) findViewById(R.id.all_fail_time_num))
                        .setText(
                                adapter.getFailCount() + "次");
                ((TextView) findViewById(R.id.all_rmb_num))
                        .setText(
                                "￥" + adapter.getDetailDays());
            }
        });
    }

    /**
     * Returns 0 until setAction has created the adapter.
     */
    public int getDateCount() {
        if (adapter == null) {
            return 0;
        }
        return adapter.getCount();
    }

    public int getLayoutResource() {
        return R.layout.view_poup;
    }


    /**
     * Each call replaces the adapter, which is also how the view switches to another action.
     * setMonthEntities runs before setAdapter and setMonth, so the grid is bound to an already
     * filled adapter.
     */
    public void setAction(ActionDetail action) {
        this.action = action;
        adapter = new DateAdapter(getContext());

        adapter.setMonthEntities(DateUtils.buildMonthEntities(currentMonth));
        gridView.setAdapter(adapter);
        adapter.setMonth(currentMonth, action);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                    long id) {
            }
        });
        refreshLabels();
    }


    public interface OnDateChangeListener {
        void onDateChanged(String dateString);
    }

    public OnDateChangeListener listener;


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }
}
