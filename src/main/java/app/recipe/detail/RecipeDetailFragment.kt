/*
 * Shows the detail screen for one recipe: it loads the recipe through the view model and renders
 * what the view model's live data emits. onViewCreated registers every observer before it reads
 * the recipe id from the host activity and starts the load. Separate observer classes handle
 * loading, detail, ingredient and summary updates. The delete result is handled inline and leaves
 * the screen on success.
 */
package app.recipe.detail

import app.shipping.ShippingPriceAdapter
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.BaseFragment
import app.ui.ListItem
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.createSkeleton
import com.like.LikeButton
import com.quatetra.app.R
import com.quatetra.app.mvvm.recipe.RecipeDetailActivity
import app.util.observeLiveData
import kotlinx.coroutines.launch
import app.recipe.detail.DetailRefreshListener as MultiListener
import app.domain.result.BaseResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class RecipeDetailFragment : BaseFragment() {
    val viewModel: RecipeDetailViewModel by viewModel()
    @JvmField
    var currentTitle: String? = null
    var hasMoreIngredients = false
    @JvmField
    val ingredientAdapter: ShippingPriceAdapter
    @JvmField
    var ingredients: List<ListItem>? = null
    lateinit var progressView: Skeleton
    @JvmField
    var recipeId = 0
    var showingAllIngredients = false

    override fun getLayoutId(): Int {
        return R.layout.fragment_recipe_detail
    }

    fun fetchRecipe() {
        // recipeId is read when the coroutine is built, so it must be set before this call.
        viewModel.viewModelScope.launch(block = DetailLoadCoroutine(viewModel, recipeId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.loading, LoadingStateObserver(this))
        observeLiveData(viewModel.detail, RecipeDetailBinder(this))
        observeLiveData(viewModel.ingredients, IngredientListObserver(this))
        observeLiveData(viewModel.summary, UserHashObserver(this))
        observeLiveData(viewModel.favorite) {
            // Only a successful response with code 0 counts as a deletion; any other response
            // shows its message and the screen stays open.
            if (it.success && it.statusCode == 0) {
                showMessage(getString(R.string.recipe_delete_success))
                (activity as RecipeDetailActivity).onBackPressed()
            } else {
                showMessage(it.message)
            }
        }
        // This must run before fetchRecipe, because recipeId stays 0 until it is set here.
        recipeId = (activity as RecipeDetailActivity).recipeId
        fetchRecipe()
        val container = view.findViewById<View>(R.id.container)
        // progressView is lateinit, so any use of it before this line throws.
        progressView = container.createSkeleton()
        (view.findViewById<View>(R.id.swipe) as SwipeRefreshLayout).setOnRefreshListener(MultiListener(this))
        (view.findViewById<View>(R.id.btnBack) as ImageButton).setOnClickListener(DetailClickListener(this, 1))
    }

    fun setLikeState(isLiked: Boolean) {
        requireView().findViewById<LikeButton>(R.id.btnLike).isLiked = isLiked
    }

    // Toggles the ingredient list between its first five entries and the full list
    fun refreshIngredients() {
        // When ingredients is null, the call changes nothing.
        ingredients?.let { list ->
            hasMoreIngredients = list.size > 5
            // With eight items and the flag false, the first five are shown, the flag becomes true
            // and the button shows text built with 3. The next call shows all eight and clears the
            // flag. Lists of five or fewer are always shown in full, and the button is hidden.
            if (showingAllIngredients || list.size <= 5) {
                showingAllIngredients = false
                ingredientAdapter.submitList(list)
            } else {
                showingAllIngredients = true
                ingredientAdapter.submitList(list.take(5))
            }
            val button = requireView().findViewById<AppCompatButton>(R.id.btnIngredientMore)
            button.visibility = if (hasMoreIngredients) View.VISIBLE else View.GONE
            val button2 = requireView().findViewById<AppCompatButton>(R.id.btnIngredientMore)
            // size minus five is positive whenever the flag is true, because the flag is set only
            // for lists longer than five.
            button2.setText(if (showingAllIngredients) {
                getString(R.string.recipe_ingredient_show, (list.size - 5).toString())
            } else {
                getString(R.string.recipe_ingredient_hide)
            })
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    init {
        ingredientAdapter = ShippingPriceAdapter(1)
    }
}

/** The delete result's status code, under the name this screen reads. */
private val BaseResponse.statusCode get() = code
