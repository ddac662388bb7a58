/*
 * Holds a named setting with an id and a minimum and maximum value; name must be non-null, and the
 * bounds are stored as given.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class Setting {
    public final int id;
    public final String name;
    public final int minValue;
    public final int maxValue;

    public Setting(int id, String name, int minValue, int maxValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
