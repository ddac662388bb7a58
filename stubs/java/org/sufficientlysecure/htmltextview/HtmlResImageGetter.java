// Stand-in for html-textview (not served here): only the members this app calls.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

/** Resolves <img src="name"> to the drawable resource of that name (the app's, else Android's). */
public class HtmlResImageGetter implements Html.ImageGetter {
    private final Context context;

    public HtmlResImageGetter(Context context) {
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) id = context.getResources().getIdentifier(source, "drawable", "android");
        if (id == 0) return null;
        Drawable drawable = context.getDrawable(id);
        if (drawable != null) drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
