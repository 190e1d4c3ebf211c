// Stand-in for Android-PickerView's TimePickerBuilder: settings of a date (and optional hour/minute) picker.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

public class TimePickerBuilder extends BasePickerBuilder<TimePickerBuilder> {
    public final OnTimeSelectListener listener;
    public OnTimeSelectChangeListener changeListener;
    public boolean[] type = {true, true, true, false, false, false};

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    public TimePickerBuilder setTimeSelectChangeListener(OnTimeSelectChangeListener l) {
        changeListener = l;
        return this;
    }

    /** year, month, day, hours, minutes, seconds: hours or minutes add a time wheel; seconds are not shown. */
    public TimePickerBuilder setType(boolean[] type) {
        this.type = type;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
