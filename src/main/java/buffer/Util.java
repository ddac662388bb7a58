/*
 * Static helpers for bounds checking and byte comparison, plus a shared UTF-8 Charset.
 */
package buffer;

import java.nio.charset.Charset;

public final class Util {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset and byteCount is negative when either one is, via the sign bit. Comparing
        // size-offset with byteCount avoids overflow in offset+byteCount. Example: size 10, offset
        // 4, byteCount 7 gives 6 < 7, so it throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(
                    String.format("size=%s offset=%s byteCount=%s", size, offset, byteCount));
        }
    }

    public static boolean rangeEquals(
            byte[] aBytes, int aOffset, byte[] bBytes, int bOffset, int byteCount) {
        // Arrays are not bounds-checked up front, so the caller must make both ranges fit. A
        // byteCount of 0 or less returns true.
        for (int i = 0; i < byteCount; i++) {
            if (aBytes[i + aOffset] != bBytes[i + bOffset]) return false;
        }
        return true;
    }
}
