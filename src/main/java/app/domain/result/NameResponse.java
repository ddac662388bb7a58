/*
 * Carries one name string inside NameData; getUrl returns that same name field, so the two always
 * agree.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class NameResponse {
    public final boolean success; public final NameData data;
    public NameResponse(boolean success, int code, String locale, String message, NameData data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.data = data;
    }
    public static final class NameData {
        public final String name;
        public String getUrl() { return name; }
        /**
         * name throws on null before it is stored.
         */
        public NameData(String name) { Intrinsics.checkNotNullParameter(name, "name"); this.name = name; }
    }
}
