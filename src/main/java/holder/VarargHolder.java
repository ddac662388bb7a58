/*
 * Keeps the varargs array itself: an array the caller passes in is held, not copied.
 */
package holder;

public final class VarargHolder {

    public VarargHolder(Object... objs) {
        super();

        values = objs;
    }

    public final Object[] values;
}
