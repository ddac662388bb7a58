/*
 * Exposes the app.util top-level helpers as static members of one object so Java can call
 * AppUtils.x, and adds receiver-style and alternative-named forms for Kotlin callers. Every member
 * forwards to an existing helper, so the behaviour lives in those helpers. The LiveData forms all
 * funnel into observeLiveData; the raw Function1 variants unchecked-cast the Java observer classes
 * to the typed function and carry separate JVM names so their erased signatures do not clash.
 */
package app.util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import java.util.Calendar
import java.util.Date
import app.notification2.NotificationItem
import com.google.android.material.snackbar.Snackbar

/** The helpers of AppUtils.kt under the class name the callers use (AppUtils.x, from Java and Kotlin). */
object AppUtils {
    @JvmStatic
    fun loadImage(imageView: android.widget.ImageView, folder: String, image: Any?) = support.ImageLoader.loadImage(imageView, folder, image)

    /**
     * The typed and raw overloads both erase to (LifecycleOwner, LiveData, Function1), which is
     * why the raw one carries its own JVM name.
     */
    @JvmStatic
    fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) =
        owner.observeLiveData(liveData, body)

    /** The same for the screens' Java observer classes, which implement Function1 raw. */
    @JvmStatic
    @JvmName("observeLiveDataRaw")
    fun <T> observeLiveData(owner: LifecycleOwner, liveData: LiveData<T>, body: Function1<*, *>) =
        owner.observeLiveData(liveData, body)

    /** A row view of [layoutId] for [parent], not yet attached to it (the adapters' holders). */
    @JvmStatic
    fun inflateView(parent: ViewGroup, layoutId: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

    @JvmStatic
    fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, body: (T) -> Unit) =
        owner.observeLiveData(liveData, body)

    /**
     * The fully qualified name is needed because inside the object an unqualified showToast would
     * resolve to this member itself.
     */
    @JvmStatic
    fun showToast(context: Context, text: String) = app.util.showToast(context, text)

    @JvmStatic
    fun formatRupiah(amount: Int) = app.util.formatRupiah(amount)

    @JvmStatic
    fun setRupiahText(textView: TextView, amount: Int) = app.util.setRupiahText(textView, amount)

    @JvmStatic
    fun formatDecimal(value: Double) = app.util.formatDecimal(value)

    @JvmStatic
    fun formatDate(date: String) = app.util.formatDate(date)

    @JvmStatic
    fun formatTime(string: String) = app.util.formatTime(string)

    @JvmStatic
    fun formatTimeAgo(string: String) = app.util.formatTimeAgo(string)

    @JvmStatic
    fun normalizePhoneNumber(text: String) = app.util.normalizePhoneNumber(text)

    @JvmStatic
    fun applyDiscount(price: Int, discount: Double) = app.util.applyDiscount(price, discount)

    @JvmStatic
    fun isExpired(expire: String) = app.util.isExpired(expire)

    @JvmStatic
    fun getExpiredText(expire: String) = app.util.getExpiredText(expire)

    @JvmStatic
    fun getNotificationMessage(context: Context, itemNotification: NotificationItem) =
        app.util.getNotificationMessage(context, itemNotification)

    @JvmStatic
    fun copyToClipboard(context: Context, text: String) = app.util.copyToClipboard(context, text)

    @JvmStatic
    fun hideKeyboard(activity: Activity) = app.util.hideKeyboard(activity)

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String) = app.util.isPackageInstalled(context, packageName)

    @JvmStatic
    fun setTransparentStatusBar(activity: Activity) = app.util.setTransparentStatusBar(activity)

    /**
     * vibrate, notifyError and vibrate2 all run the same vibrate2 helper, so changing that helper
     * changes all three.
     */
    @JvmStatic
    fun vibrate2(context: Context) = app.util.vibrate2(context)

    /** vibrate2 under the names the login and SMS code screens call. */
    @JvmStatic
    fun vibrate(context: Context) = app.util.vibrate2(context)

    @JvmStatic
    fun notifyError(context: Context) = app.util.vibrate2(context)

    /**
     * formatPhone and rupiah below are further aliases of normalizePhoneNumber and formatRupiah.
     */
    @JvmStatic
    fun formatPhone(text: String) = app.util.normalizePhoneNumber(text)

    @JvmStatic
    fun applySnackbarFonts(snackbar: Snackbar) = app.util.applySnackbarFonts(snackbar)

    @JvmStatic
    fun rupiah(amount: Int) = app.util.formatRupiah(amount)
    @JvmStatic
    fun loadRecipeImage(imageView: android.widget.ImageView, image: String) = app.util.loadRecipeImage(imageView, image)
}

/** [observeLiveData] for the screens' Java observer classes, which implement Function1 raw. */
@Suppress("UNCHECKED_CAST")
@JvmName("observeLiveDataRaw")
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, body: Function1<*, *>) =
    observeLiveData(liveData, body as (T) -> Unit)

/**
 * The cast cannot check the parameter type because generics are erased, so a raw observer of the
 * wrong element type fails only when it is called with a value.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("observeRaw")
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, body: Function1<*, *>) =
    observeLiveData(liveData, body as (T) -> Unit)

/**
 * Goes through the typed observeNonNull, so raw observers also skip null values.
 */
@Suppress("UNCHECKED_CAST")
@JvmName("observeNonNullRaw")
fun <T> LifecycleOwner.observeNonNull(liveData: LiveData<T>, body: Function1<*, *>) =
    observeNonNull(liveData, body as (T) -> Unit)

/** [observeLiveData] under the other names the screens call it by. */
fun <T, L : LiveData<T>> LifecycleOwner.observe(liveData: L, body: (T) -> Unit) = observeLiveData(liveData, body)

/**
 * The raw observeOn form below wraps the body in a lambda that discards its return value, so Java
 * classes whose invoke returns something other than Unit are accepted as well.
 */
fun <T, L : LiveData<T>> LifecycleOwner.observeOn(liveData: L, body: (T) -> Unit) = observeLiveData(liveData, body)

/** For the screens' Java function classes, which implement the raw Function1. */
@JvmName("observeOnFunction")
@Suppress("UNCHECKED_CAST")
fun <T, L : LiveData<T>> LifecycleOwner.observeOn(liveData: L, body: Function1<*, *>) = observeLiveData(liveData) { (body as (T) -> Any?)(it) }

fun <T, L : LiveData<T>> LifecycleOwner.observeResource(liveData: L, body: (T) -> Unit) = observeLiveData(liveData, body)

/** Like [observeLiveData], skipping null values. */
fun <T, L : LiveData<T>> LifecycleOwner.observeNonNull(liveData: L, body: (T) -> Unit) =
    observeLiveData(liveData) { if (it != null) body(it) }

/** The receiver forms of the AppUtils.kt helpers, as some screens call them. */
fun Context.copyToClipboard(text: String) = copyToClipboard(this, text)

/**
 * Each receiver form calls the top-level helper that takes one more argument, so overload
 * resolution picks that helper and the call does not recurse.
 */
fun Context.vibrate2() = vibrate2(this)

fun Context.showToast(text: String) = showToast(this, text)

fun String.parseDateTime(): Date = parseDateTime(this)

fun Date.toCalendar(): Calendar = toCalendar(this)

fun Double.formatDecimal(): String = formatDecimal(this)
