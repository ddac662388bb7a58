package app.search

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.product.ProductViewHolder
import app.product.ProductItem
import app.skeleton.createRecyclerSkeleton
import app.ui.BaseFragment
import app.util.observeLiveData
import com.google.android.material.textfield.TextInputEditText
import org.koin.androidx.viewmodel.ext.android.getViewModel
import com.quatetra.app.R
import com.quatetra.app.mvvm.detail.DetailActivity
import com.quatetra.app.mvvm.search.SearchActivity
import ordergroup.search.EditorActionHandler
import skeleton.SkeletonLoader

class SearchFragment : BaseFragment(), ProductViewHolder.Listener {

    @JvmField var skeleton: SkeletonLoader? = null


    override fun onItemClick(item: ProductItem) {
        startActivity(DetailActivity.createIntent(requireContext(), item.id))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeLiveData(getViewModel().results, SubmitListFunction(this)::invoke)
        observeLiveData(getViewModel().loading, IsLoadingFunction(this)::invoke)
        observeLiveData((activity as SearchActivity).getViewModel().refresh, ::onRefresh)
        (activity as SearchActivity).getViewModel().setRefresh(false)
        // The soft keyboard is forced visible only when the search field actually takes focus.
        if (view.findViewById<TextInputEditText>(R.id.inputSearch).requestFocus())
            (activity as SearchActivity).window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        view.findViewById<TextInputEditText>(R.id.inputSearch).addTextChangedListener(SearchTextWatcher(this))
        view.findViewById<TextInputEditText>(R.id.inputSearch).setOnEditorActionListener(EditorActionHandler(this))
        // Two columns, scrolling vertically.
        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = searchAdapter
        // Shows four item_product placeholders until real results arrive.
        skeleton = view.findViewById<RecyclerView>(R.id.recyclerView).createRecyclerSkeleton(getLayoutId = R.layout.item_product, countItem = 4)
        searchAdapter.listener = this
        view.findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener(SearchRefreshListener(this))
        // Mode 0 opens the filter sheet and mode 1 goes back.
        view.findViewById<AppCompatButton>(R.id.btnFilter).setOnClickListener(ButtonClickListener(this, 0))
        view.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener(ButtonClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search
    }

    /**
     * Lazy, so the view model is looked up on first use rather than while the fragment is being
     * constructed.
     */
    @get:JvmName("resultViewModel") private val viewModel: SearchResultViewModel by lazy { getViewModel<SearchResultViewModel>() }

    @JvmField val searchAdapter = SearchResultAdapter()
    fun getViewModel(): SearchResultViewModel = viewModel
    @JvmField var query: String = ""

    // Reloads the first page using the filters currently held by the activity
    private fun onRefresh(refresh: Boolean) {
        if (refresh) {
            // DEFAULT_INDEX + 1 is 1, so a refresh always reloads the first page, which also turns
            // the loading indicator on.
            getViewModel().search(
                query,
                DEFAULT_INDEX + 1,
                (activity as SearchActivity).keyword,
                (activity as SearchActivity).category,
                (activity as SearchActivity).location,
                (activity as SearchActivity).sortOrder
            )
        }
    }

}
