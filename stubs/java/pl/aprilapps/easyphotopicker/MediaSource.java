// Stand-in for EasyImage (not served here): only the members this app calls.
package pl.aprilapps.easyphotopicker;

public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
