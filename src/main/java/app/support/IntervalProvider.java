package app.support;

import m5.ma_2;

/**
 * Returns the current value on every call; nothing is cached here.
 */
public final class IntervalProvider implements ValueSupplier {
    public static final ValueSupplier INSTANCE = new IntervalProvider();

    @Override
    public final Object get() {
        // Reading the field makes sure ConfigFlags is initialized.
        ConfigFlag<Long> flag = ConfigFlags.longFlag;
        return ma_2.o.n.a().a();
    }
}
