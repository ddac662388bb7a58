/*
 * Shows the e-wallet payment page in a WebView, using the URL taken from the activity's extraData.
 * Navigation is handed to EWalletWebClient, which calls the companion helpers to open app links
 * through an intent or to load a browser fallback. Page scripts can call Android.toMain() to close
 * the hosting activity.
 */
package ewallet.web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.BaseFragment
import com.quatetra.app.R
import com.quatetra.app.mvvm.checkout.ewallet.EWalletActivity

class EWalletFragment : BaseFragment() {

    companion object {
        const val DEFAULT_ERROR_CODE = 0

        // memuat fallback url
        fun getFallbackUrl(fragment: EWalletFragment, url: String, view: WebView?) {
            // The link is parsed as an intent: URI to read its browser_fallback_url extra. Only an
            // http or https fallback is loaded.
            val fallbackUrl = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).getStringExtra("browser_fallback_url")
            if (fallbackUrl != null && isWebUrl(fallbackUrl)) view?.loadUrl(fallbackUrl)
        }

        private fun isWebUrl(url: String): Boolean {
            // A URL without a scheme does not count as a web URL, and the scheme match ignores
            // case.
            val scheme = Uri.parse(url).scheme ?: return false
            return scheme.equals("http", ignoreCase = true) || scheme.equals("https", ignoreCase = true)
        }

        // membuka seperti deep link
        fun executeCallback(fragment: EWalletFragment, url: String){
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }

            // If no installed app can handle the intent, the exception is swallowed and the page
            // stays as it is.
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // no app on the device can open this link
            }
        }
    }

    internal inner class Module1 {

        @JavascriptInterface
        fun toMain() {
            (activity as EWalletActivity).finish()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The host must be an EWalletActivity, or the cast throws.
        val url = (activity as EWalletActivity).extraData
        val webView = view.findViewById<WebView>(R.id.webView)!!

        // EWalletWebClient replaces this client below, but the chrome client stays.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()

        // izin javacript utama
        webView.settings.javaScriptEnabled = true

        // mengizinkan penyimpanan di browser webview
        webView.settings.domStorageEnabled = true

        // mengizinkan webview mengatur skala tampilan 100% untuk html
        webView.settings.loadWithOverviewMode = true

        // mengizinkan mobile web sites mengatur di ukuran tampilan
        webView.settings.useWideViewPort = true

        // memuat liat kelas module 1 + handler
        webView.addJavascriptInterface(Module1(), "Android")

        // memuat client custom
        webView.webViewClient = EWalletWebClient(this)

        // membuka halaman
        webView.loadUrl(url)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_e_wallet
    }

}
