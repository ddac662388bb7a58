package app.domain.result;

import app.core.Intrinsics;

public final class ImageFile {
    public final String file;
    /**
     * file goes through the not-null check and is the only field.
     */
    public ImageFile(String file) { Intrinsics.checkNotNullParameter(file, "file"); this.file = file; }
}
