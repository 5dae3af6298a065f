// Stand-in for MPAndroidChart's Legend: written from this app's callers; the settings are accepted
// and not drawn (the app hides the legend).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { BOTTOM }

    public enum LegendHorizontalAlignment { CENTER }

    public enum LegendOrientation { HORIZONTAL }

    public enum LegendForm { LINE }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {
    }

    public void setOrientation(LegendOrientation orientation) {
    }

    public void setDrawInside(boolean drawInside) {
    }

    public void setXEntrySpace(float space) {
    }

    public void setWordWrapEnabled(boolean enabled) {
    }

    public void setForm(LegendForm form) {
    }
}
