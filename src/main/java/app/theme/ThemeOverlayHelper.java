/*
 * Wraps a context in the theme overlay named by the materialThemeOverlay attribute, taken from a
 * view's attributes and default style. It then reapplies the view's own theme on top, so that
 * theme still wins over the overlay.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.quatetra.app.R;

public class ThemeOverlayHelper {
    /**
     * Index 0 is android:theme and index 1 the app theme attribute. The fallback below relies on
     * that order.
     */
    public static final int[] themeAttrs = new int[] {android.R.attr.theme, R.attr.theme};
    public static final int[] overlayAttrs = new int[] {com.quatetra.app.R.attr.materialThemeOverlay};

    public static Context wrapWithThemeOverlay(Context context, AttributeSet attributeSet, int i, int i2) {
        // i and i2 are the default style attribute and default style resource, so the overlay can
        // also come from a style, not just from the XML attributes.
        TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, overlayAttrs, i, i2);
        int resourceId = overlayArray.getResourceId(0, 0);
        overlayArray.recycle();
        // Comparing with getThemeResId keeps the same overlay from being stacked twice when the
        // context is already wrapped in it.
        boolean alreadyWrapped = context instanceof ContextThemeWrapper
                && ((ContextThemeWrapper) context).getThemeResId() == resourceId;
        // Wrap only when an overlay is set and the context does not already carry it.
        if (resourceId != 0 && !alreadyWrapped) {
            ContextThemeWrapper overlayContext = new ContextThemeWrapper(context, resourceId);
            TypedArray themeArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
            int themeId = themeArray.getResourceId(0, 0);
            int appThemeId = themeArray.getResourceId(1, 0);
            themeArray.recycle();
            // Fall back to the app theme attribute when android:theme is not set.
            if (themeId == 0) {
                themeId = appThemeId;
            }
            if (themeId != 0) {
                // Forcing the style makes the view's own theme override any values the overlay
                // also sets.
                overlayContext.getTheme().applyStyle(themeId, true);
            }
            return overlayContext;
        }
        // With no overlay, or one already applied, the original context is returned unchanged.
        return context;
    }
}
