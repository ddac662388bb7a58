/*
 * Packs a reporter with one progress reading into a Runnable, so the update call can be handed to
 * any code that runs Runnables.
 */
package app.progress;

import com.quatetra.app.base.extensions.images.ProgressAppGlideModule;

public final class ProgressNotifier implements Runnable {
   public final ProgressAppGlideModule.ProgressReporter listener;
   public final long bytesRead;
   public final long contentLength;

   /**
    * The fields are final, so the reporter gets the counts as they were at construction time.
    */
   @Override
   public final void run() {
      ProgressAppGlideModule.ProgressReporter listener = this.listener;
      long bytesRead = this.bytesRead;
      long contentLength = this.contentLength;

      listener.update(bytesRead, contentLength);
   }

   public ProgressNotifier(ProgressAppGlideModule.ProgressReporter listener, long bytesRead, long contentLength) {
      this.listener = listener;
      this.bytesRead = bytesRead;
      this.contentLength = contentLength;
   }
}
