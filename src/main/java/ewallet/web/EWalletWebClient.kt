/*
 * Routes the e-wallet WebView's navigation. Following a link shows the progress view, finishing a
 * page hides it, and load errors become a message. Shopee links open the installed app and close
 * the activity, or else load the link's browser fallback, and market links go to an intent. Every
 * other URL is reloaded in the same WebView. Both shouldOverrideUrlLoading overloads apply these
 * rules and always return true.
 */
package ewallet.web

import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.util.AppUtils
import com.quatetra.app.R
import com.quatetra.app.mvvm.checkout.ewallet.EWalletActivity

internal class EWalletWebClient(private val fragment: EWalletFragment) : WebViewClient() {

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        // If description is null, a generic string resource is shown instead.
        fragment.showMessage(description ?: fragment.getString(R.string.something_went_wrong))
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        fragment.view?.findViewById<View>(R.id.progress)?.visibility = View.GONE
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {

        fragment.view?.findViewById<View>(R.id.progress)?.visibility = View.VISIBLE

        // A null request turns into the text null here and falls through to the last branch.
        val url = request?.url.toString()

        // deep link untuk shopee
        if (url.contains("shopeeid:")) {
            // The installed-app check uses the app's package name.
            if (AppUtils.isPackageInstalled(fragment.requireContext(), "com.shopee.id")) {

                EWalletFragment.executeCallback(fragment, url)

                (fragment.activity as EWalletActivity).finish()

            } else {
                // Without the app, the link's http or https browser_fallback_url is loaded, if it
                // has one.
                EWalletFragment.getFallbackUrl(fragment, url, view)
            }
        }

        else if (url.contains("market:")) {
            EWalletFragment.executeCallback(fragment, url)
        }

        else {
            // Loading the URL here and returning true keeps every other navigation inside this
            // WebView.
            view?.loadUrl(url)
            return true
        }

        // Returning true for app links stops the WebView from trying to load their scheme itself.
        return true
    }

    /**
     * This older string form follows the same routing, and a null url is loaded as an empty
     * string.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

        fragment.view?.findViewById<View>(R.id.progress)?.visibility = View.VISIBLE

        // deep link untuk shopee
        if (url != null && url.contains("shopeeid:")) {
            if (AppUtils.isPackageInstalled(fragment.requireContext(), "com.shopee.id")) {

                EWalletFragment.executeCallback(fragment, url)

                (fragment.activity as EWalletActivity).finish()

            } else {
                EWalletFragment.getFallbackUrl(fragment, url, view)
            }
        }

        else if (url != null && url.contains("market:")) {
            EWalletFragment.executeCallback(fragment, url)
        }

        else {
            view?.loadUrl(url ?: "")
            return true
        }

        return true
    }
}
