/*
 * Keeps four sort labels whose selection the filter sheet observes as OnChange lists. setSortOrder
 * toggles within a pair, init clears everything, and getFilterModel turns the selection into name
 * and price orders.
 */
package app.search.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import label.LabelModel

sealed class FilterSideEffect {
    class OnChange(val filter: List<LabelModel>) : FilterSideEffect()
}

/** The chosen orders, "asc", "desc" or "" each. */
data class FilterModel(val nameOrder: String, val priceOrder: String)

/**
 * Sort orders of the search filter sheet: 1 name Z-A, 2 name A-Z, 3 price high to low, 4 price low
 * to high. One name order and one price order may be chosen together.
 */
class SearchFilterViewModel : BaseViewModel() {
    private val labels = listOf(
        LabelModel("Nama Z-A", 1), LabelModel("Nama A-Z", 2),
        LabelModel("Harga Tertinggi", 3), LabelModel("Harga Terendah", 4)
    )

    private val mutableFilterState = MutableLiveData<FilterSideEffect>()
    val filterState: LiveData<FilterSideEffect> = mutableFilterState

    init {
        init()
    }

    /** Clears every order. */
    fun init() {
        labels.forEach { it.isSelected = false }
        // toList emits a new list each time, but the LabelModel objects inside are shared and
        // changed in place.
        mutableFilterState.value = FilterSideEffect.OnChange(labels.toList())
    }

    /** Chooses the order and clears the other one of its pair (1/2 or 3/4). */
    fun setSortOrder(orderType: Int) {
        // (orderType + 1) / 2 puts 1 and 2 in group 1 and 3 and 4 in group 2. Example:
        // setSortOrder(3) selects label 3, clears label 4 and leaves the name pair untouched.
        labels.filter { (it.orderType + 1) / 2 == (orderType + 1) / 2 }
            .forEach { it.isSelected = it.orderType == orderType }
        mutableFilterState.value = FilterSideEffect.OnChange(labels.toList())
    }

    fun getFilterModel() = FilterModel(order(1, 2), order(3, 4))

    /**
     * Index desc - 1 works because labels are listed in orderType order; desc is checked first.
     */
    private fun order(desc: Int, asc: Int) = when {
        labels[desc - 1].isSelected -> "desc"
        labels[asc - 1].isSelected -> "asc"
        else -> ""
    }
}
