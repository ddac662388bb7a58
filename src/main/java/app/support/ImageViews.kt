package app.support

import android.widget.ImageView

/** Loads [image] from the backend's [folder] into this view (the app.util helper, where the ingredient sheet imports it). */
fun ImageView.loadImage(folder: String, image: Any?) = support.ImageLoader.loadImage(this, folder, image)
