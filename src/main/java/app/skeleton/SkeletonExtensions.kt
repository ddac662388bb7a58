package app.skeleton

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import skeleton.SkeletonLoader

/** A skeleton of [countItem] rows of the [getLayoutId] layout over this list, in the default style. */
fun RecyclerView.createRecyclerSkeleton(getLayoutId: Int, countItem: Int = 3): SkeletonLoader =
    ViewUtils.createRecyclerSkeleton(this, getLayoutId, countItem, 0, 0f, false, 0, 0L, 124)

/** A skeleton over this view, in the default style. */
fun View.createSkeletonDefaults(): SkeletonLoader =
    ViewUtils.createSkeletonDefaults(this, 0, 0f, false, 0, 0L, 31)

/** [createRecyclerSkeleton] with the list passed in, three rows. */
fun createSkeleton(view: RecyclerView, layoutId: Int): SkeletonLoader = view.createRecyclerSkeleton(layoutId)
