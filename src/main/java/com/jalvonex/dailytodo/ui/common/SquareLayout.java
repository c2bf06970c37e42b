/*
 * A RelativeLayout that forces its height to equal its own measured width, so its children are
 * laid out in a square.
 */
package com.jalvonex.dailytodo.ui.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayout(Context context) {
        super(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set dimensions.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec),
                getDefaultSize(0, heightMeasureSpec));

        // Make these equal to each other, setting the view to a
        // Square
        int childWidthSize = getMeasuredWidth();
        int childHeightSize = getMeasuredHeight();
        // Both specs become EXACTLY the measured width. For example, an EXACTLY 300 px width with
        // an AT_MOST 800 px height measures the children and the layout as 300 by 300.
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize,
                View.MeasureSpec.EXACTLY);
        heightMeasureSpec = widthMeasureSpec;

        // Finally call parents onMeasure call.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
