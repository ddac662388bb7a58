// Stand-in for CrystalRangeSeekbar (not served here): only the members this app calls.
package com.crystal.crystalrangeseekbar.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarChangeListener;
import com.crystal.crystalrangeseekbar.interfaces.OnRangeSeekbarFinalValueListener;

/** A range 0..100 with two thumbs; a touch moves the nearer thumb and reports both values. */
public class CrystalRangeSeekbar extends View {
    /**
     * The range is fixed at 0..100 and values go out as Float. This stub reads no XML attribute
     * and draws nothing, while the library draws a bar and thumbs and lets the range be set.
     */
    private float minValue = 0f, maxValue = 100f;
    private OnRangeSeekbarChangeListener changeListener;
    private OnRangeSeekbarFinalValueListener finalValueListener;

    public CrystalRangeSeekbar(Context context) { this(context, null); }

    public CrystalRangeSeekbar(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOnRangeSeekbarChangeListener(OnRangeSeekbarChangeListener listener) {
        changeListener = listener;
        if (listener != null) listener.valueChanged(minValue, maxValue);
    }

    public void setOnRangeSeekbarFinalValueListener(OnRangeSeekbarFinalValueListener listener) {
        finalValueListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (32 * getResources().getDisplayMetrics().density), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getWidth() == 0) return false;
        float value = Math.max(0f, Math.min(100f, event.getX() * 100f / getWidth()));
        if (Math.abs(value - minValue) <= Math.abs(value - maxValue)) minValue = value; else maxValue = value;
        if (changeListener != null) changeListener.valueChanged(minValue, maxValue);
        if (event.getActionMasked() == MotionEvent.ACTION_UP && finalValueListener != null) {
            finalValueListener.finalValue(minValue, maxValue);
        }
        return true;
    }
}
