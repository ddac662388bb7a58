/*
 * Java callers reach this extension through the SearchRequestCollector class, passing the view
 * model as the first argument.
 */
@file:JvmName("SearchRequestCollector")

package app.search

/**
 * Applies each filter the sheet sends: the name order goes out as query, the price order as
 * suggestion, and the results reload.
 */
suspend fun SearchViewModel.collectSearchRequests() {
    for (filter in searchRequestPublishSubject) {
        // Each filter overwrites both values, so the latest one received wins.
        mutableQuery.value = filter.nameOrder
        mutableSuggestion.value = filter.priceOrder
        setRefresh(true)
    }
}
