/*
 * Wraps one file string, which throws on null when constructed.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class ImageFile {
    public final String file;
    public ImageFile(String file) { Intrinsics.checkNotNullParameter(file, "file"); this.file = file; }
}
