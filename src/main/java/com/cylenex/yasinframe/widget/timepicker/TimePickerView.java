package com.cylenex.yasinframe.widget.timepicker;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.cylenex.yasinframe.widget.pickerview.adapter.ArrayWheelAdapter;
import com.cylenex.yasinframe.widget.pickerview.lib.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * A date picker made of wheels side by side; its {@link TimePickerType} says which parts of the
 * date it asks for (a year picker has one wheel, year-month two, a full date three).
 */
public class TimePickerView extends LinearLayout {

    public enum TimePickerType {
        YEAR, YEAR_MONTH, YEAR_MONTH_DAY
    }

    public TimePickerType type;
    public int startYear;
    public int endYear;
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;

    public TimePickerView(Context context, TimePickerType type) {
        super(context);
        this.type = type;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        yearWheel = addWheel();
        if (type != TimePickerType.YEAR) {
            monthWheel = addWheel();
            // Index i is month i+1, matching the 0-based Calendar.MONTH.
            monthWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, 12)));
        }
        if (type == TimePickerType.YEAR_MONTH_DAY) {
            dayWheel = addWheel();
            // The day count depends on both year and month (February in a leap year), so a change
            // on either wheel rebuilds the days.
            WheelView.OnItemSelectedListener refreshDays = new WheelView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(int index) {
                    updateDays();
                }
            };
            yearWheel.setOnItemSelectedListener(refreshDays);
            monthWheel.setOnItemSelectedListener(refreshDays);
        }
        // By default the last ten years up to this one (eleven in all), showing today.
        setRange(thisYear - 10, thisYear);
        setTime(new Date());
    }

    public WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        // Wheels do not wrap; equal weights split the width evenly.
        wheel.setCyclic(false);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    public static List<Integer> numbers(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(i);
        }
        return list;
    }

    /**
     * The years offered, first and last included.
     */
    public void setRange(int startYear, int endYear) {
        // Read before the year adapter is replaced, because setAdapter resets the wheel to item 0.
        // The date is restored after, held to the new range. On the first call the years are still
        // 0, so this is today.
        Date shown = getTime();
        this.startYear = startYear;
        // A reversed range collapses to the single start year.
        this.endYear = Math.max(startYear, endYear);
        yearWheel.setAdapter(new ArrayWheelAdapter<>(numbers(this.startYear, this.endYear)));
        setTime(shown);
    }

    /**
     * Turns the wheels to the date, held within the year range.
     */
    public void setTime(Date date) {
        // Both are 0 only before the first setRange.
        if (startYear == 0 && endYear == 0) {
            return;
        }
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = Math.max(startYear, Math.min(c.get(Calendar.YEAR), endYear));
        // setCurrentItem does not fire the listener, so the day list is refreshed explicitly
        // below.
        yearWheel.setCurrentItem(year - startYear);
        if (monthWheel != null) {
            monthWheel.setCurrentItem(c.get(Calendar.MONTH));
        }
        if (dayWheel != null) {
            // The days are rebuilt for the chosen year and month before the day is set. 29
            // February 2024 held to a range ending in 2023 gives February 2023, and day 29 clamps
            // to 28.
            updateDays();
            dayWheel.setCurrentItem(c.get(Calendar.DAY_OF_MONTH) - 1);
        }
    }

    /**
     * The picked date (the first month or day where the type does not ask for it).
     */
    public Date getTime() {
        Calendar c = Calendar.getInstance();
        // Cleared so hours, minutes, seconds and milliseconds are 0: the result is the start of
        // the day.
        c.clear();
        if (startYear == 0 && endYear == 0) {
            return new Date();
        }
        int month = monthWheel == null ? 0 : monthWheel.getCurrentItem();
        // Where the type has no month or day wheel, January and day 1 are used.
        int day = dayWheel == null ? 1 : dayWheel.getCurrentItem() + 1;
        c.set(startYear + yearWheel.getCurrentItem(), month, 1);
        // Set after year and month so the maximum is that month's: day 31 in a 30-day month
        // becomes 30.
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c.getTime();
    }

    /**
     * Offers as many days as the chosen month has, keeping the day where it still exists.
     */
    public void updateDays() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Read before setAdapter resets the wheel to 0.
        int keep = dayWheel.getAdapter() == null ? 0 : dayWheel.getCurrentItem();
        dayWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, days)));
        // Day 31 kept into a non-leap February becomes 28 (index 27).
        dayWheel.setCurrentItem(Math.min(keep, days - 1));
    }
}
