/*
 * Builds a content URI by appending the URI-encoded argument to a fixed phenotype prefix; when the
 * encoding is empty, the bare prefix is parsed.
 */
package app.phenotype;

import android.net.Uri;

public final class PhenotypeUris
{
    public static Uri buildPhenotypeUri(final String string) {
        final String encode = String.valueOf(Uri.encode(string));
        Uri parse;
        if (encode.length() != 0) {
            parse = Uri.parse("content://com.google.android.gms.phenotype/".concat(encode));
        }
        else {
            parse = Uri.parse(new String("content://com.google.android.gms.phenotype/"));
        }
        return parse;
    }
}
