/*
 * Turns a SearchFragment's loading flag into a Kotlin one-argument function. True shows the
 * fragment's skeleton. False hides it and stops the swipe-to-refresh spinner if it is still
 * spinning.
 */
package app.search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class IsLoadingFunction extends FunctionReferenceImpl implements Function1 {

  public IsLoadingFunction(final SearchFragment fragment) {
    // Registers the fragment as the receiver. onIsLoading reads it back from receiver, so the
    // fragment passed here is the one whose views change.
    super(1, fragment, SearchFragment.class, "onIsLoading", "onIsLoading(Z)V", 0);
  }

  @Override
  public Object invoke(Object p1) {
    onIsLoading(((Boolean) p1).booleanValue());
    return Unit.INSTANCE;
  }

  private final void onIsLoading(final boolean isLoading) {
    SearchFragment fragment = (SearchFragment) this.receiver;
    if (isLoading) {
      fragment.skeleton.show();
    } else {
      fragment.skeleton.hide();
      SwipeRefreshLayout swipe_layout = (SwipeRefreshLayout)fragment.getView().findViewById(R.id.swipe);
      if (swipe_layout.isRefreshing()) {
        SwipeRefreshLayout sw = (SwipeRefreshLayout)fragment.getView().findViewById(R.id.swipe);
        sw.setRefreshing(false);
      }
    }
  }
}
