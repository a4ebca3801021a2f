// Replacement for Android-PickerView's IPickerViewData (not served here): an item that gives its own label.
// Java, because the app reads the label as the property `pickerViewText` of a Kotlin class that overrides it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
