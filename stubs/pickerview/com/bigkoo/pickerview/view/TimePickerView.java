// Stand-in for Android-PickerView's TimePickerView: written from this app's callers; a bottom dialog
// with year/month/day NumberPickers limited to the builder's range and starting on today (clamped
// to the range). Confirm calls onTimeSelect with the chosen day at 00:00 local time (the view
// argument is null); cancel just closes.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;
    private final Calendar min;
    private final Calendar max;
    private Dialog dialog;
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        min = options.startDate != null ? options.startDate : dateOf(1900, 0, 1);
        max = options.endDate != null ? options.endDate : dateOf(2100, 11, 31);
    }

    private static Calendar dateOf(int y, int m, int d) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(y, m, d);
        return c;
    }

    public void show() {
        if (dialog == null) {
            dialog = create();
        }
        Calendar today = Calendar.getInstance();
        if (today.before(min)) {
            today = min;
        } else if (today.after(max)) {
            today = max;
        }
        year.setValue(today.get(Calendar.YEAR));
        limit();
        month.setValue(today.get(Calendar.MONTH) + 1);
        limit();
        day.setValue(today.get(Calendar.DAY_OF_MONTH));
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private Dialog create() {
        final Dialog d = new Dialog(options.context);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(options.context);
        TextView cancel = button("取消", options.cancelColor);
        TextView submit = button("确定", options.submitColor);
        View gap = new View(options.context);
        bar.addView(cancel);
        bar.addView(gap, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);
        LinearLayout wheels = new LinearLayout(options.context);
        wheels.setGravity(Gravity.CENTER);
        year = wheel(wheels, 0);
        month = wheel(wheels, 1);
        day = wheel(wheels, 2);
        year.setMinValue(min.get(Calendar.YEAR));
        year.setMaxValue(max.get(Calendar.YEAR));
        NumberPicker.OnValueChangeListener relimit = (picker, oldVal, newVal) -> limit();
        year.setOnValueChangedListener(relimit);
        month.setOnValueChangedListener(relimit);
        root.addView(wheels);
        d.setContentView(root);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        cancel.setOnClickListener(v -> d.dismiss());
        submit.setOnClickListener(v -> {
            d.dismiss();
            if (options.listener != null) {
                options.listener.onTimeSelect(
                        dateOf(year.getValue(), month.getValue() - 1, day.getValue()).getTime(), null);
            }
        });
        return d;
    }

    private TextView button(String text, int color) {
        TextView view = new TextView(options.context);
        int pad = (int) (16 * options.context.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad / 2, pad, pad / 2);
        view.setText(text);
        view.setTextColor(color);
        return view;
    }

    private NumberPicker wheel(LinearLayout parent, int index) {
        NumberPicker picker = new NumberPicker(options.context);
        picker.setWrapSelectorWheel(false);
        boolean shown = options.type == null || options.type.length <= index || options.type[index];
        picker.setVisibility(shown ? View.VISIBLE : View.GONE);
        parent.addView(picker);
        TextView label = new TextView(options.context);
        label.setText(options.labels[index]);
        label.setVisibility(shown ? View.VISIBLE : View.GONE);
        parent.addView(label);
        return picker;
    }

    /** Keeps the month and day pickers within the range and the month's length. */
    private void limit() {
        int y = year.getValue();
        month.setMinValue(y == min.get(Calendar.YEAR) ? min.get(Calendar.MONTH) + 1 : 1);
        month.setMaxValue(y == max.get(Calendar.YEAR) ? max.get(Calendar.MONTH) + 1 : 12);
        int m = month.getValue();
        boolean minMonth = y == min.get(Calendar.YEAR) && m == min.get(Calendar.MONTH) + 1;
        boolean maxMonth = y == max.get(Calendar.YEAR) && m == max.get(Calendar.MONTH) + 1;
        day.setMinValue(minMonth ? min.get(Calendar.DAY_OF_MONTH) : 1);
        day.setMaxValue(maxMonth ? max.get(Calendar.DAY_OF_MONTH)
                : dateOf(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH));
    }
}
