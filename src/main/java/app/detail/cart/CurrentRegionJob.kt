/*
 * Collects the repository's current-region flow into the view model's mutable selection.
 */
package app.detail.cart

suspend fun currentRegionJob(viewModel: DetailViewModel) {
    viewModel.repository.currentRegion().collect {
        viewModel.mutableSelection.value = it
    }
}
