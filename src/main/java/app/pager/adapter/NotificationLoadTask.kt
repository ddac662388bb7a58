/*
 * Runs one notification fetch for NotificationViewModel and writes the outcome into its LiveData.
 * The use case runs on the IO dispatcher, and control then returns to the caller's context. There
 * the failure branch or the success branch of the result updates the loading, empty, count and
 * list state. Values are set directly, so run must be called on the main thread.
 */
package app.pager.adapter

import address.setEmptyState
import app.notification2.NotificationItem
import app.ui.ListItem
import app.usecase.GetOrder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt
import app.domain.result.ReviewResponse2

internal class NotificationLoadTask(
    private val refreshMode: Int,
    private val viewModel: NotificationViewModel
) {
    suspend fun run() {
        // Only the first request shows the loading indicator.
        if (refreshMode == 1) {
            // Other modes leave the flag as it was, but both result branches clear it.
            viewModel.loadingState.value = true
        }

        val result = withContext(Dispatchers.IO) {
            viewModel.notificationUseCase(GetOrder.GetOrderParams(refreshMode))
        }

        result.handle(
          { failure ->
              viewModel.loadingState.value = false
              viewModel.handleFailure(failure)
          },
          { data ->
              viewModel.loadingState.value = false

              // This runs before success is checked, so the empty state is updated even for an
              // unsuccessful response.
              data.data.reviews.setEmptyState(viewModel.emptyState)

              if (data.success) {
                  // The response's page goes into the state exposed as page, and its total goes
                  // into the one exposed as totalPages.
                  viewModel.unreadCountState.value = data.data.page
                  viewModel.totalCountState.value = data.data.total

                  // An empty list leaves notificationsState as it was, so earlier rows stay shown.
                  if (data.data.reviews.isNotEmpty()) {
                      val notificationItems = mutableListOf<ListItem
                              >()
                      // average is rounded with roundToInt, so 3.5 becomes 4 and 3.49 becomes 3. A
                      // NaN average throws IllegalArgumentException.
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

// The page's rows under the names the mapping above reads.
private val ReviewResponse2.ReviewData.ReviewItem.reviewKey get() = review_key
private val ReviewResponse2.ReviewData.ReviewItem.createdAt get() = created_at
private val ReviewResponse2.ReviewData.ReviewItem.ReviewRating.ratingKey get() = rating_key
private val ReviewResponse2.ReviewData.ReviewItem.ReviewRating.kind get() = type

/** The list row in the named form the mapping above builds it. */
private fun NotificationItem(id: String, createdAt: String, ratingKey: Int, kind: String, score: Int, votes: Int, average: Int, summary: String) =
    NotificationItem(id, createdAt, ratingKey, kind, score, votes, average, summary)
