/*
 * Wraps a single RecipeCard as list beside the success flag; code is dropped, and locale and
 * message must be non-null.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingListResponse {
    public final boolean success; public final RecipeCard list;
    public ShoppingListResponse(boolean success, int code, String locale, String message, RecipeCard list) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.list = list;
    }
}
