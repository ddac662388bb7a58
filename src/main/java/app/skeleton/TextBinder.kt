/*
 * Serves several interfaces at once. create returns a fresh StateContainer on each call, onEnter
 * triggers its target at once while onLeave does nothing, copyRange slices bytes, fetch opens a
 * GET connection, and bindText fills a dialog text view.
 */
package app.skeleton

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import bytes.ByteRangeCopier
import callbacks.CallbackTarget
import callbacks.StateCallback
import dialogs.AppDialog
import factories.Factory
import http.HttpResponse
import state.StateContainer
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class TextBinder(@Suppress("UNUSED_PARAMETER") value: Int) : StateCallback, Factory, ByteRangeCopier {

	override fun create(): Any {
		return StateContainer()
	}

	override fun onEnter(target: CallbackTarget) {
		target.trigger()
	}

	/**
	 * Copying offset 2 and length 3 from an 8-byte array returns bytes 2 to 4. A range past the
	 * end throws IndexOutOfBoundsException.
	 */
	override fun copyRange(bytes: ByteArray, offset: Int, length: Int): ByteArray {
		val copy = ByteArray(length)
		System.arraycopy(bytes, offset, copy, 0, length)
		return copy
	}

	override fun onLeave(target: CallbackTarget) {}

	@Throws(IOException::class)
	fun fetch(url: String): HttpResponse {
		// connect throws IOException when the server cannot be reached, and the response wrapper
		// gets the open connection.
		val connection = URL(url).openConnection() as HttpURLConnection
		connection.requestMethod = "GET"
		connection.connect()
		return HttpResponse(connection)
	}

	companion object {
		@JvmStatic
		fun bindText(
			item: AppDialog,
			textView: TextView,
			width: Int? = null,
			text: CharSequence? = null,
			index: Int = 0,
			currentTypeface: Typeface?,
			currentTypefaceStyle: Int? = null
		) {
			// Shows the text view and its parent when there is text, hides it otherwise
			(text ?: DialogTextUtils.resolveText(item, width, index))?.let {
				(textView.parent as View).visibility = View.VISIBLE
				textView.apply {
					visibility = View.VISIBLE
					setText(it)
					if (currentTypeface != null) typeface = currentTypeface
				}
				DialogTextUtils.applyTextColor(
					textView,
					item.windowContext,
					currentTypefaceStyle,
					null
				)
			} ?: run {
				// Only the text view is hidden; its parent keeps whatever visibility it had.
				textView.visibility = View.GONE
			}
		}
	}
}
