// Stand-in for the WheelView library (not in the package registry),
// written for this app with only the members it calls.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.*;
import android.util.*;
import android.view.*;
import java.util.*;

public class WheelView<T> extends View {
    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> data = new ArrayList<>();
    private OnItemSelectedListener<T> listener;
    private int selected, downPos, visibleItems = 5, normalColor = Color.GRAY;
    private float textSize = 40f, downY;
    /**
     * Curved and soundEffect are only stored. The wheel is drawn flat and silent, while the
     * library bends the items and can play a sound as they scroll.
     */
    private boolean cyclic, curved, soundEffect;

    public WheelView(Context context) { this(context, null); }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<T> list) {
        data = list;
        selected = Math.max(0, Math.min(selected, data.size() - 1));
        invalidate();
    }

    public void setSelectedItemPosition(int position) {
        int n = data.size();
        int p = n == 0 ? position
                : cyclic ? Math.floorMod(position, n) : Math.max(0, Math.min(position, n - 1));
        if (p == selected) return;
        selected = p;
        invalidate();
        if (listener != null && n > 0) listener.onItemSelected(this, data.get(p), p);
    }

    public void setTextSize(float size, boolean isSp) {
        textSize = isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size,
                getResources().getDisplayMetrics()) : size;
        requestLayout();
    }

    public List<T> getData() { return data; }
    public int getSelectedItemPosition() { return selected; }
    public void setOnItemSelectedListener(OnItemSelectedListener<T> l) { listener = l; }
    public void setCyclic(boolean c) { cyclic = c; }
    public boolean isCyclic() { return cyclic; }
    public void setVisibleItems(int n) { visibleItems = Math.max(1, n); requestLayout(); }
    public int getVisibleItems() { return visibleItems; }
    public void setCurved(boolean c) { curved = c; }
    public boolean isCurved() { return curved; }
    public void setSoundEffect(boolean s) { soundEffect = s; }
    public boolean isSoundEffect() { return soundEffect; }
    public void setNormalItemTextColor(int c) { normalColor = c; invalidate(); }
    public int getNormalItemTextColor() { return normalColor; }

    private int rowHeight() { return (int) (textSize * 1.6f) + 1; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = resolveSize((int) (textSize * 3), widthSpec);
        setMeasuredDimension(w, resolveSize(visibleItems * rowHeight(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = data.size();
        for (int i = -visibleItems / 2; n > 0 && i <= visibleItems / 2; i++) {
            int idx = selected + i;
            if (cyclic) idx = Math.floorMod(idx, n);
            else if (idx < 0 || idx >= n) continue;
            paint.setColor(i == 0 ? 0xFF333333 : normalColor);
            paint.setFakeBoldText(i == 0);
            paint.setTextSize(i == 0 ? textSize * 1.1f : textSize);
            float y = getHeight() / 2f + i * rowHeight() - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(String.valueOf(data.get(idx)), getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            downPos = selected;
        } else if (e.getActionMasked() != MotionEvent.ACTION_CANCEL) {
            // Dragging up by one row moves to the next item.
            setSelectedItemPosition(downPos + Math.round((downY - e.getY()) / rowHeight()));
        }
        return true;
    }
}
