/*
 * Reports download progress as a whole percentage on a ProgressViews bar, with a fixed scale of 1.
 */
package app.progress;

import com.quatetra.app.base.extensions.images.ProgressAppGlideModule;

public final class ProgressUpdater implements ProgressAppGlideModule.ProgressReporter {
   public final ProgressViews views;
   
   public ProgressUpdater(ProgressViews views) {
      this.views = views;
   }
   
   @Override
   public float getScale() {
      return 1.0F;
   }
   
   /**
    * Multiplies before dividing, so the integer result keeps its precision. For example, 512 bytes
    * of 2048 gives 51200 / 2048 = 25.
    */
   @Override
   public void update(long bytesRead, long contentLength) {
      this.views.progressBar.setProgress((int)(bytesRead * (long)100 / contentLength));
   }
}
