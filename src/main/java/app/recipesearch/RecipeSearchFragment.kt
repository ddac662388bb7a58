/*
 * Drives a recipe search screen. The text field keeps the latest input in `query`, and an editor
 * action asks the view model for page 1. LiveData observers copy the results, the current and last
 * page, the loading flag and the empty flag into the list, the skeleton, the empty view and the
 * local paging fields. Scrolling to the bottom asks for the next page while the last page is
 * beyond the current one and no request is pending. Swipe-to-refresh reloads the current page, and
 * tapping an item opens the detail activity.
 */
package app.recipesearch

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.nav.recipe.RecipeAdapter
import app.skeleton.createRecyclerSkeleton
import app.ui.BaseFragment
import com.quatetra.app.R
import com.quatetra.app.mvvm.recipe.RecipeDetailActivity
import com.quatetra.app.mvvm.recipe.search.RecipeSearchActivity
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel
import recipe.item3.RecipeItemModel
import recipe.item3.RecipeItemViewHolder
import skeleton.SkeletonLoader

class RecipeSearchFragment :
    BaseFragment(),
    RecipeItemViewHolder.RecipeItemListener {

    /**
     * Mirrors the view model's currentPage and starts at 1 until the first response arrives.
     */
    private var page = 1
    /**
     * Holds the view model's last page. At 0 the check `pageOffset > page` fails, so no next page
     * is requested before the first successful response.
     */
    private var pageOffset = DEFAULT_OFFSET
    private var query = ""
    /**
     * Stops several next-page requests from firing while scroll events keep arriving at the
     * bottom. It is cleared when a new current page arrives or when loading ends.
     */
    private var isLoadingNextPage = false

    private val resultAdapter = RecipeAdapter()
    /**
     * Assigned in onViewCreated, so calling show or hide before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: SkeletonLoader
    private val viewModel by viewModel<RecipeSearchViewModel>()

    override fun getLayoutId(): Int = R.layout.fragment_recipe_search

    /**
     * Each access looks the view up again through requireView, so these getters only work while
     * the fragment has a view.
     */
    private val inputSearch: EditText get() = requireView().findViewById(R.id.inputSearch)
    private val recyclerView: RecyclerView get() = requireView().findViewById(R.id.recyclerView)
    private val scroll: NestedScrollView get() = requireView().findViewById(R.id.scroll)
    private val swipe: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipe)
    private val btnCancel: View get() = requireView().findViewById(R.id.btnCancel)
    private val viewEmpty: View get() = requireView().findViewById(R.id.viewEmpty)

    private fun showSkeletonContent() = adapter.show()
    private fun hideSkeletonContent() = adapter.hide()
    /**
     * Clears the adapter as well as hiding the list, so old results do not reappear when the list
     * is shown again.
     */
    private fun showEmptyContent() { resultAdapter.clear(); recyclerView.visibility = View.GONE }
    private fun showFullContent() { recyclerView.visibility = View.VISIBLE }
    private fun setEmptyState(isEmpty: Boolean = true) { viewEmpty.visibility = if (isEmpty) View.VISIBLE else View.GONE }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.recipes.observe(this,
            Observer {
                // Each emission carries only the items of the page just fetched, mapped by the
                // view model.
                resultAdapter.items = it
            }
        )

        viewModel.currentPage.observe(this,
            Observer {
                page = it
                // A new page value means the pending request has finished, so paging is allowed
                // again.
                isLoadingNextPage = false
            }
        )

        viewModel.lastPage.observe(this,
            Observer {
                pageOffset = it
            }
        )

        viewModel.loading.observe(this,
            Observer {
                if (it) {
                    showSkeletonContent()
                } else {
                    hideSkeletonContent()
                    // Also cleared here because a failed request publishes no page, and paging
                    // would otherwise stay blocked.
                    isLoadingNextPage = false
                }
            }
        )

        viewModel.empty.observe(this,
            Observer {
                if (it) {
                    showEmptyContent()
                    setEmptyState()
                } else {
                    showFullContent()
                    setEmptyState(false)
                }
            }
        )

        inputSearch.apply {
            // The keyboard is forced open only if focus was taken. The cast assumes the host is
            // RecipeSearchActivity and throws otherwise.
            if (requestFocus()) {
                (activity as RecipeSearchActivity).window?.setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                )
            }

            addTextChangedListener(
                object : TextWatcher {
                    override fun afterTextChanged(editable: Editable?) {
                        // Kotlin's toString on a null Editable gives the text "null".
                        query = editable.toString()
                    }
                    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
                }
            )

            // Any editor action, whatever its id, starts a new search from page 1 with the latest
            // text and returns true to consume the event.
            setOnEditorActionListener { _, _, _ ->
                viewModel.search(query, 1)
                true
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = resultAdapter
        adapter = this.recyclerView.createRecyclerSkeleton(
            R.layout.item_recipe,
            3
        )

        resultAdapter.latestRecipeListener = this
        scroll.setOnScrollChangeListener(
            object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                    // For example, with page 2 and pageOffset 5, reaching the bottom
                    // (canScrollVertically(1) is false) sends search(query, 3). With page 5,
                    // nothing is sent.
                    if (scrollY > 0) {
                        if (!recyclerView.canScrollVertically(1)) {
                            if (pageOffset > page && !isLoadingNextPage) {
                                isLoadingNextPage = true
                                viewModel.search(query, page + 1)
                            }
                        }
                    }
                }
            }
        )

        swipe.setOnRefreshListener {
            // Reloads the current page with the current query. The spinner stops at once rather
            // than when the response arrives.
            viewModel.search(query, page)
            swipe.isRefreshing = false
        }

        btnCancel.setOnClickListener {
            // Finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
    }

    override fun onItemClick(item: RecipeItemModel) {
        startActivity(
            RecipeDetailActivity.createIntent(
                requireContext(),
                item.itemId
            )
        )
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }
}
