/*
 * Pairs the image view with its progress bar, so the listener and updater work on the same two
 * views.
 */
package app.progress;

import android.widget.ImageView;
import android.widget.ProgressBar;

public final class ProgressViews {
   public final ImageView imageView;
   public final ProgressBar progressBar;
   
   public ProgressViews(ImageView imageView, ProgressBar progressBar) {
      this.imageView = imageView;
      this.progressBar = progressBar;
   }
}
