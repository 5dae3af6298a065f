// Stand-in for MPAndroidChart's Highlight: written from this app's callers; the selected entry's x and
// y and the index of its data set.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataIndex;

    public Highlight(float x, float y, int dataIndex) {
        this.x = x;
        this.y = y;
        this.dataIndex = dataIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataIndex() {
        return dataIndex;
    }
}
