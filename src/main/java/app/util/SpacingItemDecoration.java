/*
 * Gives every RecyclerView item an offset of 42 pixels on its left and right. Two neighbours in a
 * horizontal list therefore sit 84 pixels apart, and the end items are inset by 42; the
 * constructor's int does not change these values.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public SpacingItemDecoration(int i) {
    }

    // Same fixed horizontal spacing on both sides of every item.
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rect, "outRect");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(state, "state");
        rect.right = 42;
        rect.left = 42;
    }
}
