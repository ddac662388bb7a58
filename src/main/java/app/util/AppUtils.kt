/*
 * Top-level helpers for an Android app: parsing server timestamps and turning them into relative
 * or clock text, showing amounts as Indonesian rupiah, building notification messages from string
 * resources, and small UI chores such as the keyboard, status bar, vibration, toasts, snackbar
 * fonts and image loading. The functions share no state, and each builds its own formatter on
 * every call. getExpiredText depends on isExpired and formatDate both reading "yyyy-MM-dd", and
 * getNotificationMessage depends on formatRupiah. The timestamp parsers throw ParseException on
 * bad input rather than returning a fallback.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.notification2.NotificationItem
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import com.quatetra.app.R
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder
import org.sufficientlysecure.htmltextview.HtmlResImageGetter
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.ResourceBundle
import java.util.TimeZone
import timeago.TimeAgoResources
import timeago.TimeAgoUnit

@SuppressLint("SimpleDateFormat")
fun formatTimeAgo(string: String) : String{

    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
    // The trailing Z is a quoted literal and is not read as a zone, so UTC has to be set
    // explicitly.
    sdf.timeZone = TimeZone.getTimeZone("UTC");
    val date = sdf.parse(string.replace(Regex("(\\.\\d{3})\\d+"), "$1"))

    val calendar = Calendar.getInstance()
    calendar.time = date

    val defLocale = Locale.getDefault()
    // The bundle is looked up for the device locale; ResourceBundle throws
    // MissingResourceException if no bundle with that base name exists.
    val defMessages = ResourceBundle.getBundle(
        "com.github.marlonlom.utilities.timeago.messages",
        defLocale
    )

    val resources = TimeAgoResources()
    resources.bundle = defMessages

    var sb = StringBuilder()

    // distance from now in whole minutes
    val seconds = (System.currentTimeMillis() - calendar.timeInMillis) / 1000
    // seconds / 60 is Long division, so the rounding has no effect and the value is truncated: 119
    // s gives 1 minute. A timestamp in the future gives negative minutes, for example -90 s gives
    // -1.
    val minutes = Math.round((seconds / 60).toFloat()).toLong()

    // The first enum constant whose predicate matches wins, so the declaration order of
    // TimeAgoUnit decides the result.
    val timeUnit = TimeAgoUnit.values().firstOrNull { it.predicate.matches(minutes) }
    if (timeUnit != null) {
        val key = timeUnit.key
        // Branches are chosen by enum position. Positions 4 to 12 use past-tense keys, and 16 to
        // 24 use future keys with Math.abs. Any other position gets the key's message with no
        // count.
        val text = when (timeUnit.ordinal) {
            2 -> resources.formatMessage(key, minutes)
            4 -> {
                // With minutes = 90, 90 / 60 = 1 and the "about an hour" text is used; 150 minutes
                // gives 2, formatted into the key's message.
                val hours = Math.round((minutes / 60).toFloat())
                if (hours == 1) resources.getMessage("ml.timeago.aboutanhour.past") else resources.formatMessage(key, hours)
            }
            6 -> {
                val days = Math.round((minutes / 1440).toFloat())
                if (days == 1) resources.getMessage("ml.timeago.oneday.past") else resources.formatMessage(key, days)
            }
            8 -> {
                val months = Math.round((minutes / 43200).toFloat())
                if (months == 1) resources.getMessage("ml.timeago.aboutamonth.past") else resources.formatMessage(key, months)
            }
            12 -> resources.formatMessage(key, Math.round((minutes / 525600).toFloat()))
            // The absolute minute count is passed as a Float here, while the other branches pass
            // whole numbers.
            14 -> resources.formatMessage(key, Math.abs(minutes.toFloat()))
            16 -> {
                // Float division with rounding: -90 minutes gives -1.5, which Math.round turns
                // into -1 and abs into 1, so the result is the "about an hour" future text. A
                // 24-hour result is reported as one day.
                val hours = Math.abs(Math.round(minutes / 60.0f))
                when (hours) {
                    24 -> resources.getMessage("ml.timeago.oneday.future")
                    1 -> resources.getMessage("ml.timeago.aboutanhour.future")
                    else -> resources.formatMessage(key, hours)
                }
            }
            18 -> {
                val days = Math.abs(Math.round(minutes / 1440.0f))
                if (days == 1) resources.getMessage("ml.timeago.oneday.future") else resources.formatMessage(key, days)
            }
            20 -> {
                // A 12-month result is reported as about a year, and 1 month as about a month.
                val months = Math.abs(Math.round(minutes / 43200.0f))
                when (months) {
                    12 -> resources.getMessage("ml.timeago.aboutayear.future")
                    1 -> resources.getMessage("ml.timeago.aboutamonth.future")
                    else -> resources.formatMessage(key, months)
                }
            }
            24 -> resources.formatMessage(key, Math.abs(Math.round(minutes / 525600.0f)))
            else -> resources.getMessage(key)
        }
        sb.append(text)
    }

    // Empty when no unit predicate matched.
    return sb.toString()
}

/**
 * type selects the category and likeCount selects the variant inside it. An unknown variant gives
 * "", an unknown type gives "-", and "custom" returns the stored message unchanged.
 */
fun getNotificationMessage(context: Context, itemNotification: NotificationItem) : String{

    when (itemNotification.type) {

        "saldo" -> {
            return when (itemNotification.likeCount) {
                1 -> context.getString(R.string.notification_saldo_decerement, formatRupiah(itemNotification.saldo))
                2 -> context.getString(R.string.notification_saldo_incerement, formatRupiah(itemNotification.saldo))
                3 -> context.getString(R.string.notification_saldo_payback, formatRupiah(itemNotification.saldo))
                4 -> context.getString(R.string.notification_saldo_withdraw_pending, formatRupiah(itemNotification.saldo))
                5 -> context.getString(R.string.notification_withdraw_success, formatRupiah(itemNotification.saldo))
                6 -> context.getString(R.string.notification_withdraw_cancel, formatRupiah(itemNotification.saldo))

                else -> ""
            }
        }

        "point" -> {
            return when (itemNotification.likeCount) {
                1 -> context.getString(R.string.notification_point_incerement, itemNotification.point.toString())
                2 -> context.getString(R.string.notification_point_decerement, itemNotification.point.toString())

                else -> ""
            }
        }

        "order" -> {
            return when (itemNotification.likeCount) {
                1 -> context.getString(R.string.notification_order_pending, itemNotification.id.toString())
                2 -> context.getString(R.string.notification_order_process, itemNotification.id.toString())
                3 -> context.getString(R.string.notification_order_shipping, itemNotification.id.toString())
                4 -> context.getString(R.string.notification_order_done, itemNotification.id.toString())
                5 -> context.getString(R.string.notification_order_cancel, itemNotification.id.toString())

                else -> ""
            }
        }

        "order-group" -> {
            return when (itemNotification.likeCount) {
                1 -> context.getString(R.string.notification_order_group_cashback, formatRupiah(itemNotification.saldo))
                2 -> context.getString(R.string.notification_order_group_saldo, formatRupiah(itemNotification.saldo))
                // Here saldo is passed as a plain number, not through formatRupiah.
                3 -> context.getString(R.string.notification_order_group_point, itemNotification.saldo.toString())
                4 -> context.getString(R.string.notification_order_group_voucher, itemNotification.message)
                5 -> context.getString(R.string.notification_order_group_product, itemNotification.message)

                else -> ""
            }
        }

        "custom" -> {
            return itemNotification.message
        }

        else -> {
            return "-"
        }

    }

}

@SuppressLint("SetTextI18n")
fun setRupiahText(textView: TextView, amount: Int){
    // Indonesian locale, so the currency is IDR with a "Rp" symbol.
    val localeID = Locale("in", "ID")
    val fmt = NumberFormat.getCurrencyInstance(localeID)

    fmt.currency = Currency.getInstance(localeID)
    // Drops fractional digits, so only whole rupiah are shown.
    fmt.maximumFractionDigits = 0

    // Adds a space after the symbol: a result of "Rp15.000" becomes "Rp 15.000".
    textView.text = fmt.format(amount).replace("Rp", "Rp ")

}

fun setHtmlText(view: TextView, htmlData: String){
    val builder = HtmlFormatterBuilder().apply {
        setHtml(htmlData)
        setImageGetter(HtmlResImageGetter(view.context))
    }

    view.text = HtmlFormatter.formatHtml(builder)
}

/**
 * Same formatting as setRupiahText but without the extra space after "Rp".
 */
fun formatRupiah(amount: Int) : String = NumberFormat.getCurrencyInstance(Locale("in", "ID")).run {
    currency = Currency.getInstance(Locale("in", "ID"))
    maximumFractionDigits = 0

    format(amount)
}

fun toBearerToken(token: String) = "Bearer $token"

@SuppressLint("SimpleDateFormat")
fun isExpired(expire: String): Boolean {
    // A blank expiry means no expiry, so the item never counts as expired.
    if (expire.isBlank()) return false

    // The date is parsed as local midnight, so the item counts as expired from the very start of
    // its expiry day.
    val time = toCalendar(SimpleDateFormat("yyyy-MM-dd").parse(expire)).timeInMillis
    val now = Calendar.getInstance().timeInMillis

    return now > time
}

fun copyToClipboard(context: Context, text: String) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
}

@SuppressLint("SimpleDateFormat")
fun formatDate(date: String): String = SimpleDateFormat("yyyy-MM-dd").parse(date).run {
    // The output uses full weekday and month names in the device's default locale.
    SimpleDateFormat("EEEE, dd MMMM yyyy").format(this)
}

fun toCalendar(date: Date): Calendar = Calendar.getInstance().apply {
    time = date
}

@SuppressLint("SimpleDateFormat")
fun formatTime(string: String): String {
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
    sdf.timeZone = TimeZone.getTimeZone("UTC");
    val date = sdf.parse(string.replace(Regex("(\\.\\d{3})\\d+"), "$1"))

    val calendar = Calendar.getInstance()
    calendar.time = date

    // Calendar.getInstance uses the device time zone, so a UTC time such as 10:15Z is shown
    // shifted by the local offset.
    return String.format("%02d:%02d", calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])
}

/**
 * Up to two decimals with trailing zeros dropped: 2.50 gives "2.5", 3.456 gives "3.46" and 4.0
 * gives "4".
 */
fun formatDecimal(value: Double): String = DecimalFormat("0.##").format(value)

/**
 * Removes one leading national prefix. Kotlin's replaceFirst with string arguments matches
 * literally, so "+62" is not treated as a regex: "0812" and "+62812" both become "812".
 */
fun normalizePhoneNumber(text: String): String = when {
    text.startsWith("0") -> text.replaceFirst("0", "")
    text.startsWith("62") -> text.replaceFirst("62", "")
    text.startsWith("+62") -> text.replaceFirst("+62", "")

    else -> text
}

fun hideKeyboard(activity: Activity) {
    val imm = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    var view = activity.currentFocus
    // Without a focused view, a new throwaway View supplies the window token, which avoids a null
    // dereference.
    if (view == null) {
        view = View(activity)
    }

    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun isPackageInstalled(context: Context, packageName: String): Boolean {
    return try {
        // Flags of 0 request only the basic package info. A missing package throws
        // NameNotFoundException, which is turned into false.
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

fun setTransparentStatusBar(activity: Activity) {
    val current = activity
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        val window = current.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // From Marshmallow on, the light status bar flag asks for dark status icons to suit the
        // transparent bar over light content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            current.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            current.window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT
    }
}

fun vibrate2(context: Context) {
    // A 100 ms one-shot at the default amplitude. Older releases use the deprecated duration
    // overload, and both paths need the VIBRATE permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(
            VibrationEffect.createOneShot(
                100,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
    } else {
        (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(100)
    }
}

fun showToast(context: Context, text: String) {
    val inflater = View.inflate(context, R.layout.view_toast, null)
    val textView = inflater.findViewById<TextView>(R.id.message)
    textView.text = text

    val toast = Toast(context)
    // Anchored to the bottom and raised 150 px.
    toast.setGravity(Gravity.BOTTOM, 0, 150)
    toast.duration = Toast.LENGTH_LONG

    toast.view = inflater
    toast.show()
}

fun getExpiredText(expire: String): String {
    // There are three outcomes: a dash when there is no date, an expired label, or the formatted
    // expiry date.
    return if (expire.isBlank()) "Expired : -" else {
        if (isExpired(expire)) "Kupon Expired" else "Expired : ${formatDate(expire)}"
    }
}

@SuppressLint("SimpleDateFormat")
fun parseDateTime(string: String): Date = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(string)

fun <T, L : LiveData<T>> LifecycleOwner.observeLiveData(
    liveData: L,
    body: (T) -> Unit
) {
    // Wraps the lambda in an Observer bound to this owner, so updates are delivered only while the
    // owner's lifecycle is active.
    liveData.observe(this@observeLiveData, Observer<T>(body))
}

/**
 * discount is a percentage, but price / 100 is integer division done first: a price of 1250 at
 * 10.0 gives 12 * 10 = 120 off, so the result is 1130 instead of 1125.
 */
fun applyDiscount(price: Int, discount: Double) : Int = price - ((price / 100) * discount).toInt()

fun applySnackbarFonts(snackbar: Snackbar){

    //apply to message
    val textView = snackbar.view.findViewById<TextView>(R.id.snackbar_text)
    // Both fonts are loaded from assets on every call, and both texts are set to 12sp.
    val tf = Typeface.createFromAsset(snackbar.context.assets, "fonts/SF-Pro-Rounded-Regular.otf")
    textView.typeface = tf
    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)

    //apply to action
    val actionView = snackbar.view.findViewById<TextView>(R.id.snackbar_action)
    val tf2 = Typeface.createFromAsset(snackbar.context.assets, "fonts/SF-Pro-Rounded-Medium.otf")
    actionView.typeface = tf2
    actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12F)

}

/** A recipe cover (folder "recepts"), 300 px copy first. */
fun loadRecipeImage(imageView: android.widget.ImageView, image: String) = support.ImageLoader.loadImage(imageView, "recepts", image)

/**
 * Passes the folder and the untyped image value straight to support.ImageLoader for this view.
 */
fun android.widget.ImageView.loadImage(folder: String, image: Any?) = support.ImageLoader.loadImage(this, folder, image)
