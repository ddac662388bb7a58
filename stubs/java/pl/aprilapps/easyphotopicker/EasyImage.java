// Stand-in for EasyImage (not served here): only the members this app calls.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens the gallery or the camera and hands the picked images back as files in the cache
 * directory. A camera shot goes through a MediaStore entry, which is removed afterwards unless
 * copying to the public gallery was asked for.
 */
public final class EasyImage {
    private static final int PICK_FROM_GALLERY = 0x7701;
    private static final int TAKE_PICTURE = 0x7702;

    private final Context context;
    private final boolean allowMultiple;
    private final boolean copyImagesToPublicGalleryFolder;
    private Uri pendingCameraUri;

    private EasyImage(Builder builder) {
        this.context = builder.context.getApplicationContext();
        this.allowMultiple = builder.allowMultiple;
        this.copyImagesToPublicGalleryFolder = builder.copyImagesToPublicGalleryFolder;
    }

    public void openGallery(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        fragment.startActivityForResult(intent, PICK_FROM_GALLERY);
    }

    /**
     * The library has the camera write to a file in its own cache directory, shared through its
     * file provider, and copies it to the public gallery only when asked. This stub instead makes
     * the camera write into a new MediaStore entry, which handleActivityResult deletes unless the
     * shot succeeded and gallery copies were requested.
     */
    public void openCameraForImage(Fragment fragment) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "ei_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            pendingCameraUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            pendingCameraUri = null;   // the camera then returns its own result uri, if any
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (pendingCameraUri != null) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, pendingCameraUri)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        fragment.startActivityForResult(intent, TAKE_PICTURE);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != PICK_FROM_GALLERY && requestCode != TAKE_PICTURE) return;
        MediaSource source = requestCode == TAKE_PICTURE ? MediaSource.CAMERA_IMAGE : MediaSource.GALLERY;
        Uri cameraUri = pendingCameraUri;
        pendingCameraUri = null;
        try {
            if (resultCode != Activity.RESULT_OK) {
                callbacks.onCanceled(source);
                return;
            }
            List<Uri> picked = new ArrayList<>();
            if (source == MediaSource.CAMERA_IMAGE && cameraUri != null) {
                picked.add(cameraUri);
            } else if (data != null && data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) picked.add(data.getClipData().getItemAt(i).getUri());
            } else if (data != null && data.getData() != null) {
                picked.add(data.getData());
            }
            if (picked.isEmpty()) throw new IOException("No image was returned");
            MediaFile[] files = new MediaFile[picked.size()];
            for (int i = 0; i < files.length; i++) files[i] = new MediaFile(copyToCache(activity, picked.get(i)));
            callbacks.onMediaFilesPicked(files, source);
        } catch (IOException | SecurityException e) {
            callbacks.onImagePickerError(e, source);
        } finally {
            if (cameraUri != null && (resultCode != Activity.RESULT_OK || !copyImagesToPublicGalleryFolder)) {
                context.getContentResolver().delete(cameraUri, null, null);
            }
        }
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File dir = new File(context.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = new File(dir, "ei_" + System.nanoTime() + "." + (extension == null ? "jpg" : extension));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        }
        return file;
    }

    public interface Callbacks {
        void onImagePickerError(Throwable error, MediaSource source);

        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onCanceled(MediaSource source);
    }

    /**
     * The library's Builder has further options, such as a chooser title and a folder name, which
     * this stub does not offer.
     */
    public static final class Builder {
        private final Context context;
        private boolean allowMultiple;
        private boolean copyImagesToPublicGalleryFolder;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder allowMultiple(boolean allowMultiple) {
            this.allowMultiple = allowMultiple;
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            this.copyImagesToPublicGalleryFolder = copy;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }
}
