/*
 * Reuses the popup calendar's month paging and summary behavior, only inflating a different
 * layout.
 */
package com.jalvonex.dailytodo.ui.common;

import android.content.Context;
import android.util.AttributeSet;

import com.jalvonex.dailytodo.R;

import androidx.annotation.Nullable;

/**
 * 描述：一个弹出式的日历
 */
public class DatePopupDialogWindow extends DatePopupWindow {
    public DatePopupDialogWindow(Context context) {
        super(context);
    }

    public DatePopupDialogWindow(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DatePopupDialogWindow(Context context, @Nullable AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Called from the base constructor through initView before this class's constructor body runs,
     * so it must not read instance state.
     */
    @Override
    public int getLayoutResource() {
        return R.layout.view_monthly_count_dialog;
    }
}
