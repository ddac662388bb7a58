/*
 * Wraps one of two deferred calls in a Runnable, and the constructor used fixes which call run
 * makes. Mode 0 passes the code and the event to zzb on the object zza returns for the logger.
 * Mode 1 passes the code, the string payload and 4 to j on the notifier.
 */
package logging;

import com.google.android.gms.vision.clearcut.DynamiteClearcutLogger;

import e7.s0_2;

import o5.v_2;

public final class LoggingTask implements Runnable {
  /**
   * Set only by the constructors, to 0 or 1; the casts of payload and owner in run depend on it
   * matching the constructor that was used.
   */
  public final int mode;

  public final Object payload;

  public final int code;

  public final Object owner;

  public LoggingTask(DynamiteClearcutLogger logger, int code, v_2 event) {
    this.mode = 0;
    this.payload = logger;
    this.code = code;
    this.owner = event;
  }

  public LoggingTask(s0_2 moduleNotifier, int code, String payload) {
    this.mode = 1;
    this.owner = moduleNotifier;
    this.code = code;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (this.mode) {

      case 0:
        DynamiteClearcutLogger.zza((DynamiteClearcutLogger) (Object) this.payload).zzb(this.code, (v_2) this.owner);
        break;

      default:
        s0_2 moduleNotifier = (s0_2) this.owner;
        int code = this.code;
        String payload = (String) this.payload;

        // An a_2 failure is caught and logged together with the exception instead of escaping run.
        try {
          moduleNotifier.j(code, payload, 4);
        } catch (g7.a_2 exception) {
          s0_2.g.c(5, "notifyModuleCompleted failed", new Object[] {exception});
        }
    }
  }
}
