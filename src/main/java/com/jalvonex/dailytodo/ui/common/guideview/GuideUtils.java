/*
 * Helpers that wrap a Component's view in alignment layout params and compute a view's bounds
 * relative to a given origin.
 */
package com.jalvonex.dailytodo.ui.common.guideview;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Guide utils, include some functions is general use. */
public class GuideUtils {
  public static View createView(LayoutInflater inflater, Component component) {
    View view = component.createView(inflater);
    GuideLayout.GuideLayoutParams params =
        new GuideLayout.GuideLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.horizontalAlign = component.getHorizontalAlign();
    params.verticalAlign = component.getVerticalAlign();
    params.offsetX = component.getOffsetX();
    params.offsetY = component.getOffsetY();
    view.setLayoutParams(params);
    return view;
  }

  /**
   * Uses the window location plus the measured size, shifted by the origin. For example, a 200x80
   * view at window position (100, 300) with origin (0, 75) yields left 100, top 225, right 300 and
   * bottom 305.
   */
  public static Rect getViewRect(View targetView, int offsetX, int offsetY) {
    int[] location = new int[2];
    targetView.getLocationInWindow(location);
    Rect rect = new Rect();
    rect.set(
        location[0],
        location[1],
        location[0] + targetView.getMeasuredWidth(),
        location[1] + targetView.getMeasuredHeight());
    rect.offset(-offsetX, -offsetY);
    return rect;
  }
}
