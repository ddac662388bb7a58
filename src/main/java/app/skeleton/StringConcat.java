/*
 * Joins text and an int through a StringBuilder presized to size.
 */
package app.skeleton;

public final class StringConcat {
    public static String concat(int size, String text, int value) {
        return new StringBuilder(size).append(text).append(value).toString();
    }
}
