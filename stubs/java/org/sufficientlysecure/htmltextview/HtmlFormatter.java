// Stand-in for html-textview (not served here): only the members this app calls.
package org.sufficientlysecure.htmltextview;

import android.text.Html;
import android.text.Spanned;
import android.text.SpannableStringBuilder;

public class HtmlFormatter {
    private HtmlFormatter() {
    }

    /** The HTML as styled text, images through the builder's getter, trailing whitespace removed. */
    public static Spanned formatHtml(HtmlFormatterBuilder builder) {
        String html = builder.getHtml() == null ? "" : builder.getHtml();
        SpannableStringBuilder text = new SpannableStringBuilder(
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, builder.getImageGetter(), null));
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
        return (Spanned) text.subSequence(0, end);
    }
}
