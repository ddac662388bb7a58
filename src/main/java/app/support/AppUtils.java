/*
 * Static helpers called directly by the rest of the program; the only shared state is the public
 * static sharedInstance field. The largest path applies a binary patch: applyPatch reads a header
 * and then a stream of one-byte opcodes. It sends literal bytes through copyFromStream and ranges
 * of a source through copyRange, and checks each copy against the output bytes still allowed.
 * verifyTableColumns and restrictDatabaseFilePermissions create or check an SQLite table and
 * tighten its file permissions, reporting problems to the given monitor. The remaining helpers
 * build image URLs and load them into ImageViews, read and write Bundle values, compose
 * colon-joined keys and convert lists.
 */
package app.support;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.quatetra.app.R;

import app.checkout.state.CheckoutState;
import app.progress.DefaultGlideOptions;
import h3.a_2;
import h9.ResponseHandle;
import i5.ve_2;
import k2.e_2;
import k2.j_2;
import app.skeleton.StringConcat;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class AppUtils {
    /**
     * Static and publicly assignable, so a single value is shared by every caller of this class.
     */
    public static w6.e_2 sharedInstance;

    /**
     * Treats strArr and strArr2 as parallel key and value arrays and returns the value at the
     * first index whose key equals str; a null str matches only a null key. Only the first
     * min(lengths) pairs are searched, and no match gives null. Example: str "b", keys {"a","b"},
     * values {"1","2","3"} returns "2".
     */
    public static String lookupValue(String str, String[] strArr, String[] strArr2) {
        // A null value array is rejected here with an explicit message, while a null key array
        // fails on its length read instead.
        if (strArr2 == null) {
            throw new NullPointerException("null reference");
        }
        int min = Math.min(strArr.length, strArr2.length);
        for (int i = 0; i < min; i++) {
            if (str == null && strArr[i] == null) {
                return strArr2[i];
            }
            if (str != null && str.equals(strArr[i])) {
                return strArr2[i];
            }
        }
        return null;
    }

    /**
     * A true response.b() with a non-null body gives Success wrapping the body. A true result with
     * a null body gives Empty with Loaded, and a false result gives Empty with Absent whatever the
     * body holds.
     */
    public static final <T> ResponseHandle<CheckoutState, T> toResult(bg.d0_2<T> response) {
        ge.j_2.e(response, "<this>");
        T t = response.b;
        if (response.b()) {
            if (t != null) {
                return new ResponseHandle.Success<>(t);
            }
            return new ResponseHandle.Empty<>(CheckoutState.Loaded.INSTANCE);
        }

        return new ResponseHandle.Empty<>(CheckoutState.Absent.INSTANCE);
    }

    /**
     * Linear interpolation from f2 to f3 by fraction f4: f4 = 0 gives f2 and f4 = 1 gives f3, so
     * lerp(10, 20, 0.25) = 0.25*20 + 0.75*10 = 12.5. Values of f4 outside 0..1 extrapolate rather
     * than clamp.
     */
    public static float lerp(float f2, float f3, float f4) {
        return (f4 * f3) + ((1.0f - f4) * f2);
    }

    /**
     * Copies exactly i bytes from dataInputStream to outputStream through bArr in chunks of at
     * most 16384, so bArr must hold at least that many bytes. outputLength is the output room
     * left, and a longer copy is refused before anything is written. Example: i = 40000 copies
     * 16384, 16384, then 7232.
     */
    public static void copyFromStream(byte[] bArr, DataInputStream dataInputStream, OutputStream outputStream, int i, long outputLength) throws IOException {
        if (i < 0) {
            throw new IOException("copyLength negative");
        } else if (i > outputLength) {
            throw new IOException("Output length overrun");
        } else {
            while (i > 0) {
                try {
                    int min = Math.min(i, 16384);
                    dataInputStream.readFully(bArr, 0, min);
                    outputStream.write(bArr, 0, min);
                    i -= min;
                } catch (EOFException e) {
                    throw new IOException("patch underrun");
                }
            }
        }
    }

    /**
     * Joins the path segment str, the size 500 and obj (as its toString form) after a fixed base;
     * the String result is typed as Object.
     */
    public static final Object getImageUrl500(String str, Object obj) {
        return "https://images.example/storage/assets/images/" + str + "/500/" + obj;
    }

    /**
     * Looks up the string resource google_app_id in package str2, resolving the package from
     * context when str2 is null or empty. A null context throws NullPointerException before any
     * lookup.
     */
    public static String getGoogleAppId(Context context, String str, String str2) {
        if (context != null) {
            Resources resources = context.getResources();
            if (TextUtils.isEmpty(str2)) {
                str2 = GoogleAppIdResolver.resourcePackageName(context);
            }
            return GoogleAppIdResolver.lookupString("google_app_id", resources, str2);
        }
        throw new NullPointerException("null reference");
    }

    /**
     * Joins with a colon, e.g. ("a", "b") gives "a:b". String.valueOf sizes a null str2 as "null",
     * which matches what append writes; a null str throws on its length.
     */
    public static String composeKey(String str, String str2) {
        StringBuilder sb = new StringBuilder(str.length() + 1 + String.valueOf(str2).length());
        sb.append(str);
        sb.append(":");
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Same as composeKey with three parts, e.g. ("a", "b", "c") gives "a:b:c"; the extra 2 in the
     * capacity covers both colons.
     */
    public static String composeKey3(String str, String str2, String str3) {
        StringBuilder sb = new StringBuilder(str.length() + 2 + String.valueOf(str2).length() + String.valueOf(str3).length());
        sb.append(str);
        sb.append(":");
        sb.append(str2);
        sb.append(":");
        sb.append(str3);
        return sb.toString();
    }

    /**
     * Same as getImageUrl500 with the 300 size segment; loadImageWithThumbnail uses it for the
     * smaller request.
     */
    public static final Object getImageUrl300(String str, Object obj) {
        return "https://images.example/storage/assets/images/" + str + "/300/" + obj;
    }

    /**
     * Passing viewGroup lets the layout's root params resolve against it, while attachToRoot false
     * leaves adding the view to the caller.
     */
    public static final View inflate(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
        ge.j_2.d(view, "inflate");
        return view;
    }

    // Loads the 500px image with the 300px image as its thumbnail.
    public static final void loadImageWithThumbnail(ImageView imageView, String str, Object image) {
        // Only image is checked here. Both requests use the default options and the r2.k_2.a disk
        // cache strategy, and the 300 request is built first because the 500 request takes it as
        // its thumbnail.
        ge.j_2.e(image, "image");
        a_2 thumbnailRequest = e_2.d(imageView.getContext()).l(new DefaultGlideOptions()).r(getImageUrl300(str, image));
        r2.k_2 diskCacheStrategy = r2.k_2.a;
        a_2 thumbnailOptions = ((j_2) thumbnailRequest.f(diskCacheStrategy)).c();
        ge.j_2.d(thumbnailOptions,
                "with(context)\n        .applyDefaultRequestOptions(ImageRequest())\n        .load(medRes(path, image))\n        .diskCacheStrategy(DiskCacheStrategy.ALL)\n        .centerCrop()");
        j_2 thumbnail = (j_2) thumbnailOptions;
        ((j_2) ((j_2) e_2.d(imageView.getContext()).l(new DefaultGlideOptions()).r(getImageUrl500(str, image)).c()).Q(thumbnail).f(diskCacheStrategy)).J(imageView);
    }

    /**
     * A null URL returns early without touching the view. Otherwise the URL is loaded with the
     * ic_default drawable passed to both h and q of the options, plus the shared disk cache
     * strategy.
     */
    public static final void loadImageWithPlaceholder(ImageView imageView, String str) {
        ge.j_2.e(imageView, "imageView");
        if (str == null) {
            return;
        }
        e_2.d(imageView.getContext()).l(new h3.e_2().h(R.drawable.ic_default).q(R.drawable.ic_default).f(r2.k_2.a)).s(str).J(imageView);
    }

    /**
     * Same flow as loadImageWithPlaceholder, with the colorGray resource in place of the drawable.
     */
    public static final void loadImageWithColorPlaceholder(ImageView imageView, String str) {
        ge.j_2.e(imageView, "imageView");
        if (str == null) {
            return;
        }
        e_2.d(imageView.getContext()).l(new h3.e_2().h(R.color.colorGray).q(R.color.colorGray).f(r2.k_2.a)).s(str).J(imageView);
    }

    /**
     * Loads the URL with no extra options; a null URL leaves the view unchanged.
     */
    public static final void loadImageSimple(ImageView imageView, String str) {
        ge.j_2.e(imageView, "imageView");
        if (str == null) {
            return;
        }
        e_2.d(imageView.getContext()).s(str).J(imageView);
    }

    /**
     * Loads an already-built Drawable rather than a URL, applying the options from h3.e_2.D()
     * together with the default options and disk cache strategy.
     */
    public static final void loadCircleCrop(ImageView imageView, Drawable drawable) {
        h3.e_2 circleCrop = h3.e_2.D();
        ge.j_2.d(circleCrop, "circleCropTransform()");

        ((j_2) e_2.d(imageView.getContext()).l(new DefaultGlideOptions()).q(drawable).E_2(circleCrop).f(r2.k_2.a)).J(imageView);
    }

    /**
     * Builds the URL inline with the recepts segment and size 500 instead of calling
     * getImageUrl500, and applies no default options.
     */
    public static final void loadRecipeImage(ImageView imageView, String str) {
        ge.j_2.e(str, "image");
        ((j_2) e_2.d(imageView.getContext()).s("https://images.example/storage/assets/images/recepts/500/" + str).f(r2.k_2.a)).J(imageView);
    }

    /**
     * Writes setting 1 for componentName only when its current setting is neither 1 nor 2 and the
     * package info does not already show it enabled. The package info is fetched with 512 OR-ed
     * into the caller's flags i, and its activities, services and providers are scanned for the
     * class name.
     */
    public static void ensureComponentEnabled(PackageManager packageManager, ComponentName componentName, int i) {
        int componentEnabledSetting = packageManager.getComponentEnabledSetting(componentName);
        if (!(componentEnabledSetting == 1 || componentEnabledSetting == 2)) {
            boolean enabled;
            try {
                String packageName = componentName.getPackageName();
                String className = componentName.getClassName();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, i | 512);
                ComponentInfo[][] componentInfoArr = {packageInfo.activities, packageInfo.services, packageInfo.providers};
                ComponentInfo match = null;
                // The outer loop stops once match is set, so a name found among activities wins
                // over services, and services win over providers.
                for (int i2 = 0; i2 < 3 && match == null; i2++) {
                    ComponentInfo[] componentInfoArr2 = componentInfoArr[i2];
                    if (componentInfoArr2 != null) {
                        for (ComponentInfo componentInfo : componentInfoArr2) {
                            if (componentInfo.name.equals(className)) {
                                match = componentInfo;
                                break;
                            }
                        }
                    }
                }
                enabled = match != null && match.isEnabled();
            } catch (PackageManager.NameNotFoundException e) {
                enabled = false;
            }
            if (!enabled) {
                packageManager.setComponentEnabledSetting(componentName, 1, 1);
            }
        }
    }

    /**
     * Euclidean distance between (f2, f3) and (f4, f5), computed in double by hypot, e.g. (0,0) to
     * (3,4) gives 5.
     */
    public static float distance(float f2, float f3, float f4, float f5) {
        return (float) Math.hypot((double) (f4 - f2), (double) (f5 - f3));
    }

    /**
     * Returns the default obj when the key is missing or maps to null, and the stored value when
     * its class is cls or a subclass. Any other type throws IllegalStateException naming the key
     * and both types. Example: a stored Long with cls Long.class is returned, but the same value
     * with long.class throws, because a primitive class is not assignable from Long.
     */
    public static <T> T getValue(Bundle bundle, String str, Class<T> cls, T obj) {
        Object obj2 = bundle.get(str);
        if (obj2 == null) {
            return obj;
        }
        if (cls.isAssignableFrom(obj2.getClass())) {
            return (T) obj2;
        }
        throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", str, cls.getCanonicalName(), obj2.getClass().getCanonicalName()));
    }

    /**
     * Stores obj under the fixed key "value". Double and Long keep their numeric type, while
     * anything else, including Integer or Float, is stored as its toString text; a null obj throws
     * from toString.
     */
    public static void putValue(Bundle bundle, Object obj) {
        if (obj instanceof Double) {
            bundle.putDouble("value", ((Double) obj).doubleValue());
        } else if (obj instanceof Long) {
            bundle.putLong("value", ((Long) obj).longValue());
        } else {
            bundle.putString("value", obj.toString());
        }
    }

    /**
     * cls only supplies the message text; String.valueOf turns a class without a canonical name,
     * such as an anonymous class, into "null must be set" instead of failing the concat.
     */
    public static <T> void requireSet(T obj, Class<T> cls) {
        if (obj == null) {
            throw new IllegalStateException(String.valueOf(cls.getCanonicalName()).concat(" must be set"));
        }
    }

    public static <T> void checkProvided(T obj) {
        if (obj == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    /**
     * Turns each entry with a non-empty n into a com.google.firebase.auth.a_2 built from its o, p,
     * q and n fields, and skips null entries and entries with empty n. A null or empty input still
     * yields a new empty ArrayList, so the result is never null.
     */
    public static List<r7.o_2> toUserInfoList(List<ve_2> list) {
        com.google.firebase.auth.a_2 info;
        if (list == null || list.isEmpty()) {
            return new ArrayList<>();
        }
        ArrayList<r7.o_2> arrayList = new ArrayList<>();
        for (ve_2 entry : list) {
            if (entry == null || TextUtils.isEmpty(entry.n)) {
                info = null;
            } else {
                String str = entry.o;
                String str2 = entry.p;
                long j2 = entry.q;
                String str3 = entry.n;
                x4.a_2.f(str3);
                info = new com.google.firebase.auth.a_2(str, str2, j2, str3);
            }
            if (info != null) {
                arrayList.add(info);
            }
        }
        return arrayList;
    }

    /**
     * Clears read and write for everyone, then grants them back to the owner alone, so after four
     * successful calls only the owner can read and write the file. A failed step is only logged
     * through monitor.i, and the later steps still run.
     */
    public static void restrictDatabaseFilePermissions(com.google.android.gms.measurement.internal.b_2 monitor, SQLiteDatabase sQLiteDatabase) {
        if (monitor != null) {
            File file = new File(sQLiteDatabase.getPath());
            if (!file.setReadable(false, false)) {
                monitor.i.c("Failed to turn off database read permission");
            }
            if (!file.setWritable(false, false)) {
                monitor.i.c("Failed to turn off database write permission");
            }
            if (!file.setReadable(true, true)) {
                monitor.i.c("Failed to turn on database read permission for owner");
            }
            if (!file.setWritable(true, true)) {
                monitor.i.c("Failed to turn on database write permission for owner");
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Monitor must not be null");
    }

    /**
     * Creates table str with the SQL in str2 when SQLITE_MASTER has no row by that name, then
     * checks the table's columns. Every name in the comma-separated str3 must exist or
     * SQLiteException is thrown. strArr pairs an optional column with SQL that runs when that
     * column is absent, and any columns left over are logged as extra.
     */
    public static void verifyTableColumns(com.google.android.gms.measurement.internal.b_2 monitor, SQLiteDatabase sQLiteDatabase, String str, String str2, String str3, String[] strArr) {
        if (monitor != null) {
            boolean tableExists = false;
            Cursor cursor = null;
            try {
                cursor = sQLiteDatabase.query("SQLITE_MASTER", new String[]{"name"}, "name=?", new String[]{str}, null, null, null);
                tableExists = cursor.moveToFirst();
            } catch (SQLiteException e) {
                monitor.i.e("Error querying for table", str, e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (!tableExists) {
                sQLiteDatabase.execSQL(str2);
            }
            try {
                HashSet<String> hashSet = new HashSet<>();
                // LIMIT 0 returns no rows but still exposes the column names. The capacity of 22
                // covers the 14-character prefix plus the 8-character suffix.
                cursor = sQLiteDatabase.rawQuery(new StringBuilder(str.length() + 22).append("SELECT * FROM ").append(str).append(" LIMIT 0").toString(), null);
                try {
                    Collections.addAll(hashSet, cursor.getColumnNames());
                } finally {
                    cursor.close();
                }
                // Names are matched exactly as split, so "a, b" looks for " b" with its leading
                // space. Each matched name is removed, which leaves only columns named in neither
                // list.
                for (String str4 : str3.split(",")) {
                    if (!hashSet.remove(str4)) {
                        throw new SQLiteException(new StringBuilder(str.length() + 35 + String.valueOf(str4).length()).append("Table ").append(str).append(" is missing required column: ").append(str4).toString());
                    }
                }
                if (strArr != null) {
                    // Even indexes hold column names, and the following index holds the SQL that
                    // runs when that column is not found.
                    for (int i = 0; i < strArr.length; i += 2) {
                        if (!hashSet.remove(strArr[i])) {
                            sQLiteDatabase.execSQL(strArr[i + 1]);
                        }
                    }
                }
                if (!hashSet.isEmpty()) {
                    monitor.i.e("Table has extra columns. table, columns", str, TextUtils.join(", ", hashSet));
                }
            } catch (SQLiteException e4) {
                monitor.f.d("Failed to verify columns on table that was just created", str);
                throw e4;
            }
        } else {
            throw new IllegalArgumentException("Monitor must not be null");
        }
    }

    /**
     * Rebuilds output from source and a patch stream: a 4-byte header value and version byte 4
     * come first, then each opcode byte says what to write next, and opcode 0 ends the patch.
     * Opcodes 1 to 246 copy that many literal patch bytes, and 247 and 248 copy a literal run
     * whose length follows as an unsigned short or an int. Opcodes 249 to 255 copy a range of
     * source, given as an offset and a length whose widths differ by opcode. j2 caps the total
     * output.
     */
    public static void applyPatch(j7.k_2 source, InputStream inputStream, OutputStream outputStream, long j2) throws IOException {
        byte[] bArr = new byte[16384];
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 4096);
        DataInputStream dataInputStream = new DataInputStream(bufferedInputStream);
        int readInt = dataInputStream.readInt();
        // Any other header value is rejected, with the value read shown in hex in the message.
        if (readInt != -771763713) {
            throw new h2.b_2("Unexpected magic=".concat(String.format("%x", Integer.valueOf(readInt))), 2);
        }
        int read = dataInputStream.read();
        if (read != 4) {
            throw new h2.b_2(StringConcat.concat(30, "Unexpected version=", read), 2);
        }
        // j3 counts the bytes written so far, and j4 = j2 - j3 is the room left, passed to every
        // copy so that no opcode can push output past j2.
        long j3 = 0;
        try {
            while (true) {
                long j4 = j2 - j3;
                int read2 = dataInputStream.read();
                // End of stream before a 0 opcode means the patch is incomplete.
                if (read2 == -1) {
                    throw new IOException("Patch file overrun");
                } else if (read2 == 0) {
                    break;
                } else {
                    switch (read2) {
                        case 247:
                            read2 = dataInputStream.readUnsignedShort();
                            copyFromStream(bArr, dataInputStream, outputStream, read2, j4);
                            break;
                        case 248:
                            read2 = dataInputStream.readInt();
                            copyFromStream(bArr, dataInputStream, outputStream, read2, j4);
                            break;
                        case 249:
                            // Opcode 249 reads an unsigned-short offset and a one-byte length. The
                            // length is stored back into read2 so j3 grows by the bytes written,
                            // not by the offset: offset 1000 and length 200 add 200.
                            read2 = dataInputStream.readUnsignedShort();
                            int read3 = dataInputStream.read();
                            if (read3 == -1) {
                                throw new IOException("Unexpected end of patch");
                            }
                            copyRange(bArr, source, outputStream, (long) read2, read3, j4);
                            read2 = read3;
                            break;
                        case 250:
                            read2 = dataInputStream.readUnsignedShort();
                            int readUnsignedShort = dataInputStream.readUnsignedShort();
                            copyRange(bArr, source, outputStream, (long) read2, readUnsignedShort, j4);
                            read2 = readUnsignedShort;
                            break;
                        case 251:
                            read2 = dataInputStream.readUnsignedShort();
                            int readInt2 = dataInputStream.readInt();
                            copyRange(bArr, source, outputStream, (long) read2, readInt2, j4);
                            read2 = readInt2;
                            break;
                        case 252:
                            int readInt3 = dataInputStream.readInt();
                            int read4 = dataInputStream.read();
                            if (read4 == -1) {
                                throw new IOException("Unexpected end of patch");
                            }
                            copyRange(bArr, source, outputStream, (long) readInt3, read4, j4);
                            read2 = read4;
                            break;
                        case 253:
                            int readInt4 = dataInputStream.readInt();
                            int readUnsignedShort2 = dataInputStream.readUnsignedShort();
                            copyRange(bArr, source, outputStream, (long) readInt4, readUnsignedShort2, j4);
                            read2 = readUnsignedShort2;
                            break;
                        case 254:
                            read2 = dataInputStream.readInt();
                            int readInt5 = dataInputStream.readInt();
                            copyRange(bArr, source, outputStream, (long) read2, readInt5, j4);
                            read2 = readInt5;
                            break;
                        case 255:
                            // Opcode 255 alone carries a 64-bit offset; its length goes straight
                            // into read2, so no reassignment is needed before j3 is updated.
                            long readLong = dataInputStream.readLong();
                            read2 = dataInputStream.readInt();
                            copyRange(bArr, source, outputStream, readLong, read2, j4);
                            break;
                        default:
                            // For opcodes 1 to 246 the opcode itself is the literal length, e.g.
                            // opcode 10 copies the next 10 patch bytes.
                            copyFromStream(bArr, dataInputStream, outputStream, read2, j4);
                            break;
                    }
                    j3 += (long) read2;
                }
            }
        } finally {
            // Flushing in finally pushes out whatever was written, even when an exception ends the
            // patch early.
            outputStream.flush();
        }
    }

    /**
     * Copies i bytes from source starting at offset j2, rejecting a negative length or offset and
     * any length above the remaining room j3. The bytes come from a stream opened on a j7.l_2 over
     * that offset and length. Each chunk of up to 16384 bytes is filled by repeated reads, because
     * a single read may return fewer bytes than asked.
     */
    public static void copyRange(byte[] bArr, j7.k_2 source, OutputStream outputStream, long j2, int i, long j3) throws IOException {
        InputStream stream;
        if (i < 0) {
            throw new IOException("copyLength negative");
        } else if (j2 < 0) {
            throw new IOException("inputOffset negative");
        } else if (((long) i) > j3) {
            throw new IOException("Output length overrun");
        } else {
            try {
                j7.l_2 slice = new j7.l_2(source, j2, (long) i);
                synchronized (slice) {
                    stream = slice.b(0, slice.a());
                }
                try {
                    while (i > 0) {
                        int min = Math.min(i, 16384);
                        int i2 = 0;
                        while (i2 < min) {
                            int read = stream.read(bArr, i2, min - i2);
                            // The slice ended before its stated length.
                            if (read == -1) {
                                throw new IOException("truncated input stream");
                            }
                            i2 += read;
                        }
                        outputStream.write(bArr, 0, min);
                        i -= min;
                    }
                } catch (Throwable th3) {
                    try {
                        stream.close();
                    } catch (Throwable th4) {
                        j7.q_2.a.a(th3, th4);
                    }
                    throw th3;
                }
                stream.close();
            } catch (EOFException e2) {
                throw new IOException("patch underrun", e2);
            }
        }
    }
}
