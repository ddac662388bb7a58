/*
 * Closed set of three checkout outcomes: Failed, Absent and Loaded. Each is a final subclass with
 * one shared Instance, so callers can compare by identity or type instead of creating objects.
 */
package app.checkout.state;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CheckoutState {
    /**
     * Each subclass calls this constructor with null; the marker carries no data and only
     * distinguishes it from the no-argument constructor.
     */
    public CheckoutState(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public CheckoutState() {
    }

    public static final class Failed extends CheckoutState {
        public static final CheckoutState.Failed Instance = new CheckoutState.Failed();

        public Failed() {
            super(null);
        }
    }

    public static final class Absent extends CheckoutState {
        public static final CheckoutState.Absent Instance = new CheckoutState.Absent();

        public Absent() {
            super(null);
        }
    }

    public static final class Loaded extends CheckoutState {
        public static final CheckoutState.Loaded Instance = new CheckoutState.Loaded();

        public Loaded() {
            super(null);
        }
    }
}
