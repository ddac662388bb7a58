/*
 * Carries a short recipe summary with key, title, cover, ingredients and steps text, next to
 * success and a status code.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeSummaryResponse {
    public final boolean success; public final int code; public final RecipeSummary data;
    public RecipeSummaryResponse(boolean success, int code, String locale, String message, RecipeSummary data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        // locale and message are checked, then dropped.
        this.success = success; this.code = code; this.data = data;
    }
    /**
     * getStatusCode returns code unchanged.
     */
    public int getStatusCode() { return code; }
    public static final class RecipeSummary {
        public final int recipe_key; public final String title, cover, ingredients, steps;
        public RecipeSummary(int id, String title, String cover, String ingredients, String steps) {
            // All four strings throw on null, so a summary never holds a null string; the id
            // argument is stored as recipe_key.
            Intrinsics.checkNotNullParameter(title, "title"); Intrinsics.checkNotNullParameter(cover, "cover");
            Intrinsics.checkNotNullParameter(ingredients, "ingredients"); Intrinsics.checkNotNullParameter(steps, "steps");
            this.recipe_key=id; this.title=title; this.cover=cover; this.ingredients=ingredients; this.steps=steps;
        }
    }
}
