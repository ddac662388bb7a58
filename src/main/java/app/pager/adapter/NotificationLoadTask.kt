package app.pager.adapter

import address.AddressEmptyState.setEmptyState
import app.notification2.NotificationItem
import app.ui.ListItem
import app.usecase.GetOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class NotificationLoadTask(
    private val refreshMode: Int,
    private val viewModel: NotificationViewModel,
    c: Continuation<*>? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = run()

    suspend fun run() {
        // Only the first request shows the loading indicator.
        if (refreshMode == 1) {
            viewModel.loadingState.value = true
        }

        // Only the use case runs on IO. The handlers run back on the caller's context, and
        // LiveData.value must be set on the main thread.
        val result = withContext(Dispatchers.IO) {
            viewModel.notificationUseCase(GetOrder.GetOrderParams(refreshMode))
        }

        result.handle(
          viewModel::handleFailure,
          { data ->
              viewModel.loadingState.value = false

              // The empty state is set before the success check, so unsuccessful responses still
              // update it.
              setEmptyState(data.data.reviews, viewModel.emptyState)

              if (data.success) {
                  viewModel.unreadCountState.value = data.data.page
                  viewModel.totalCountState.value = data.data.total

                  // An empty list leaves notificationsState unchanged, so the previously shown
                  // items stay.
                  if (data.data.reviews.isNotEmpty()) {
                      val notificationItems = mutableListOf<ListItem
                              >()
                      data.data.reviews.forEach { review ->
                          notificationItems.add(
                            NotificationItem(
                              id = review.reviewKey,
                              createdAt = review.createdAt,
                              ratingKey = review.rating.ratingKey,
                              kind = review.rating.kind,
                              score = review.rating.score,
                              votes = review.rating.votes,
                              average = review.rating.average.roundToInt(),
                              summary = review.rating.summary
                            )
                          )
                      }
                      viewModel.notificationsState.value = notificationItems
                  }
              }
          }
        )
    }
}
