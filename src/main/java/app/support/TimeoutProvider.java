package app.support;

import m5.s8_2;

/**
 * Returns the current value on every call; nothing is cached here.
 */
public final class TimeoutProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new TimeoutProvider();

    @Override
    public final Object get() {
        // Reading the field makes sure ConfigFlags is initialized.
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return s8_2.o.a().C();
    }
}
