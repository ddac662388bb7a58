/*
 * Watches one view's global layout passes and hands the view to the callback whenever its measured
 * width takes a new value while both dimensions are positive. lastWidth holds the last reported
 * width so repeats are skipped.
 */
package app.skeleton;

import android.view.View;
import android.view.ViewTreeObserver;

import functions.Callback;

public final class WidthChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final Callback callback;
    public Integer lastWidth;

    public WidthChangeListener(View view, Callback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public void onGlobalLayout() {
        // Once the width stops changing, the listener removes itself.
        if (lastWidth != null && lastWidth == view.getMeasuredWidth()) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            return;
        }

        // Passes with a zero dimension, as before the first measure, change nothing.
        if (view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            if (lastWidth == null || lastWidth != view.getMeasuredWidth()) {
                lastWidth = view.getMeasuredWidth();
                callback.invoke(view);
            }
        }
    }
}
