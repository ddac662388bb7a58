package app.detail.cart

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import adapters.ContentAdapter
import app.adapter.MultiItemAdapter
import app.domain.result.RecipeCard
import app.label.LabelItem
import app.label.LabelViewHolder.LabelClickListener
import app.label.QuantityDialog
import app.loader.SkeletonLoader
import app.model.CartItem
import app.product.ProductAdapter.ItemClickListener
import app.product.ProductItem
import app.skeleton.createSkeletonDefaults
import app.support2.MultiListener
import app.ui.BaseFragment
import app.util.observeLiveData
import app.utils.getViewModel
import com.quatetra.app.R
import com.quatetra.app.mvvm.detail.DetailActivity
import kotlinx.android.synthetic.main.fragment_detail.*

class DetailFragment : BaseFragment(), LabelClickListener, ItemClickListener {

    private val viewModel by lazy { getViewModel<DetailViewModel>() }

    private var productId: Int = 0

    private var selectedItem: RecipeCard? = null

    private lateinit var pagerHelper: SkeletonLoader
    private var pagerAdapter = ContentAdapter()
    private val bannerAdapter = MultiItemAdapter(4)
    private val similarAdapter = MultiItemAdapter(14)
    private lateinit var similarLayoutManager: LinearLayoutManager

    private var isFirstLoad = true
    private var currentPage = 1
    private var selectedPosition = 0
    private var scrollOffset = 0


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

            // Throws ClassCastException unless the host activity is DetailActivity, and productId
            // must be set before getDetail uses it.
            productId = (activity as DetailActivity).productId

            getDetail(productId)
        }

        /** Sets up the skeleton loader, the pager, the similar list and the actions. */
        pagerHelper = getView()?.createSkeletonDefaults()!!

        viewPager.adapter = pagerAdapter
        viewPager.offscreenPageLimit = 1

        viewPager.registerOnPageChangeCallback(object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                if (!ProductHolder.hasMultiple()) {
                    // Shows a one-based position, so position 1 of 5 pages reads "2 of 5".
                    recipeCount.text = "${position + 1} ${getString(R.string.of)} ${pagerAdapter.itemCount}"
                }
            }
        })

        similarLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        similarRecyclerView.layoutManager = similarLayoutManager
        // The list scrolls on its own axis without passing nested scroll to its parent.
        similarRecyclerView.isNestedScrollingEnabled = false
        similarRecyclerView.adapter = similarAdapter

        similarAdapter.tag = this@DetailFragment
        // Further pages are requested from this fragment as the horizontal list scrolls.
        similarRecyclerView.addOnScrollListener(InfiniteScrollListener(this@DetailFragment))

        swipe.setOnRefreshListener(MultiListener(this@DetailFragment))
        shippingAction.setOnClickListener(DetailClickListener(this@DetailFragment, 0))

    }

    override val layoutId: Int
        get() = R.layout.fragment_detail

    fun showAddCartDialog(item: RecipeCard, scrollPosition: Int) {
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
