package app.search.filter

import label.LabelModel

/**
 * What the filter sheet is told to show; OnChange carries the sort choices with their selection.
 */
sealed class FilterSideEffect {
    class OnChange(val filter: List<LabelModel>) : FilterSideEffect()
}
