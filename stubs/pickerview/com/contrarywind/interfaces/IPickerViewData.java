// Stand-in for Android-PickerView's IPickerViewData: written from this app's callers; the text an
// item shows in a wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
