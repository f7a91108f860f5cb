// Stand-in for the CalendarView library (not in the package registry),
// written for this app with only the members it calls.
package com.haibin.calendarview;

import java.util.Locale;

public class Calendar {
    private int year, month, day, schemeColor;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int color) { schemeColor = color; }

    // Key of the scheme map: yyyyMMdd.
    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }
}
