/*
 * Holds a status reply: a success flag, a code and a StatusData with an id and a state.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class StatusResponse {

    public final boolean success;
    public final int code;
    public final StatusData data;

    public StatusResponse(boolean success, int code, String locale, String message, StatusData data) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        Intrinsics.checkNotNullParameter(message, "message");
        this.success = success;
        this.code = code;
        this.data = data;
    }

    public static final class StatusData {
        public final int id;
        public final int state;

        /**
         * Keeps id and state; the type argument is not stored.
         */
        public StatusData(int id, int state, int type) {
            this.id = id;
            this.state = state;
        }
    }

}
