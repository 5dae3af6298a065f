/*
 * LinearLayout subclass with only its parent's two constructors, so it can be built in code or
 * inflated from XML with attributes.
 */
package com.cloud.widget.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseLinearLayout extends LinearLayout {

    public BaseLinearLayout(Context context) {
        super(context);
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
