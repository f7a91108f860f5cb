// Stand-in for the CalendarView library (not in the package registry),
// written for this app with only the members it calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.*;
import android.util.AttributeSet;
import android.view.View;
import java.util.*;

public class CalendarView extends View {
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Calendar key = new Calendar();
    private Map<String, Calendar> schemes = new HashMap<>();
    private OnMonthChangeListener listener;
    private int year, month;

    public CalendarView(Context context) { this(context, null); }

    /**
     * This stub reads none of the library's own XML attributes, so colours and sizes set in a
     * layout have no effect here, while the library applies them.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GregorianCalendar now = new GregorianCalendar();
        year = now.get(GregorianCalendar.YEAR);
        month = now.get(GregorianCalendar.MONTH) + 1;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setSchemeDate(Map<String, Calendar> map) {
        schemes = map == null ? new HashMap<>() : map;
        invalidate();
    }

    public int getCurYear() { return year; }
    public int getCurMonth() { return month; }
    public void setOnMonthChangeListener(OnMonthChangeListener l) { listener = l; }
    public void scrollToNext() { move(1); }
    public void scrollToPre() { move(-1); }

    private void move(int delta) {
        int m = year * 12 + month - 1 + delta;
        year = m / 12;
        month = m % 12 + 1;
        invalidate();
        if (listener != null) listener.onMonthChange(year, month);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = MeasureSpec.getSize(widthSpec);
        setMeasuredDimension(w, resolveSize(w / 7 * 7, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cw = getWidth() / 7f, rh = getHeight() / 7f, r = Math.min(cw, rh) * 0.4f;
        paint.setTextSize(r);
        float dy = -(paint.ascent() + paint.descent()) / 2;
        paint.setColor(Color.GRAY);
        for (int c = 0; c < 7; c++) {
            canvas.drawText("SMTWTFS".substring(c, c + 1), cw * (c + 0.5f), rh / 2 + dy, paint);
        }
        GregorianCalendar first = new GregorianCalendar(year, month - 1, 1);
        int offset = first.get(GregorianCalendar.DAY_OF_WEEK) - 1;
        key.setYear(year);
        key.setMonth(month);
        for (int d = 1; d <= first.getActualMaximum(GregorianCalendar.DAY_OF_MONTH); d++) {
            float x = cw * ((offset + d - 1) % 7 + 0.5f), y = rh * ((offset + d - 1) / 7 + 1.5f);
            key.setDay(d);
            Calendar s = schemes.get(key.toString());
            if (s != null) {
                paint.setColor(s.getSchemeColor());
                canvas.drawCircle(x, y, r, paint);
            }
            paint.setColor(s != null ? Color.WHITE : 0xFF333333);
            canvas.drawText(String.valueOf(d), x, y + dy, paint);
        }
    }
}
