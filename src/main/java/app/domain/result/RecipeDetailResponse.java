/*
 * Carries a full recipe detail; both RecipeDetailResponse and its nested RecipeDetail implement
 * Serializable, so they can be written with standard Java serialization provided the photos list
 * and its IngredientEntity elements serialize too.
 */
package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

public final class RecipeDetailResponse implements Serializable {
    public final boolean success; public final RecipeDetail data;
    public RecipeDetailResponse(boolean success, int code, String locale, String message, RecipeDetail data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.data = data;
    }
    /**
     * Neither class declares serialVersionUID, so Java derives one from the class structure and
     * any field change alters it.
     */
    public static final class RecipeDetail implements Serializable {
        public final int recipeKey; public final String title, cover, ingredients, steps, name, category;
        public final int cookTime, difficulty; public final boolean featured; public final String createdAt; public final int rating; public final List<IngredientEntity> photos; public final String slug;
        public RecipeDetail(int recipeKey, String title, String cover, String ingredients, String steps,
                            String name, String category, int servings, int rating,
                            boolean active, String created, int userId, List<IngredientEntity> photos, String identifier) {
            // title, cover, steps, name, created and identifier throw on null; ingredients and
            // category are not checked and may be null.
            Intrinsics.checkNotNullParameter(title, "title"); Intrinsics.checkNotNullParameter(cover, "cover");
            Intrinsics.checkNotNullParameter(steps, "steps"); Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(created, "created"); Intrinsics.checkNotNullParameter(identifier, "identifier");
            this.recipeKey=recipeKey; this.title=title; this.cover=cover; this.ingredients=ingredients; this.steps=steps;
            this.name=name; this.category=category; this.cookTime=servings; this.difficulty=rating;
            // identifier is stored as slug and created as createdAt, and the photos list is kept
            // as passed, without a copy.
            this.featured=active; this.createdAt=created; this.rating=userId; this.photos=photos; this.slug=identifier;
        }
    }
}
