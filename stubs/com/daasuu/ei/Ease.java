// Stand-in for com.daasuu:EasingInterpolator (not served here), which the served shinebutton
// library calls: the easing curves it names.
package com.daasuu.ei;

public enum Ease {
    QUART_OUT
}
