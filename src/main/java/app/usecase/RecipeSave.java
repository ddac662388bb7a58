/*
 * Gathers image, title, description, steps and listIngredient in Params and passes them to the
 * repository's recipeSave. The caller's continuation is passed through and that call's result is
 * returned unchanged.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import domain.UseCase;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class RecipeSave extends UseCase<RecipeSave.Params, StatusEntity> {
    public final Repository repository;

    public RecipeSave(Repository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    @Override
    public Object invoke(Object input, Continuation continuation) {
        final Params params = (Params) input;
        // A null input throws here, before any field is read.
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        // All five arguments are Strings, so swapping two of them would still compile; their order
        // has to line up with recipeSave's parameters.
        return this.repository.recipeSave(params.image, params.title, params.description, params.steps, params.listIngredient, continuation);
    }

    public static final class Params {
        public final String image;
        public final String title;
        public final String description;
        public final String steps;
        public final String listIngredient;

        public Params(String image, String title, String description, String steps, String listIngredient) {
            // Four of the five strings are null-checked; description is not, so a null description
            // is stored and reaches recipeSave as null.
            Intrinsics.checkNotNullParameter(image, "image");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(steps, "steps");
            Intrinsics.checkNotNullParameter(listIngredient, "listIngredient");
            this.image = image;
            this.title = title;
            this.description = description;
            this.steps = steps;
            this.listIngredient = listIngredient;
        }
    }
}
