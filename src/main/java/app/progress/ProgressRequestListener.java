/*
 * Ends progress tracking for a single URL once Glide finishes loading it. On success or failure
 * alike, it removes the URL from ProgressDispatcher's static listeners and lastPercents maps. It
 * then hides the progress bar (8, View.GONE) and shows the image view (0, View.VISIBLE).
 */
package app.progress;

import com.bumptech.glide.load.DataSource;
import com.quatetra.app.base.extensions.images.ProgressAppGlideModule;


import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ProgressRequestListener implements RequestListener {
   public final ProgressViews views;
   public final String url;
   
   public ProgressRequestListener(String url, ProgressViews views) {
      this.url = url;
      this.views = views;
   }
   
   /**
    * The same cleanup as onResourceReady, so a failed load does not leave the URL registered or
    * the bar showing.
    */
   @Override
   public boolean onLoadFailed(GlideException exception, Object model, Target target, boolean firstResource) {
      String url = this.url;
      // stop tracking progress for this url
      ProgressAppGlideModule.ProgressDispatcher.listeners.remove(url);
      ProgressAppGlideModule.ProgressDispatcher.lastPercents.remove(url);
      ProgressViews views = this.views;
      views.progressBar.setVisibility(8);
      views.imageView.setVisibility(0);
      // Returning false lets Glide go on with its normal handling of the target.
      return false;
   }
   
   @Override
   public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean firstResource) {
      String url = this.url;
      // stop tracking progress for this url
      ProgressAppGlideModule.ProgressDispatcher.listeners.remove(url);
      ProgressAppGlideModule.ProgressDispatcher.lastPercents.remove(url);
      ProgressViews views = this.views;
      views.progressBar.setVisibility(8);
      views.imageView.setVisibility(0);
      return false;
   }
}
