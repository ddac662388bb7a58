/*
 * Static helpers for dialogs and theming. clamp bounds an int, and updateCounter ties the length
 * of a Material Dialogs input field to whether its positive button is enabled. isDarkTheme reads
 * the theme's primary text colour and rates its brightness.
 */
package app.theme2;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;

import com.afollestad.materialdialogs.input.DialogInputExtKt;

public class ThemeUtilsKt {
    public static int clamp(int value, int min, int max) {
        // Returns min below the range, max above it, and value otherwise; for example clamp(15, 0,
        // 10) gives 10.
        return value < min ? min : value > max ? max : value;
    }

    public static final void updateCounter(MaterialDialog dialog, boolean allowEmpty) {
        Editable editableText = DialogInputExtKt.getInputField(dialog).getText();
        int length = editableText != null ? editableText.length() : 0;
        // With allowEmpty false, an empty field leaves the positive button in whatever state it
        // already has.
        if (allowEmpty || length != 0) {
            int counterMaxLength = DialogInputExtKt.getInputLayout(dialog).getCounterMaxLength();
            // A counter max of zero or less means no limit, so the button is left alone; with max
            // 20, 21 characters disable it and 20 enable it.
            if (counterMaxLength > 0) {
                DialogActionExtKt.setActionButtonEnabled(dialog, WhichButton.POSITIVE, length <= counterMaxLength);
            }
        }
    }

    // True when the theme's primary text colour is dark.
    public static final boolean isDarkTheme(Context context) {
        Integer attr = android.R.attr.textColorPrimary;
        int color;
        if (attr != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{attr.intValue()});
            try {
                color = array.getColor(0, 0);
            } finally {
                array.recycle();
            }
        } else {
            color = ContextCompat.getColor(context, 0);
        }
        // Zero is the getColor default when the attribute gives no colour, and it counts as not
        // dark.
        if (color == 0) {
            return false;
        }
        // Brightness is 0.299R + 0.587G + 0.114B over 255; mid grey 128 gives about 0.502, so 1 −
        // 0.502 < 0.5 and the result is false, while opaque black gives 1 and true.
        return (1 - ((((0.299d * Color.red(color)) + (0.587d * Color.green(color))) + (0.114d * Color.blue(color))) / 255)) >= 0.5d;
    }
}
