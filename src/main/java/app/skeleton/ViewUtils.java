/*
 * Gathers static helpers for three jobs: swapping views or RecyclerViews for skeleton loading
 * placeholders, Play services and font lookups, and writing id-tagged fields into a Parcel. The
 * skeleton builders apply defaults chosen by mask bits, build their config through skeletonConfig
 * and return a SkeletonLoader. Each Parcel writer emits a header holding the field id and payload
 * size, then the payload. Fixed-size values call writeHeader directly, while variable ones reserve
 * a size slot with beginVarHeader, write, then patch it with finishVarHeader, so every begin needs
 * its matching finish on the same parcel with the position left at the payload's end.
 */
package app.skeleton;

import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Status;
import com.quatetra.app.R;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import com.afollestad.materialdialogs.MaterialDialog;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.ApiException;

import androidx.core.content.res.ResourcesCompat;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import com.faltenreich.skeletonlayout.recyclerview.SkeletonRecyclerView;

import androidx.core.content.ContextCompat;

import com.faltenreich.skeletonlayout.SkeletonConfig;
import com.faltenreich.skeletonlayout.SkeletonLayout;
import com.faltenreich.skeletonlayout.mask.SkeletonShimmerDirection;
import skeleton.SkeletonLoader;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ViewUtils {
    /** A skeleton of itemCount rows of layoutId over rv, in the default style. */
    public static SkeletonLoader createRecyclerSkeleton(RecyclerView rv, int layoutId, int itemCount) {
        // The mask 124 sets bits 4, 8, 16, 32 and 64, so mask colour, corner radius, shimmer flag,
        // shimmer colour and duration take their defaults. Bit 2 stays clear, so the passed
        // itemCount is kept, and the zero arguments here are replaced rather than used.
        return createRecyclerSkeleton(rv, layoutId, itemCount, 0, 0.0F, false, 0, 0L, 124);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public static SkeletonLoader createRecyclerSkeleton(RecyclerView rv, int layoutId, int itemCount, int maskColor, float cornerRadius, boolean shimmerEnabled, int shimmerColor, long shimmerDuration, int mask) {
        // Bit 1 is not read, so rv and layoutId are always taken as passed; with bit 2 set the
        // skeleton shows 3 rows whatever itemCount was.
        if ((mask & 2) != 0) {
            itemCount = 3;
        }

        if ((mask & 4) != 0) {
            // Default colours come from resources through the RecyclerView's own context.
            maskColor = ContextCompat.getColor(rv.getContext(), R.color.skeleton_mask);
        }

        if ((mask & 8) != 0) {
            cornerRadius = 25f;
        }

        if ((mask & 16) != 0) {
            shimmerEnabled = true;
        }

        if ((mask & 32) != 0) {
            shimmerColor = ContextCompat.getColor(rv.getContext(), R.color.skeleton_shimmer);
        }

        if ((mask & 64) != 0) {
            shimmerDuration = 2000L;
        }

        // The RecyclerView, row layout and row count go to SkeletonRecyclerView together with the
        // built config, and the result is wrapped in a SkeletonLoader.
        return new SkeletonLoader(new SkeletonRecyclerView(rv, layoutId, itemCount, skeletonConfig(maskColor, cornerRadius, shimmerEnabled, shimmerColor, shimmerDuration)));
    }

    // The skeletonlayout 5 form of the mask, corner, shimmer and shimmer colour and duration settings.
    private static SkeletonConfig skeletonConfig(int maskColor, float cornerRadius, boolean shimmerEnabled, int shimmerColor, long shimmerDuration) {
        // Shimmer direction is fixed to left to right and the angle to the library default; only
        // the five passed values vary between callers.
        return new SkeletonConfig(maskColor, cornerRadius, shimmerEnabled, shimmerColor, shimmerDuration,
                SkeletonShimmerDirection.LEFT_TO_RIGHT, SkeletonLayout.DEFAULT_SHIMMER_ANGLE);
    }

    /**
     * Returns obj unchanged so the check can be used inline; null throws with a fixed message.
     */
    public static <T> T requireNonNull(T obj) {
        if (obj == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return obj;
    }


    // Each set bit of mask replaces the matching argument with its default value.
    public static SkeletonLoader createSkeletonDefaults(View view, int maskColor, float cornerRadius, boolean shimmerEnabled, int shimmerColor, long shimmerDuration, int mask) {
        // Bits here start at 1 for maskColor, one place lower than in createRecyclerSkeleton,
        // since this method has no itemCount; mask 31 applies all five defaults.
        if ((mask & 1) != 0) {
            maskColor = ContextCompat.getColor(view.getContext(), R.color.skeleton_mask);
        }

        if ((mask & 2) != 0) {
            cornerRadius = 25f;
        }

        if ((mask & 4) != 0) {
            shimmerEnabled = true;
        }

        if ((mask & 8) != 0) {
            shimmerColor = ContextCompat.getColor(view.getContext(), R.color.skeleton_shimmer);
        }

        if ((mask & 16) != 0) {
            shimmerDuration = 2000L;
        }

        // Unlike the RecyclerView variant, this swaps the view in place inside its parent through
        // createSkeleton.
        return createSkeleton(view, maskColor, cornerRadius, shimmerEnabled, shimmerColor, shimmerDuration);
    }


    /**
     * literal is a font resource id loaded directly, while resource is a theme attribute first
     * resolved to a font id; bit 2 of mask discards resource.
     */
    public static Typeface loadFont(MaterialDialog builder, Integer literal, Integer resource, int mask) {
        if ((mask & 2) != 0) {
            resource = null;
        }

        // With neither value given the call fails rather than returning null.
        if (literal == null && resource == null) {
            throw new IllegalArgumentException("font: You must specify a resource ID or literal value");
        }

        // literal wins when both are given; any failure while loading is printed and turned into a
        // null result.
        if (literal != null) {
            try {
                return ResourcesCompat.getFont(builder.getWindowContext(), literal);
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        }

        if (resource == null) {
            throw new IllegalArgumentException("Required value was null.");
        }

        // The one-element attribute array means index 0 of typedArray is that attribute.
        TypedArray typedArray = builder.getWindowContext().getTheme().obtainStyledAttributes(new int[]{resource});

        try {
            int realId = typedArray.getResourceId(0, 0);
            // A result of 0 means the theme gives the attribute no resource, so no font is
            // returned.
            if (realId == 0) {
                return null;
            } else {
                try {
                    return ResourcesCompat.getFont(builder.getWindowContext(), realId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    return null;
                }
            }
        } finally {
            // recycle sits in finally so the TypedArray is released on every return path,
            // including the null and caught-failure returns.
            typedArray.recycle();
        }
    }


    /**
     * A status carrying a resolution becomes a ResolvableApiException, whose type lets a caller
     * start that resolution; any other status becomes a plain ApiException.
     */
    public static ApiException fromStatus(Status status) {
        if (status.getResolution() != null) {
            return new ResolvableApiException(status);
        } else {
            return new ApiException(status);
        }
    }


    /**
     * Collects the children in index order into a new list, so later changes to the group do not
     * alter it.
     */
    public static final List<View> getChildViews(ViewGroup group) {
        int childCount = group.getChildCount();
        IntProgression indices;
        if (childCount <= Integer.MIN_VALUE) {
            indices = IntRange.Companion.getEMPTY();
        } else {
            // IntRange is inclusive, so childCount 3 yields 0..2 and childCount 0 yields the empty
            // range 0..-1.
            indices = new IntRange(0, childCount - 1);
        }

        // The capacity is only a hint; the loop adds every child regardless.
        ArrayList<View> children = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
        Iterator iterator = indices.iterator();

        while (iterator.hasNext()) {
            int index = ((IntIterator) iterator).nextInt();

            View child = group.getChildAt(index);
            children.add(child);
        }

        return children;
    }


    // Fills in the size placeholder written by beginVarHeader.
    public static void finishVarHeader(Parcel parcel, int start) {
        // Example: beginVarHeader returned start 108 with the placeholder at 104; after a 20-byte
        // payload the position is 128, so 20 is written at 104 and the position goes back to 128
        // for the next field.
        int position = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(position - start);
        parcel.setDataPosition(position);
    }

    // Sizes of 0xffff and above are written as a separate int after the header.
    public static void writeHeader(Parcel parcel, int id, int size) {
        // Short form packs id into the low 16 bits and size into the high 16, e.g. id 3 and size 8
        // give 3 | (8 << 16) = 524291. 65535 is the marker value itself, so from there up the high
        // half is all ones and the size follows as its own int.
        if (size >= 65535) {
            parcel.writeInt(-65536 | id);
            parcel.writeInt(size);
            return;
        }
        parcel.writeInt(id | (size << 16));
    }


    /**
     * Throws with the caller's message when expression is false, and does nothing otherwise.
     */
    public static void checkArgument(boolean expression, String errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessage);
        }
    }

    /**
     * Same as requireNonNull but with the caller's message on null.
     */
    public static <T> T requireNonNullWithMessage(T obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }


    // Replaces the view in its parent with a skeleton wrapping it.
    public static final SkeletonLoader createSkeleton(View view, int maskColor, float cornerRadius, boolean shimmerEnabled, int shimmerColor, long shimmerDuration) {
        // Only a ViewGroup parent is handled; with none, the skeleton is built around the view and
        // not added anywhere.
        ViewParent viewParent = view.getParent();
        ViewGroup parent = viewParent instanceof ViewGroup ? (ViewGroup) viewParent : null;

        // Index and layout params are read before removal, since removeView shifts the child order
        // and the skeleton must take the view's slot with the same sizing.
        int index = 0;
        if (parent != null) {
            index = parent.indexOfChild(view);
        }

        ViewGroup.LayoutParams layout = view.getLayoutParams();
        if (parent != null) {
            // Removing first lets SkeletonLayout take the view, as Android allows a view only one
            // parent.
            parent.removeView(view);
        }

        SkeletonLayout skeleton = new SkeletonLayout(view, skeletonConfig(maskColor, cornerRadius, shimmerEnabled, shimmerColor, shimmerDuration));
        if (layout != null) {
            skeleton.setLayoutParams(layout);
        }

        if (parent != null) {
            // Inserting at the saved index keeps sibling order, e.g. a view at position 2 of a
            // LinearLayout stays third.
            parent.addView(skeleton, index);
        }

        return new SkeletonLoader(skeleton);
    }


    /**
     * Maps Play services status codes to their constant names; codes 1, 9, 11 and 12, and any
     * value outside the listed cases, fall to the default.
     */
    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case -1:
                return "SUCCESS_CACHE";
            case 0:
                return "SUCCESS";
            case 2:
                return "SERVICE_VERSION_UPDATE_REQUIRED";
            case 3:
                return "SERVICE_DISABLED";
            case 4:
                return "SIGN_IN_REQUIRED";
            case 5:
                return "INVALID_ACCOUNT";
            case 6:
                return "RESOLUTION_REQUIRED";
            case 7:
                return "NETWORK_ERROR";
            case 8:
                return "INTERNAL_ERROR";
            case 10:
                return "DEVELOPER_ERROR";
            case 13:
                return "ERROR";
            case 14:
                return "INTERRUPTED";
            case 15:
                return "TIMEOUT";
            case 16:
                return "CANCELED";
            case 17:
                return "API_NOT_CONNECTED";
            case 18:
                return "DEAD_CLIENT";
            default:
                // Example: 99 gives "unknown status code: 99"; 32 is only the builder's starting
                // capacity.
                return StringConcat.concat(32, "unknown status code: ", statusCode);
        }
    }

    public static boolean isMediaContentUri(Uri uri) {
        // True only when the scheme is content and the authority is exactly media; file URIs,
        // other providers and null give false.
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    public static boolean isSmallEnough(int width, int height) {
        // Limits are inclusive: 512 by 384 passes, 513 wide fails, and Integer.MIN_VALUE in either
        // dimension counts as not small.
        return (width == Integer.MIN_VALUE || height == Integer.MIN_VALUE || width > 512 || height > 384) ? false : true;
    }

    /**
     * Null with writeNull true writes a header of size 0 and no payload; with writeNull false the
     * field is left out entirely. Every write method below follows the same rule.
     */
    public static void writeBooleanObject(Parcel parcel, int id, Boolean value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        // Booleans take a fixed 4-byte slot holding 1 or 0.
        writeHeader(parcel, id, 4);
        parcel.writeInt(value.booleanValue() ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle bundle, boolean writeNull) {
        if (bundle == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        // The payload goes between beginVarHeader and finishVarHeader so the size slot ends up
        // holding the bytes the payload took.
        int beginVarHeader = beginVarHeader(parcel, id);
        parcel.writeBundle(bundle);
        finishVarHeader(parcel, beginVarHeader);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] bytes, boolean writeNull) {
        if (bytes == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int beginVarHeader = beginVarHeader(parcel, id);
        parcel.writeByteArray(bytes);
        finishVarHeader(parcel, beginVarHeader);
    }

    public static void writeByteArrays(Parcel parcel, int id, byte[][] byteArrays, boolean writeNull) {
        if (byteArrays == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int beginVarHeader = beginVarHeader(parcel, id);
        int length = byteArrays.length;
        // The array count comes first, then each inner array in order.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            parcel.writeByteArray(byteArrays[index]);
        }
        finishVarHeader(parcel, beginVarHeader);
    }

    public static void writeBinder(Parcel parcel, int id, IBinder binder, boolean writeNull) {
        if (binder == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int beginVarHeader = beginVarHeader(parcel, id);
        parcel.writeStrongBinder(binder);
        finishVarHeader(parcel, beginVarHeader);
    }

    public static void writeIntArray(Parcel parcel, int id, int[] values, boolean writeNull) {
        if (values == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int beginVarHeader = beginVarHeader(parcel, id);
        parcel.writeIntArray(values);
        finishVarHeader(parcel, beginVarHeader);
    }

    public static void writeLongObject(Parcel parcel, int id, Long value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        // A Long takes a fixed 8-byte slot.
        writeHeader(parcel, id, 8);
        parcel.writeLong(value.longValue());
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable parcelable, int flags, boolean writeNull) {
        if (parcelable == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int beginVarHeader = beginVarHeader(parcel, id);
        // flags pass straight through to the parcelable's own writeToParcel.
        parcelable.writeToParcel(parcel, flags);
        finishVarHeader(parcel, beginVarHeader);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int beginVarHeader = beginVarHeader(parcel, id);
        parcel.writeString(value);
        finishVarHeader(parcel, beginVarHeader);
    }

    public static void writeStringList(Parcel parcel, int id, List<String> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int beginVarHeader = beginVarHeader(parcel, id);
        parcel.writeStringList(list);
        finishVarHeader(parcel, beginVarHeader);
    }

    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] parcelables, int flags, boolean writeNull) {
        if (parcelables == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int beginVarHeader = beginVarHeader(parcel, id);
        int length = parcelables.length;
        // After the count, each element is written in its length-prefixed form, or as a single 0
        // int when the element is null.
        parcel.writeInt(length);
        for (int index = 0; index < length; index++) {
            Parcelable parcelable = parcelables[index];
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                writeParcelableWithLength(parcel, parcelable, flags);
            }
        }
        finishVarHeader(parcel, beginVarHeader);
    }

    public static <T extends Parcelable> void writeParcelableList(Parcel parcel, int id, List<T> list, boolean writeNull) {
        if (list == null) {
            if (writeNull) {
                writeHeader(parcel, id, 0);
                return;
            }
            return;
        }
        int beginVarHeader = beginVarHeader(parcel, id);
        int size = list.size();
        parcel.writeInt(size);
        for (int index = 0; index < size; index++) {
            Parcelable parcelable = list.get(index);
            if (parcelable == null) {
                parcel.writeInt(0);
            } else {
                // List elements are always written with flags 0.
                writeParcelableWithLength(parcel, parcelable, 0);
            }
        }
        finishVarHeader(parcel, beginVarHeader);
    }

    // Writes a header with a size placeholder and returns the position after it.
    public static int beginVarHeader(Parcel parcel, int id) {
        // The first int takes the long header form, with its high half all ones, so the size can
        // be a full int patched in later.
        parcel.writeInt(id | -65536);
        parcel.writeInt(0);
        // The returned position is where the payload starts; finishVarHeader needs it and steps 4
        // bytes back to reach the placeholder.
        return parcel.dataPosition();
    }

    // Writes a placeholder, then the parcelable, then replaces the placeholder with the written length.
    public static <T extends Parcelable> void writeParcelableWithLength(Parcel parcel, T parcelable, int flags) {
        int dataPosition = parcel.dataPosition();
        // 1 is a placeholder overwritten below, while a null element is instead written by the
        // callers as a bare 0.
        parcel.writeInt(1);
        int dataPosition2 = parcel.dataPosition();
        parcelable.writeToParcel(parcel, flags);
        int dataPosition3 = parcel.dataPosition();
        parcel.setDataPosition(dataPosition);
        // Example: placeholder at 200 and payload from 204 to 240, so 36 is written at 200 and the
        // position returns to 240.
        parcel.writeInt(dataPosition3 - dataPosition2);
        parcel.setDataPosition(dataPosition3);
    }
}
