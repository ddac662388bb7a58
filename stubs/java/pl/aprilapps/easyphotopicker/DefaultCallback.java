// Stand-in for EasyImage (not served here): only the members this app calls.
package pl.aprilapps.easyphotopicker;

/** Callbacks with empty error and cancel handlers. */
public abstract class DefaultCallback implements EasyImage.Callbacks {
    @Override
    public void onImagePickerError(Throwable error, MediaSource source) {
    }

    @Override
    public void onCanceled(MediaSource source) {
    }
}
