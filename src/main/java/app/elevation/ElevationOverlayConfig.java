/*
 * Reads the theme's elevation-overlay switch, overlay color, surface color and screen density
 * once, at construction, into final fields.
 */
package app.elevation;

import android.content.Context;

import com.quatetra.app.R;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.resources.MaterialAttributes;

public class ElevationOverlayConfig {
    public final boolean enabled;
    public final int overlayColor;
    public final float density;
    public final int surfaceColor;

    public ElevationOverlayConfig(Context context) {
        // Missing attributes fall back to false or color 0, and the stored values do not follow
        // later theme changes.
        this.enabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.overlayColor = MaterialColors.getColor(context, R.attr.elevationOverlayColor, 0);
        this.surfaceColor = MaterialColors.getColor(context, R.attr.colorSurface, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }
}
