/*
 * Shows cover images for a DetailFragment. Each emitted list goes to the fragment's pagerAdapter
 * through setItems, and then the txtGalleryCount label is set up. Lists of two or more images show
 * the label, seeded from the pager's current item. A single image hides the label. An empty list
 * is skipped, so neither the adapter nor the label changes.
 */
package app.detail.cart;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.quatetra.app.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CoverImageObserver extends FunctionReferenceImpl implements Function1 {

    public CoverImageObserver(DetailFragment fragment) {
        super(1, fragment, DetailFragment.class, "displayCover", "displayCover(Ljava/util/List;)V", 0);
    }

    @Override
    public Object invoke(Object p0) {
        List list = (List) p0;
        DetailFragment fragment = (DetailFragment) this.receiver;

        if (!list.isEmpty()) {
            fragment.pagerAdapter.setItems(list);
            if (list.size() > 1) {
                // Every lookup reads the fragment's view again. With no view the cast value is
                // null and is used directly, so this must run only while the fragment has a view.
                View countRoot = fragment.getView();
                ((TextView) (countRoot == null ? null : countRoot.findViewById(R.id.txtGalleryCount)))
                        .setVisibility(View.VISIBLE);
                View labelRoot = fragment.getView();
                TextView galleryCount = (TextView) (labelRoot == null ? null
                        : labelRoot.findViewById(R.id.txtGalleryCount));
                View pagerRoot = fragment.getView();
                // Example: the pager is on item 0 and there are three images, so the label reads
                // "1/3". The +1 turns the zero-based pager index into a page number.
                galleryCount.setText((((ViewPager2) (pagerRoot == null ? null
                        : pagerRoot.findViewById(R.id.viewPager))).getCurrentItem() + 1) + "/" + list.size());
            } else {
                View countRoot = fragment.getView();
                ((TextView) (countRoot == null ? null : countRoot.findViewById(R.id.txtGalleryCount)))
                        .setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }
}
