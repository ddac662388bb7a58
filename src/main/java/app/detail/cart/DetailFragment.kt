package app.detail.cart

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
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
import app.ui.BaseFragment
import app.ui.ListItem
import app.failure.Failure
import app.region.Region
import com.quatetra.app.domain.entities.StatusEntity
import app.util.observeLiveData
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.quatetra.app.R
import com.quatetra.app.mvvm.detail.DetailActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

@Suppress("UNCHECKED_CAST")
class DetailFragment : BaseFragment(), LabelClickListener, ItemClickListener {

    val viewModel by lazy { getViewModel<DetailViewModel>() }

    @JvmField var productId: Int = 0

    var selectedItem: RecipeCard? = null

    lateinit var pagerHelper: SkeletonLoader
    @JvmField var pagerAdapter = ContentAdapter(0)
    @JvmField val bannerAdapter = MultiItemAdapter(4)
    @JvmField val similarAdapter = MultiItemAdapter(14)
    lateinit var similarLayoutManager: LinearLayoutManager

    @JvmField var isFirstLoad = true
    @JvmField
    var currentPage = 1
    @JvmField var selectedPosition = 0
    @JvmField var scrollOffset = 0


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /** Observes the view model's live data and loads the product detail. */
        viewModel.apply {
            observeLiveData(loading, ProgressObserver(this@DetailFragment) as (Boolean) -> Unit)
            observeLiveData(galleryImages, CoverImageObserver(this@DetailFragment) as (List<ListItem>) -> Unit)
            observeLiveData(failure, FailureObserver(this@DetailFragment) as (Failure) -> Unit)
            observeLiveData(detail, DetailDataBinder(this@DetailFragment))
            observeLiveData(packs, RelatedListSubmitter(this@DetailFragment) as (List<ListItem>) -> Unit)
            observeLiveData(similar, RecommendedListSubmitter(this@DetailFragment) as (List<ListItem>) -> Unit)
            observeLiveData(similarTotal, PageCountUpdater(this@DetailFragment) as (Int) -> Unit)
            observeLiveData(similarPages, PageIndexUpdater(this@DetailFragment) as (Int) -> Unit)
            observeLiveData(status, WishlistObserver(this@DetailFragment) as (StatusEntity) -> Unit)
            observeLiveData(selection, RegionObserver(this@DetailFragment) as (Region) -> Unit)

            // Throws ClassCastException unless the host activity is DetailActivity, and productId
            // must be set before getDetail uses it.
            productId = (activity as DetailActivity).productId

            getDetail(productId)
        }

        /** Sets up the skeleton loader, the pager, the similar list and the actions. */
        pagerHelper = getView()?.createSkeletonDefaults()!!

        val viewPager = view.findViewById<ViewPager2>(R.id.viewPager)
        viewPager.adapter = pagerAdapter
        viewPager.offscreenPageLimit = 1

        viewPager.registerOnPageChangeCallback(GalleryPageChangeListener(this@DetailFragment))

        similarLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val similarRecyclerView = view.findViewById<RecyclerView>(R.id.similarRecyclerView)
        similarRecyclerView.layoutManager = similarLayoutManager
        // The list scrolls on its own axis without passing nested scroll to its parent.
        similarRecyclerView.isNestedScrollingEnabled = false
        similarRecyclerView.adapter = similarAdapter

        similarAdapter.tag = this@DetailFragment
        // Further pages are requested from this fragment as the horizontal list scrolls.
        similarRecyclerView.addOnScrollListener(InfiniteScrollListener(this@DetailFragment))

        view.findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener { refresh() }
        view.findViewById<View>(R.id.shippingAction).setOnClickListener(ProductFragmentClickListener(this@DetailFragment, 0))

    }

    /** Pull to refresh: banner and similar rows emptied, the product fetched again (MultiListener's detail case). */
    private fun refresh() {
        bannerAdapter.clear()
        similarAdapter.clear()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        viewModel.getDetail(productId)
    }

    override fun layoutId(): Int = R.layout.fragment_detail

    fun showAddToCart(item: RecipeCard, scrollPosition: Int) {
        (activity as DetailActivity).apply {
            this.scrollPosition = scrollPosition
            this.contentAdapter = item
        }

        val sheet = AddToCartSheet()
        sheet.show(childFragmentManager, AddToCartSheet::class.java.simpleName)
    }

    override fun onItemClick(item: ProductItem) {
        val intent = DetailActivity.createIntent(requireContext(), item.id)
        startActivity(intent)
    }

    // Requires selectedItem and its recipeKey and cookTime to be non-null, otherwise
    // NullPointerException is thrown.
    override fun onLabelClick(label: LabelItem) {
        // The label supplies the price through width and the weight through height, starting at
        // quantity 1 with totalPrice 0.0.
        val data = CartItem(
            selectedItem!!.recipeKey!!,
            System.currentTimeMillis(),
            selectedItem!!.name,
            selectedItem!!.cover,
            label.width,
            1,
            0.0,
            label.height,
            selectedItem!!.rating
        )

        // True when cookTime is below the label height, so a cookTime of 3 with height 5 gives
        // true.
        val isEmpty = (selectedItem?.cookTime!! < label.height)
        val unit = label.tag

        val sheet = QuantityDialog()
        // bundleOf throws IllegalArgumentException unless CartItem is a type a Bundle can hold,
        // such as Parcelable or Serializable.
        sheet.arguments = bundleOf(
            Pair("CART_ENTITY", data),
            Pair("UNIT", unit),
            Pair("IS_EMPTY", isEmpty),
        )

        sheet.show(childFragmentManager, QuantityDialog::class.java.simpleName)
    }

    companion object {
        private val DEFAULT_INDEX = 0
    }

}
