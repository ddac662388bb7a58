/*
 * Page transformer whose transformPage leaves every page exactly as ViewPager2 placed it; the
 * constructor keeps nothing.
 */
package app.util;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class EmptyPageChangeCallback implements ViewPager2.PageTransformer {
    public EmptyPageChangeCallback(int i) {
    }

    @Override
    public void transformPage(View page, float position) {
    }
}
