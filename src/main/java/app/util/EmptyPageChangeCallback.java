package app.util;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Implements no methods and ignores its constructor argument.
 */
public final class EmptyPageChangeCallback implements ViewPager2.g_2 {
    public EmptyPageChangeCallback(int i) {
    }
}
