// Stand-in for Android-PickerView's TimePickerView: the platform DatePicker (plus a TimePicker when hours or minutes
// are asked for); submit hands the chosen date to the listener.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView {
    private final TimePickerBuilder b;
    private final DatePicker datePicker;
    private TimePicker timePicker;

    public TimePickerView(TimePickerBuilder b) {
        super(b);
        this.b = b;
        Calendar now = Calendar.getInstance();
        datePicker = new DatePicker(context);
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                (view, y, m, d) -> changed());
        wheels.addView(datePicker);
        // Only hours and minutes are read from type: the DatePicker always shows year, month and
        // day, and seconds never appear, unlike the library, which shows exactly the wheels whose
        // flag is true.
        if (b.type[3] || b.type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setOnTimeChangedListener((view, h, m) -> changed());
            wheels.addView(timePicker);
        }
    }

    private Date date() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        if (timePicker != null) {
            c.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
            c.set(Calendar.MINUTE, timePicker.getMinute());
        }
        return c.getTime();
    }

    private void changed() {
        if (b.changeListener != null) {
            b.changeListener.onTimeSelectChanged(date());
        }
    }

    @Override
    protected void onSubmit(View v) {
        b.listener.onTimeSelect(date(), v);
    }
}
