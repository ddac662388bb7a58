/*
 * Rebuilds a FlagsData from a parcel of tagged fields. ParcelReader.readHeader gives the end
 * position, each field header then routes its value into one of eight slots by id, and the slots
 * go to the FlagsData constructor in id order 2 to 9.
 */
package app.phenotype;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class PhenotypeFlagsCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int end = ParcelReader.readHeader(parcel);
        // An id absent from the parcel leaves its slot null, and a repeated id keeps the last
        // value read.
        String text = null;
        byte[] bytes = null;
        byte[][] byteArrays4 = null;
        byte[][] byteArrays5 = null;
        byte[][] byteArrays6 = null;
        byte[][] byteArrays7 = null;
        int[] ints = null;
        byte[][] byteArrays9 = null;
        while (parcel.dataPosition() < end) {
            final int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xFFFF & header) {
                case 2: {
                    text = ParcelReader.readString(parcel, header);
                    break;
                }
                case 3: {
                    bytes = ParcelReader.readByteArray(parcel, header);
                    break;
                }
                case 4: {
                    byteArrays4 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                }
                case 5: {
                    byteArrays5 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                }
                case 6: {
                    byteArrays6 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                }
                case 7: {
                    byteArrays7 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                }
                // For example, a header whose low 16 bits are 8 goes to readIntArray and fills
                // ints.
                case 8: {
                    ints = ParcelReader.readIntArray(parcel, header);
                    break;
                }
                case 9: {
                    byteArrays9 = ParcelReader.readByteArrayArray(parcel, header);
                    break;
                }
                default: {
                    // Ids outside 2 to 9, including 1, go to skipField rather than into any slot.
                    ParcelReader.skipField(parcel, header);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new FlagsData(text, bytes, byteArrays4, byteArrays5, byteArrays6, byteArrays7, ints, byteArrays9);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Returns an array of n null slots typed as FlagsData.
        return new FlagsData[n];
    }
}
