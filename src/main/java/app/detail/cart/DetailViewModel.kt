/*
 * Holds the product-detail screen state as LiveData. Each request runs its repository call on
 * Dispatchers.IO inside viewModelScope. The result is then folded back on the scope's main
 * dispatcher: failures go to handleFailure, and successes fill private mutable fields whose
 * read-only views the UI observes. A successful getDetail also launches getSimilar for page 1, so
 * one detail load fills the gallery, packs and similar list. The current region is read once, at
 * construction.
 */
package app.detail.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.result.RecipeCard
import com.quatetra.app.domain.entities.StatusEntity
import app.label.LabelItem
import app.pipeline.Repository
import app.product.ProductItem
import app.region.Region
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.GetPagedItems
import app.usecase.PayInvoice
import app.usecase.RecordById
import adapters.GalleryItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DetailViewModel(
    private val detailUseCase: RecordById,
    private val similarUseCase: PayInvoice,
    private val wishlistUseCase: GetPagedItems,
    private val repository: Repository
) : BaseViewModel() {
    /**
     * Only getDetail sets this flag; getSimilar and wishlist requests never show loading.
     */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableGalleryImages = MutableLiveData<List<ListItem>>()
    val galleryImages: LiveData<List<ListItem>> = mutableGalleryImages

    private val mutableDetail = MutableLiveData<RecipeCard>()
    val detail: LiveData<RecipeCard> = mutableDetail

    private val mutablePacks = MutableLiveData<List<ListItem>>()
    val packs: LiveData<List<ListItem>> = mutablePacks

    private val mutableSimilar = MutableLiveData<List<ListItem>>()
    val similar: LiveData<List<ListItem>> = mutableSimilar

    private val mutableSimilarTotal = MutableLiveData<Int>()
    val similarTotal: LiveData<Int> = mutableSimilarTotal

    private val mutableSimilarPages = MutableLiveData<Int>()
    val similarPages: LiveData<Int> = mutableSimilarPages

    private val mutableStatus = MutableLiveData<StatusEntity>()
    val status: LiveData<StatusEntity> = mutableStatus

    private val mutableSelection = MutableLiveData<Region>()
    val selection: LiveData<Region> = mutableSelection

    /**
     * The selection is set once here and never refreshed by any method in this class.
     */
    init {
        viewModelScope.launch {
            mutableSelection.value = repository.getCurrentRegion()
        }
    }

    fun getDetail(productId: Int) = viewModelScope.launch {
        mutableLoading.value = true
        val result = withContext(
            Dispatchers.IO
        ) {
            // Each request calls the repository held by its use case directly.
            detailUseCase.repository.getProductDetail(productId)
        }
        // The first lambda handles the failure side and the second the success side. Loading is
        // cleared in both before anything else, so a failed or unsuccessful response never leaves
        // the spinner on.
        result.fold(
            {
                mutableLoading.value = false
                handleFailure(it)
            },
            {
                mutableLoading.value = false
                if (it.success) {
                    // This starts a separate coroutine keyed by the product's recipe_key, so the
                    // similar list can arrive before or after the gallery and packs are posted.
                    getSimilar(it.list.recipe_key,1)
                    mutableDetail.value = it.list
                    // The cover image comes first, followed by each file in order: a cover plus
                    // two files gives three gallery items.
                    val imageList = arrayListOf<ListItem>()
                    imageList.add(
                        GalleryItem(
                            "https://shop.example/storage/assets/images/products/${it.list.cover}"
                        )
                    )
                    if (it.list.files.isNotEmpty()) {
                        for (file in it.list.files) {
                            imageList.add(
                                GalleryItem(
                                    "https://shop.example/storage/assets/images/products/${file.path}"
                                )
                            )
                        }
                    }
                    mutableGalleryImages.value = imageList
                    val tags = it.list.tags
                    // Packs are posted only when tags exist, so a product without tags leaves any
                    // earlier packs value in place. Every LabelItem shares the product's
                    // quantityType.
                    if (tags.isNotEmpty()) {
                        val list = arrayListOf<ListItem>()
                        val value = it.list.quantityType
                        for (tag in tags) {
                            list.add(
                                LabelItem(
                                    tag.id,
                                    tag.quantity,
                                    tag.price,
                                    tag.discount,
                                    value
                                )
                            )
                        }
                        mutablePacks.value = list
                    }
                }
            }
        )
    }

    /**
     * Total and page counts are posted on every successful response, even an empty page. The list
     * itself is replaced only when products is non-empty, so an empty page keeps the previous
     * list.
     */
    fun getSimilar(categoryId: Int, page: Int) = viewModelScope.launch {
        val result = withContext(
            Dispatchers.IO
        ) {
            similarUseCase.repository.getSimilarProducts(categoryId, page)
        }
        result.fold(
            {
                handleFailure(it)
            },
            {
                if (it.success) {
                    mutableSimilarTotal.value = it.data.total
                    mutableSimilarPages.value = it.data.totalPages
                    if (it.data.products.isNotEmpty()) {
                        val list = arrayListOf<ListItem>()
                        for (recipe in it.data.products) {
                            list.add(
                                ProductItem(
                                    recipe.ingredientKey,
                                    recipe.name,
                                    "https://shop.example/storage/assets/images/products/300/${recipe.cover}",
                                    recipe.amount,
                                    recipe.weight,
                                    recipe.category
                                )
                            )
                        }
                        mutableSimilar.value = list
                    }
                }
            }
        )
    }

    /**
     * This only delegates to wishlist with the same arguments.
     */
    fun addToWishlist(userId: Int, productId: Int) = wishlist(userId, productId)

    fun wishlist(userId: Int,productId: Int) = viewModelScope.launch {
        val result = withContext(
            Dispatchers.IO
        ) {
            wishlistUseCase.repository.addWishlist(userId,productId)
        }
        result.fold(
            {
                handleFailure(it)
            },
            {
                // The status is posted for any response that arrives, whether its success flag is
                // true or false; observers must check it themselves.
                mutableStatus.value = it
            }
        )
    }
}
