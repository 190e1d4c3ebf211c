// Stand-in for Android-PickerView's OnTimeSelectChangeListener: receives the date while it changes.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
