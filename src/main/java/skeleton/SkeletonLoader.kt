/*
 * Wraps a Skeleton by delegation, so every Skeleton call reaches the wrapped instance, and adds
 * short aliases for the calls the screens make.
 */
package skeleton

import com.faltenreich.skeletonlayout.Skeleton

/**
 * A skeleton (skeletonlayout) under the names the screens call: show and showSkeleton cover the
 * content with the skeleton, hide, hideSkeleton and showOriginal reveal the content again.
 */
class SkeletonLoader(skeleton: Skeleton) : Skeleton by skeleton {
    fun show() = showSkeleton()

    /**
     * hide and hideSkeleton both end in showOriginal.
     */
    fun hide() = showOriginal()

    fun hideSkeleton() = showOriginal()
}
