package com.jalvonex.dailytodo.ui.common.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Implemented to create components.
 */
public interface Component {

    /**
     * Values are distinct across all groups. Each getter's name tells which group it returns.
     */
    int ALIGN_CENTER = 0x0010;
    int ALIGN_TOP = 0x0030;
    int ALIGN_BOTTOM = 0x0020;
    int SHAPE_RECT = 0x0001;
    int SHAPE_ROUND = 0x0003;
    int SHAPE_OVAL = 0x0004;
    int ARROW_UP = 0x0002;
    int ARROW_DOWN = 0x0005;
    int MODE_NONE = 0;
    int MODE_ONE = 1;

    /**
     * Provides components
     *
     * @param layoutInflater used to create view
     * @return The view to be added
     */
    View createView(LayoutInflater layoutInflater);

    /**
     * Components align with window hor，require custom view
     * <p>
     *
     * @return hor align
     */
    int getHorizontalAlign();

    /**
     * Components align with window ver., require custom view
     * <p>
     *
     * @return ver
     */
    int getVerticalAlign();

    /**
     * x offset
     *
     * @return offsetX
     */
    int getOffsetX();

    /**
     * y offset
     *
     * @return offsetY
     */
    int getOffsetY();
}
