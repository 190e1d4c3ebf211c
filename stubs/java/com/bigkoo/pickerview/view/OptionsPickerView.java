// Stand-in for Android-PickerView's OptionsPickerView: two linked NumberPicker wheels (item, then sub-item).
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OptionsPickerBuilder b;
    private final NumberPicker wheel1, wheel2;
    private List<List<T>> options2;

    public OptionsPickerView(OptionsPickerBuilder b) {
        super(b);
        this.b = b;
        wheel1 = new NumberPicker(context);
        wheel2 = new NumberPicker(context);
        wheels.addView(wheel1);
        wheels.addView(wheel2);
        wheel1.setOnValueChangedListener((p, old, value) -> {
            fill(wheel2, options2.get(value), b.label2, b.cyclic2);
            if (b.restoreItem) {
                wheel2.setValue(0);
            }
            changed();
        });
        wheel2.setOnValueChangedListener((p, old, value) -> changed());
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options2 = options2;
        fill(wheel1, options1, b.label1, b.cyclic1);
        fill(wheel2, options1.isEmpty() ? Collections.<T>emptyList() : options2.get(wheel1.getValue()), b.label2, b.cyclic2);
    }

    private static void fill(NumberPicker wheel, List<?> items, String label, boolean cyclic) {
        String[] shown = new String[Math.max(1, items.size())];
        shown[0] = "";
        for (int i = 0; i < items.size(); i++) {
            shown[i] = items.get(i) + label;
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setWrapSelectorWheel(cyclic);
    }

    private void changed() {
        if (b.changeListener != null) {
            b.changeListener.onOptionsSelectChanged(wheel1.getValue(), wheel2.getValue(), 0);
        }
    }

    @Override
    protected void onSubmit(View v) {
        // The third index is always 0: this stub has only two wheels, unlike the library, which
        // supports three linked levels.
        b.listener.onOptionsSelect(wheel1.getValue(), wheel2.getValue(), 0, v);
    }
}
