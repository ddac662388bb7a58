/*
 * Checks connectivity again on every read of isConnected through the system ConnectivityManager;
 * with no active network the null-safe comparison yields false, and both class and property are
 * open so subclasses can override them.
 */
package app.ui

import android.content.Context
import android.net.ConnectivityManager

/** Tells whether the device has a network connection. */
open class NetworkHandler(private val context: Context) {
    @Suppress("DEPRECATION")
    open val isConnected: Boolean
        get() = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
