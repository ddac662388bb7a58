/*
 * Holds a barcode-format bitmask in formatBits and gives it value equality, so equals and hashCode
 * depend on that one int alone. The static block pairs the powers of two from 1 to 4096 with one
 * BarcodeType each.
 */
package app.barcode;

import java.util.Arrays;
import java.util.HashMap;

import app.formats.BarcodeType;

@Deprecated
public class BarcodeFormatSet
{
    /**
     * Public and mutable, so a set stored as a hash key must keep its bits unchanged afterwards;
     * with the table's keys, 257 would combine 1 (CODE_128) and 256 (QR_CODE).
     */
    public int formatBits;
    
    // Builds the bit flag to barcode type table; the table is not kept.
    static {
        final HashMap<Integer, BarcodeType> formats = new HashMap<Integer, BarcodeType>();
        formats.put(1, BarcodeType.CODE_128);
        formats.put(2, BarcodeType.CODE_39);
        formats.put(4, BarcodeType.CODE_93);
        formats.put(8, BarcodeType.CODABAR);
        formats.put(16, BarcodeType.DATA_MATRIX);
        formats.put(32, BarcodeType.EAN_13);
        formats.put(64, BarcodeType.EAN_8);
        formats.put(128, BarcodeType.ITF);
        formats.put(256, BarcodeType.QR_CODE);
        formats.put(512, BarcodeType.UPC_A);
        formats.put(1024, BarcodeType.UPC_E);
        formats.put(2048, BarcodeType.PDF417);
        formats.put(4096, BarcodeType.AZTEC);
    }
    
    @Override
    public int hashCode() {
        // Arrays.hashCode over a single element gives 31 + formatBits, so bits 4 hash to 35 and
        // equal bits always hash alike.
        return Arrays.hashCode(new Object[] { this.formatBits });
    }
    
    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof BarcodeFormatSet)) {
            return false;
        }
        final BarcodeFormatSet barcodeFormatSet = (BarcodeFormatSet)o;
        return this.formatBits == barcodeFormatSet.formatBits;
    }
}
