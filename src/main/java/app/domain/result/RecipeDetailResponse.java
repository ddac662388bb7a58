package app.domain.result;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;
import java.util.List;

/**
 * Serializable together with RecipeDetail. The photos list serializes only if its IngredientEntity
 * elements do.
 */
public final class RecipeDetailResponse implements Serializable {
    public final boolean success; public final RecipeDetail data;
    public RecipeDetailResponse(boolean success, int code, String locale, String message, RecipeDetail data) {
        Intrinsics.checkNotNullParameter(locale, "locale"); Intrinsics.checkNotNullParameter(message, "message");
        this.success = success; this.data = data;
    }
    public static final class RecipeDetail implements Serializable {
        public final int recipe_key; public final String title, cover_photo, ingredients, steps, ingredient_key, category_key;
        public final int servings, rating; public final boolean is_active; public final String created; public final int user_id; public final List<IngredientEntity> photos; public final String slug;
        /**
         * Arguments map by position: cover goes to cover_photo and identifier to slug. ingredients
         * skips the not-null check that steps gets, so it may be null.
         */
        public RecipeDetail(int recipeKey, String title, String cover, String ingredients, String steps,
                            String name, String category, int servings, int rating,
                            boolean active, String created, int userId, List<IngredientEntity> photos, String identifier) {
            Intrinsics.checkNotNullParameter(title, "title"); Intrinsics.checkNotNullParameter(cover, "cover");
            Intrinsics.checkNotNullParameter(steps, "steps"); Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(created, "created"); Intrinsics.checkNotNullParameter(identifier, "identifier");
            this.recipe_key=recipeKey; this.title=title; this.cover_photo=cover; this.ingredients=ingredients; this.steps=steps;
            this.ingredient_key=name; this.category_key=category; this.servings=servings; this.rating=rating;
            this.is_active=active; this.created=created; this.user_id=userId; this.photos=photos; this.slug=identifier;
        }
    }
}
