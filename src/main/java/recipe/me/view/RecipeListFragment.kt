/*
 * Shows one recipe type as a paged list, using MyRecipeViewModel for data and RecipeAdapter for
 * rows. Page 1 loads again every time the fragment resumes or the user swipes to refresh. Later
 * pages load when the NestedScrollView reaches its bottom. The view model's LiveData feeds back
 * into the adapter's page counters, the skeleton loader, the swipe spinner and the empty-state
 * view. The page the fragment asks for and the page the adapter reports together stop a second
 * request while one is still loading.
 */
package recipe.me.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.util.observeLiveData
import app.nav.recipe.RecipeAdapter
import app.skeleton.createRecyclerSkeleton
import app.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.quatetra.app.R
import com.quatetra.app.mvvm.recipe.RecipeDetailActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import recipe.item3.RecipeItemModel
import recipe.item3.RecipeItemViewHolder
import skeleton.SkeletonLoader

class RecipeListFragment : BaseFragment(), RecipeItemViewHolder.RecipeItemListener {

    private lateinit var pagingHelper: SkeletonLoader
    private var offset = 0

    private val viewModel by lazy { getViewModel<MyRecipeViewModel>() }
    private val adapter = RecipeAdapter()
    private var recipeType = 0
    private var page = 1

    /**
     * onResume runs after onViewCreated, so recipeType is already read from the arguments before
     * this first load. The adapter is cleared because new recipes are appended rather than swapped
     * in.
     */
    override fun onResume() {
        super.onResume()
        /* Reset RecyclerView Status */
        adapter.clear()
        page = 1
        offset = 0
        viewModel.loadRecipes(recipeType, page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            observeLiveData(recipes) { items ->
                adapter.addLoadMoreItems(items)
            }

            observeLiveData(currentPage) { page ->
                handleCurrentPage(page)
            }

            observeLiveData(totalPages) { page ->
                handleTotalPages(page)
            }

            observeLiveData(isLoading) { loading ->
                handleIsLoading(loading)
            }

            observeLiveData(isEmpty) { empty ->
                handleIsEmpty(empty)
            }
        }

        // The fragment has to be built with newInstance, because this cast fails when "TYPE" is
        // missing.
        recipeType = arguments?.get("TYPE") as Int

        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager =
            LinearLayoutManager(context)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        pagingHelper = requireView().findViewById<RecyclerView>(R.id.recyclerView)
            .createRecyclerSkeleton(R.layout.item_recipe, 2)
        adapter.latestRecipeListener = this
        requireView().findViewById<NestedScrollView>(R.id.scroll).setOnScrollChangeListener {
                _: NestedScrollView?, _: Int, scrollY: Int, _: Int, _: Int ->
            loadMore(scrollY)
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe)
            .setOnRefreshListener(this::refreshContent)
    }

    override fun getLayoutId() = R.layout.fragment_recipe_me

    override fun onItemClick(item: RecipeItemModel) {
        requireContext().let {
            startActivity(RecipeDetailActivity.createIntent(it, item.itemId))
        }
    }

    /**
     * This fires once the scroll reaches the end of the content, while pages remain.
     */
    private fun loadMore(scrollY: Int) {
        val scroll = requireView().findViewById<NestedScrollView>(R.id.scroll)
        // page moves ahead of adapter.currentPage as soon as a request starts. Until the response
        // sets currentPage, the first check fails, which blocks duplicate requests. The last check
        // is true at the bottom of the content: with content 3000 px tall and a 1200 px viewport,
        // it passes once scrollY reaches 1800.
        if (page == adapter.currentPage &&
            adapter.currentPage < adapter.totalPages &&
            scrollY >= scroll.getChildAt(0).measuredHeight - scroll
                .measuredHeight
        ) {
            offset = scrollY
            // For example, when currentPage is 2 the next request is for page 3.
            page = adapter.currentPage.plus(1)
            viewModel.loadRecipes(recipeType, page)
        }
    }

    private fun refreshContent() {
        lifecycleScope.launch {
            viewModel.run {
                // After one second the refresh is skipped if a load is still running. Otherwise
                // the list is cleared and page 1 loads again.
                delay(1000)
                if (isLoading.value == true) return@launch
                page = 1
                offset = 0
                adapter.clear()
                viewModel.loadRecipes(recipeType, page)
            }
        }
    }

    private fun handleCurrentPage(page: Int) {
        adapter.run {
            currentPage = page
        }
    }

    private fun handleTotalPages(page: Int) {
        adapter.run {
            totalPages = page
        }
    }

    private fun handleIsLoading(loading: Boolean) {
        if (loading) {
            pagingHelper.show()
            return
        }
        pagingHelper.hide()
        // When loading finishes, the swipe-to-refresh spinner stops here.
        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) {
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        }
    }

    private fun handleIsEmpty(empty: Boolean) {
        if (empty) {
            requireView().findViewById<LinearLayout>(R.id.emptyState).visibility = View.VISIBLE
            return
        }
        requireView().findViewById<LinearLayout>(R.id.emptyState).visibility = View.GONE
    }

    companion object Factory {
        @JvmField
        val factory: Factory = this

        fun newInstance(type: Int): RecipeListFragment {
            val fragment = RecipeListFragment()
            // This "TYPE" key is the one onViewCreated reads.
            fragment.arguments = bundleOf("TYPE" to type)
            return fragment
        }
    }
}
