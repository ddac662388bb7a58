/*
 * Shows one product's detail. On view creation it hands the view model's live data to observer
 * objects that each get this fragment, reads the product id from the host DetailActivity and then
 * requests the detail. It also sets up a gallery pager with a page counter, a horizontal
 * similar-products list with an infinite-scroll listener, pull to refresh and a shipping action. A
 * product click opens another detail screen. A label click builds a cart row from the selected
 * card and opens a quantity dialog.
 */
package app.detail.cart

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import android.widget.TextView
import adapters.ContentAdapter
import app.adapter.MultiItemAdapter
import app.domain.result.RecipeCard
import app.label.LabelItem
import app.label.LabelViewHolder.LabelClickListener
import app.label.QuantityDialog
import skeleton.SkeletonLoader
import model.CartItem
import app.product.ProductViewHolder.Listener as ItemClickListener
import app.product.ProductItem
import app.skeleton.createSkeletonDefaults
import app.detail.cart.DetailRefreshListener as MultiListener
import app.detail.cart.ProductFragmentClickListener as DetailClickListener
import app.ui.BaseFragment
import app.util.observeLiveData
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.quatetra.app.R
import com.quatetra.app.mvvm.detail.DetailActivity

class DetailFragment : BaseFragment(), LabelClickListener, ItemClickListener {

    /**
     * Resolved through Koin on first access, so the fragment must be attached by then;
     * onViewCreated is the first place this class reads it.
     */
    val viewModel by lazy { getViewModel<DetailViewModel>() }

    @JvmField
    var productId: Int = 0

    /**
     * Must be non-null, with a non-null recipeKey and cookTime, before onLabelClick runs, because
     * that method dereferences it with !!; nothing in this class assigns it.
     */
    var selectedItem: RecipeCard? = null

    /**
     * Assigned in onViewCreated from the view's skeleton defaults; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pagerHelper: SkeletonLoader
    @JvmField
    var pagerAdapter = ContentAdapter()
    @JvmField
    val bannerAdapter = MultiItemAdapter(4)
    @JvmField
    val similarAdapter = MultiItemAdapter(14)
    lateinit var similarLayoutManager: LinearLayoutManager

    @JvmField
    var isFirstLoad = true
    @JvmField
    var currentPage = 1
    @JvmField
    var selectedPosition = 0
    @JvmField
    var scrollOffset = 0

    /**
     * Each of these getters looks the view up again on every access and throws if the fragment has
     * no view, so use them only while the view exists.
     */
    private val viewPager: ViewPager2 get() = requireView().findViewById(R.id.viewPager)
    private val txtGalleryCount: TextView get() = requireView().findViewById(R.id.txtGalleryCount)
    private val similarRecyclerView: RecyclerView get() = requireView().findViewById(R.id.similarRecyclerView)
    private val swipe: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe)
    private val shippingAction: View get() = requireView().findViewById(R.id.shippingAction)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Observes the view model's live data and loads the product detail. */
        viewModel.apply {
            observeLiveData(loading, ProgressObserver(this@DetailFragment))
            observeLiveData(galleryImages, CoverImageObserver(this@DetailFragment))
            observeLiveData(failure, FailureObserver(this@DetailFragment))
            observeLiveData(detail, DetailDataBinder(this@DetailFragment))
            observeLiveData(packs, RelatedListSubmitter(this@DetailFragment))
            observeLiveData(similar, RecommendedListSubmitter(this@DetailFragment))
            observeLiveData(similarTotal, PageCountUpdater(this@DetailFragment))
            observeLiveData(similarPages, PageIndexUpdater(this@DetailFragment))
            observeLiveData(status, WishlistObserver(this@DetailFragment))
            observeLiveData(selection, RegionObserver(this@DetailFragment))

            // The cast throws if the host is not a DetailActivity; the id is read after the
            // observers are registered and before getDetail uses it.
            productId = (activity as DetailActivity).productId

            getDetail(productId)
        }

        /** Sets up the skeleton loader, the pager, the similar list and the actions. */
        pagerHelper = getView()?.createSkeletonDefaults()!!

        viewPager.adapter = pagerAdapter
        // Keeps one page on each side of the current one laid out.
        viewPager.offscreenPageLimit = 1

        viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The counter is written only when there are at least two images: with 3 images,
                // selecting position 0 shows 1/3, while a single image leaves the text unchanged.
                if (pagerAdapter.itemCount > 1) {
                    txtGalleryCount.text = "${position + 1}/${pagerAdapter.itemCount}"
                }
            }
        })

        similarLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        similarRecyclerView.layoutManager = similarLayoutManager
        // Keeps the list out of nested scrolling with its parents.
        similarRecyclerView.isNestedScrollingEnabled = false
        similarRecyclerView.adapter = similarAdapter

        // Gives the adapter a reference back to this fragment through its tag.
        similarAdapter.tag = this@DetailFragment
        similarRecyclerView.addOnScrollListener(InfiniteScrollListener(this@DetailFragment))

        swipe.setOnRefreshListener(MultiListener(this@DetailFragment))
        shippingAction.setOnClickListener(DetailClickListener(this@DetailFragment, 0))

    }

    override fun layoutId(): Int = R.layout.fragment_detail

    /** The add-to-cart sheet, under the name the action listener calls. */
    fun showAddToCart(item: RecipeCard, scrollPosition: Int) = showAddCartDialog(item, scrollPosition)

    /**
     * Stores the scroll position and the card on the host activity before the sheet is shown, so
     * both are already set when the sheet starts.
     */
    fun showAddCartDialog(item: RecipeCard, scrollPosition: Int) {
        (activity as DetailActivity).apply {
            this.scrollPosition = scrollPosition
            this.contentAdapter = item
        }

        val sheet = AddToCartSheet()
        sheet.show(childFragmentManager, AddToCartSheet::class.java.simpleName)
    }

    /**
     * Opens a new detail screen for the clicked product's id instead of reloading this one.
     */
    override fun onItemClick(item: ProductItem) {
        val intent = DetailActivity.createIntent(requireContext(), item.id)
        startActivity(intent)
    }

    override fun onLabelClick(label: LabelItem) {
        // The row takes its price from the label's width and its weight from the label's height,
        // and starts at quantity 1 with a total of 0.0; it throws if selectedItem or its recipeKey
        // is null.
        val data = CartItem(
            productId = selectedItem!!.recipeKey!!,
            timestamp = System.currentTimeMillis(),
            productName = selectedItem!!.name,
            cover = selectedItem!!.cover,
            price = label.width,
            quantity = 1,
            totalPrice = 0.0,
            weight = label.height,
            rating = selectedItem!!.rating
        )

        // True when the card's cook time is below the label's height, e.g. cookTime 2 and height 5
        // gives true; it throws if cookTime is null.
        val isEmpty = (selectedItem?.cookTime!! < label.height)
        val unit = label.tag

        val sheet = QuantityDialog()
        // The dialog receives the row, the label's tag as the unit and the flag, under these exact
        // keys.
        sheet.arguments = bundleOf(
            Pair("CART_ENTITY", data),
            Pair("UNIT", unit),
            Pair("IS_EMPTY", isEmpty),
        )

        sheet.show(childFragmentManager, QuantityDialog::class.java.simpleName)
    }

    /** The cart row of the picked pack, by the names this screen gives its fields. */
    @Suppress("FunctionName")
    private fun CartItem(productId: Int, timestamp: Long, productName: String?, cover: String?, price: Int?, quantity: Int?,
                         totalPrice: Double?, weight: Int?, rating: Double?) =
        model.CartItem(productId, timestamp, productName, cover, price, quantity, totalPrice, weight, rating)

    companion object {
        private val DEFAULT_INDEX = 0
    }

}
