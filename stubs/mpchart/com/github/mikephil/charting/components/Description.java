// Stand-in for MPAndroidChart's Description: written from this app's callers (it only disables it).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
