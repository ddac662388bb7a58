// Stand-in for PinView (not served here): only the members this app calls.
// io.github.chaosleung:pinview:1.4.4 is served, but its attr cursorColor clashes with Material's under aapt v1.
package com.chaos.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The code entry field: the app only listens to its text and reads it. */
public class PinView extends AppCompatEditText {
    public PinView(Context context) {
        super(context);
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
