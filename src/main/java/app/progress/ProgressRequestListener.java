package app.progress;

import com.bumptech.glide.load.DataSource;
import com.quatetra.app.base.extensions.images.ProgressAppGlideModule;

import java.util.HashMap;

import r2.q_2;

/**
 * Ends progress tracking for one url once its load settles, whether it fails or succeeds.
 */
public final class ProgressRequestListener implements h3.d_2 {
   public final ProgressViews views;
   public final String url;
   
   public ProgressRequestListener(String url, ProgressViews views) {
      this.url = url;
      this.views = views;
   }
   
   @Override
   public boolean b(q_2 exception, Object model, i3.g_2 target, boolean firstResource) {
      String url = this.url;
      // stop tracking progress for this url
      ((HashMap) ProgressAppGlideModule.ProgressDispatcher.LISTENERS).remove(url);
      ((HashMap) ProgressAppGlideModule.ProgressDispatcher.PROGRESSES).remove(url);
      ProgressViews views = this.views;
      views.progressBar.setVisibility(8);
      views.imageView.setVisibility(0);
      return false;
   }
   
   @Override
   public boolean a(Object resource, Object model, i3.g_2 target, DataSource dataSource, boolean firstResource) {
      String url = this.url;
      // stop tracking progress for this url
      ((HashMap) ProgressAppGlideModule.ProgressDispatcher.LISTENERS).remove(url);
      ((HashMap) ProgressAppGlideModule.ProgressDispatcher.PROGRESSES).remove(url);
      ProgressViews views = this.views;
      views.progressBar.setVisibility(8);
      views.imageView.setVisibility(0);
      return false;
   }
}
