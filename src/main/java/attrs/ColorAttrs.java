/*
 * Holds one shared static array of four fixed integer ids.
 */
package attrs;

public final class ColorAttrs {
    public static final int[] attrIds = new int[]{
            2130903227, 2130903228, 2130903229, 2130903230
    };
}
