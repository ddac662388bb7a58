/*
 * Passes image, title, description, steps and servings from a mutable Params to the repository's
 * recipeUpdate. The caller's continuation is passed through and the result is returned unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class RecipeUpdate extends UseCase<RecipeUpdate.Params, StatusEntity> {
    public final Repository repository;

    public RecipeUpdate(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        // Only the Params object itself is null-checked here, not its fields.
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        return this.repository.recipeUpdate(params.image, params.title, params.description, params.steps, params.servings, continuation);
    }

    public static final class Params {
        /**
         * With no constructor, the four strings start as null and servings as 0, and nothing here
         * checks them before the call.
         */
        public String image;
        public String title;
        public String description;
        public String steps;
        public int servings;
    }
}
