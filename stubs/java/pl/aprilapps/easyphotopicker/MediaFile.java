// Stand-in for EasyImage (not served here): only the members this app calls.
package pl.aprilapps.easyphotopicker;

import java.io.File;

/** A picked image, copied into the app's cache. */
public final class MediaFile {
    private final File file;

    MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
