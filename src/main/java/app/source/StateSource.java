/*
 * Declares a labelled, observable state source that also yields its state as a Task.
 */
package app.source;

import com.google.android.gms.tasks.Task;

public interface StateSource {
    interface Callback {
    }

    String getLabel();

    void observe(Callback callback);

    Task<String> getStateFlow();
}
