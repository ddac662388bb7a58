/*
 * Keeps the gallery counter in step with the pager. When c is called with a position, it writes
 * position+1 and pagerAdapter.e() into txtGalleryCount as "x/y". For example, position 2 with e()
 * returning 5 shows "3/5".
 */
package app.detail.cart;

import android.annotation.SuppressLint;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.quatetra.app.R;

public final class GalleryPageChangeListener extends ViewPager2.e_2 {

    public final DetailFragment productFragment;

    public GalleryPageChangeListener(DetailFragment productFragment) {
        super();

        this.productFragment = productFragment;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void c(int position) {
        // The update happens only when e() is above 1 and both the fragment view and the label
        // exist. Otherwise the call does nothing.
        if (productFragment.pagerAdapter.e() > 1 && productFragment.getView() != null
                && productFragment.getView().findViewById(R.id.txtGalleryCount) != null) {
            ((TextView) productFragment.getView().findViewById(R.id.txtGalleryCount)).setText((position + 1) + "/" + productFragment.pagerAdapter.e());
        }
    }
}
