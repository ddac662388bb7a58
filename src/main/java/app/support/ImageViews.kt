package app.support

import android.widget.ImageView

/** Loads [image] from the backend's [folder] into this view (support.ImageLoader, as a receiver call). */
fun ImageView.loadImage(folder: String, image: Any?) = support.ImageLoader.loadImage(this, folder, image)
