/*
 * Collects a category id and five strings in Params and passes them in one call to the
 * repository's recipeDraft. The caller's continuation is passed through and that call's result is
 * returned unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class RecipeDraft extends UseCase<RecipeDraft.Params, StatusEntity> {
    public final Repository repository;

    public RecipeDraft(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        if (params == null) {
            // A null input throws here, before any argument is read.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // The argument order must match recipeDraft's parameters; swapping two of the string
        // fields would still compile, since all five are String.
        return this.repository.recipeDraft(params.categoryId, params.title, params.cover, params.ingredients, params.steps, params.listIngredient, continuation);
    }

    public static final class Params {
        public final int categoryId;
        public final String title;
        public final String cover;
        public final String ingredients;
        public final String steps;
        public final String listIngredient;

        public Params(int categoryId, String title, String cover, String ingredients, String steps, String listIngredient) {
            // The strings are null-checked in field order before any assignment, so the first null
            // one, say cover, throws and the later fields are never checked. categoryId is an int
            // and gets no check.
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(cover, "cover");
            Intrinsics.checkNotNullParameter(ingredients, "ingredients");
            Intrinsics.checkNotNullParameter(steps, "steps");
            Intrinsics.checkNotNullParameter(listIngredient, "listIngredient");
            this.categoryId = categoryId;
            this.title = title;
            this.cover = cover;
            this.ingredients = ingredients;
            this.steps = steps;
            this.listIngredient = listIngredient;
        }
    }
}
