/*
 * Null-checks locale and message when a photo response is built, and the photo string when a photo
 * is built, throwing on the first null.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoResponse {
    public PhotoResponse(boolean success, int code, String locale, String message, Photo photo) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
    }

    public static final class Photo {
        public Photo(String photo) {
            Intrinsics.checkNotNullParameter(photo, "photo");
        }
    }
}
