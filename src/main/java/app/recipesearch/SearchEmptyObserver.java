/*
 * Observer for the search screen's empty-result flag, wrapped as a reference to
 * RecipeSearchFragment's onEmpty. On true it clears the result adapter; on either value it shows
 * or hides the viewEmpty layout.
 */
package app.recipesearch;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.FunctionReferenceAdapter;
import app.utils.Unit;

import com.quatetra.app.R;

import kotlin.jvm.functions.Function1;

public final class SearchEmptyObserver extends FunctionReferenceAdapter implements Function1 {

    public SearchEmptyObserver(RecipeSearchFragment fragment) {
        super(1, fragment, RecipeSearchFragment.class,
                "onEmpty", "onEmpty(Z)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        boolean isEmpty = (Boolean) value;

        RecipeSearchFragment fragment = (RecipeSearchFragment) this.receiver;

        int defaultOffset = RecipeSearchFragment.DEFAULT_OFFSET;

        View view = fragment.getView();

        ConstraintLayout empty = view == null
                ? null
                : view.findViewById(R.id.viewEmpty);

        // Clearing here keeps rows from an earlier query from staying visible under the empty
        // placeholder.
        if (isEmpty) {
            fragment.resultAdapter.clear();
        }

        empty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);

        return Unit.INSTANCE;
    }
}
