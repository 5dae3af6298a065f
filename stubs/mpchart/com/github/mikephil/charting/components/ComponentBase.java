// Stand-in for MPAndroidChart's ComponentBase: written from this app's callers; settings shared by
// description, legend and axes (kept, not drawn).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor;
    protected float textSize;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public void setTextSize(float size) {
        textSize = size;
    }
}
