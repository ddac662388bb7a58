package app.support;

import m5.ca_2;

/**
 * Returns the current value on every call; nothing is cached here.
 */
public final class LimitProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new LimitProvider();

    @Override
    public final Object get() {
        // Reading the field makes sure ConfigFlags is initialized.
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ca_2.o.a().b();
    }
}
