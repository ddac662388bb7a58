/*
 * Kotlin one-argument function that stores each String it receives in the activity's location
 * field, overwriting the earlier value, and returns Unit.
 */
package app.search;

import com.quatetra.app.mvvm.search.SearchActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchRadiusSetter extends Lambda implements Function1 {
  public final SearchActivity activity;

  public SearchRadiusSetter(SearchActivity activity) {
    super(1);
    this.activity = activity;
  }

  @Override public Object invoke(Object o) {
    invoke((String) o);
    return Unit.INSTANCE;
  }

  public final void invoke(String it) {
    activity.location = it;
  }
}
