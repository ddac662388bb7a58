/*
 * Observer for the search loading flag, wrapped as a reference to the fragment's onIsLoading with
 * the fragment held in receiver. True shows the skeleton placeholder. False hides it and ends the
 * pull-to-refresh spinner if one is running. The fragment's skeleton must be assigned before the
 * first value arrives.
 */
package app.recipesearch;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.core.FunctionReferenceAdapter;
import app.utils.Unit;

import com.quatetra.app.R;

import kotlin.jvm.functions.Function1;

public final class SearchLoadingObserver extends FunctionReferenceAdapter implements Function1 {

    public SearchLoadingObserver(RecipeSearchFragment fragment) {
        super(1, fragment, RecipeSearchFragment.class,
                "onIsLoading", "onIsLoading(Z)V", 0);
    }

    @Override
    public Object invoke(Object value) {
        boolean isLoading = (Boolean) value;

        RecipeSearchFragment fragment = (RecipeSearchFragment) this.receiver;

        if (isLoading) {
            fragment.skeleton.show();
        } else {
            fragment.skeleton.hide();

            View view = fragment.getView();

            SwipeRefreshLayout swipe = view == null
                    ? null
                    : view.findViewById(R.id.swipe);

            // SearchScrollListener.onRefresh turns the spinner on; this branch turns it off once
            // that reload reports it has finished loading.
            if (swipe.isRefreshing()) {
                View view2 = fragment.getView();

                SwipeRefreshLayout swipe2 = view2 == null
                        ? null
                        : view2.findViewById(R.id.swipe);

                swipe2.setRefreshing(false);
            }
        }

        return Unit.INSTANCE;
    }
}
