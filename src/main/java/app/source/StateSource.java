package app.source;

import v5.h_2;

/**
 * Source with a label, a callback hook and a flow of string states.
 */
public interface StateSource {
    interface Callback {
    }

    String getLabel();

    void observe(Callback callback);

    h_2<String> getStateFlow();
}
