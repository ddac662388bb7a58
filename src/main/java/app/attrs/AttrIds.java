/*
 * Holds one shared, fixed array of eleven attribute resource ids.
 */
package app.attrs;

public final class AttrIds {
    // Attribute resource ids
    public static final int[] attrIds = {
            2130903087, 2130903220, 2130903221,
            2130903377, 2130903378,
            2130903513, 2130903514,
            2130903530, 2130903643,
            2130903644, 2130904074
    };
}
