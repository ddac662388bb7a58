/*
 * Moves the home banner pager forward one page each time it runs, wrapping to the first. It does
 * not post itself again.
 */
package app.alvolor;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.quatetra.app.R;

import app.home2.HomeFragment;

/**
 * One step of the banner auto-scroll: the next banner, or the first after the last. Does nothing
 * once the fragment has no view.
 */
public final class AutoScrollRunnable implements Runnable {
    public final HomeFragment fragment;

    public AutoScrollRunnable(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        View view = fragment.getView();
        int count = fragment.bannerAdapter.getItemCount();
        if (view == null || count == 0) return;
        ViewPager2 pager = view.findViewById(R.id.viewPager);
        // With 3 banners, item 2 goes to (2 + 1) % 3 = 0. The zero count is rejected above, so the
        // modulo never divides by zero.
        pager.setCurrentItem((pager.getCurrentItem() + 1) % count);
    }
}
