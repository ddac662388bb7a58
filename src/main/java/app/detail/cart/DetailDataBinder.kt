/*
 * Fills the product detail screen from one DetailEntity and is itself a (DetailEntity) -> Unit
 * function value, so it can be passed wherever such a callback is taken. Besides setting texts and
 * visibility, it writes selectedItem, scrollOffset and isFirstLoad on the fragment and sets the
 * name on the host DetailActivity's inputSearch button. It therefore needs that host and an
 * existing fragment view. The like button, pack list, cart button and buy button all get listeners
 * or an adapter that point back to the fragment.
 */
package app.detail.cart

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.like.LikeButton
import com.quatetra.app.R
import app.domain.result.RecipeCard as DetailEntity
import com.quatetra.app.mvvm.detail.DetailActivity
import app.util.AppUtils

class DetailDataBinder(private val fragment: DetailFragment) :
    (DetailEntity) -> Unit {
    override fun invoke(detail: DetailEntity) {
        fragment.selectedItem = detail
        // scrollOffset takes the stock field, while isFirstLoad further down takes featured, the
        // same value used for the like state.
        fragment.scrollOffset = detail.stock
        (fragment.activity as DetailActivity).findViewById<AppCompatButton>(R.id.inputSearch).text = detail.name
        // Both cash-on-delivery views follow published.
        fragment.requireView().findViewById<View>(R.id.viewDetailCOD).setVisibility(if (detail.published) View.VISIBLE else View.GONE)
        fragment.requireView().findViewById<TextView>(R.id.viewPinCOD).setVisibility(if (detail.published) View.VISIBLE else View.GONE)
        fragment.requireView().findViewById<TextView>(R.id.title).setText(detail.name)
        fragment.requireView().findViewById<TextView>(R.id.price).setText(AppUtils.formatRupiah(detail.servings))
        // cookTime drives the stock text. A value of 0 shows the empty-stock text, 11 or more
        // shows "> 10", and any other value, 10 included, shows "< 10".
        fragment.requireView().findViewById<TextView>(R.id.stock).setText(
            if (detail.cookTime == 0)
                fragment.getText(R.string.text_empty_stock) else
                    fragment.getString(
                        R.string.text_stock,
                        if (detail.cookTime > 10) "> 10" else "< 10"
                    )
        )
        // price is a discount percent. With servings 50000 and price 20, the price text set above
        // is overwritten by applyDiscount's result, while txtDiscountPrice shows the full 50000.
        if (detail.price > 0) {
            fragment.requireView().findViewById<TextView>(R.id.txtDiscount).setText(AppUtils.formatDecimal(detail.price) + "%")
            fragment.requireView().findViewById<TextView>(R.id.price).setText(AppUtils.formatRupiah(AppUtils.applyDiscount(detail.servings,detail.price)))

            fragment.requireView().findViewById<TextView>(R.id.txtDiscountPrice).setText(
                AppUtils.formatRupiah(detail.servings))
            fragment.requireView().findViewById<TextView>(R.id.viewPinDiscount).setText(
                fragment.getString(R.string.text_discount,
                    AppUtils.formatDecimal(detail.price) + "%"))
        } else {
            // With no discount, the discount block and its pin are both hidden.
            fragment.requireView().findViewById<View>(R.id.viewDiscount).visibility = View.GONE
            fragment.requireView().findViewById<TextView>(R.id.viewPinDiscount).visibility = View.GONE
        }
        fragment.isFirstLoad = detail.featured
        // The like state is set before the listener is attached.
        fragment.requireView().findViewById<LikeButton>(R.id.btnLike).isLiked = detail.featured
        fragment.requireView().findViewById<LikeButton>(R.id.btnLike).setOnLikeListener(WishlistLikeListener(fragment))
        fragment.requireView().findViewById<TextView>(R.id.category).setText(detail.category)
        fragment.requireView().findViewById<TextView>(R.id.weight).setText(AppUtils.formatDecimal(detail.rating) + " " + detail.weightType)
        fragment.requireView().findViewById<TextView>(R.id.unit).setText("per-" + detail.quantityType)
        // An empty tags list hides the pack section and its pin. Otherwise the list gets a
        // vertical layout manager and the fragment's bannerAdapter, whose items are not changed
        // here.
        if (detail.tags.isEmpty()) {
            fragment.requireView().findViewById<View>(R.id.viewDetailPacket).visibility = View.GONE
            fragment.requireView().findViewById<View>(R.id.viewPinPacket).visibility = View.GONE
        } else {
            fragment.requireView().findViewById<RecyclerView>(R.id.packetRecyclerView).setLayoutManager(
                LinearLayoutManager(fragment.context)
            )
            fragment.requireView().findViewById<RecyclerView>(R.id.packetRecyclerView).adapter = fragment.bannerAdapter
            // Stores the fragment in the adapter's tag through the extension at the end of this
            // file.
            fragment.bannerAdapter.setClickListener(fragment)
        }
        // The bottom bar is hidden exactly when cookTime is 0, the same case that shows the
        // empty-stock text.
        fragment.requireView().findViewById<BottomNavigationView>(R.id.bottomNav).setVisibility(if (detail.cookTime  != 0) View.VISIBLE else View.GONE)
        // Mode 0 for the cart button and 1 for the buy button tell the two otherwise identical
        // listeners apart.
        fragment.requireView().findViewById<AppCompatButton>(R.id.btnCart).setOnClickListener(
            ProductDetailActionClickListener(
                fragment,
                detail,
                0
            )
        )
        fragment.requireView().findViewById<AppCompatButton>(R.id.btnBuy).setOnClickListener(
            ProductDetailActionClickListener(
                fragment,
                detail,
                1
            )
        )
    }
}

/** The pack rows hand their clicks to the adapter's tag. */
private fun app.adapter.MultiItemAdapter.setClickListener(listener: Any) {
    // Overwrites any earlier tag. The listener is typed Any, so nothing here checks what it
    // handles.
    tag = listener
}
