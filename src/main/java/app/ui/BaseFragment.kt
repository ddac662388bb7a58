/*
 * Base of content fragments: the layout comes from overridable getters, loading drives the swipe
 * spinner, and failures end loading and show a toast.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.failure.Failure
import app.util.AppUtils
import com.quatetra.app.R

/** Base of the content fragments: inflates the subclass's layout, shows messages, loading and failures. */
abstract class BaseFragment : Fragment() {

    /** The content layout. Subclasses override one of these four names. */
    open fun getLayoutId(): Int = getLayoutResId()

    open fun getLayoutResId(): Int = layoutId()

    open fun layoutId(): Int = layoutResId()

    /**
     * getLayoutId leads through getLayoutResId and layoutId to this throw only when a subclass
     * overrides none of them; overriding any one ends the chain there.
     */
    open fun layoutResId(): Int = throw IllegalStateException("${javaClass.simpleName} names no layout")

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    fun showMessage(message: String) {
        AppUtils.showToast(requireContext(), message)
    }

    open fun onLoading(isLoading: Boolean) = showLoading(isLoading)

    /** Shows the layout's swipe-refresh spinner (id swipe) while loading, when it has one. */
    open fun showLoading(isLoading: Boolean) {
        // Does nothing when there is no view or no view with id swipe.
        view?.findViewById<SwipeRefreshLayout>(R.id.swipe)?.isRefreshing = isLoading
    }

    open fun onFailure(failure: Failure) = handleFailure(failure)

    /** A call failed: loading ends and the user is told whether the connection or something else failed. */
    open fun handleFailure(failure: Failure) {
        showLoading(false)
        // Only Failure.NetworkConnection picks the connection message; every other failure shows
        // the common one.
        showMessage(getString(if (failure == Failure.NetworkConnection) R.string.connection_error else R.string.common_error))
    }
}
