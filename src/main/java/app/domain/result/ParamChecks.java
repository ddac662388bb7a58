/*
 * Null-checks three strings in argument order, stopping at the first null; each paired name is
 * what the failure reports.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class ParamChecks {
    public static void checkAll(String first, String firstName,
                                String second, String secondName,
                                String third, String thirdName) {
        Intrinsics.checkNotNullParameter(first, firstName);
        Intrinsics.checkNotNullParameter(second, secondName);
        Intrinsics.checkNotNullParameter(third, thirdName);
    }
}
