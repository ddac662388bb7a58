/*
 * Kotlin one-argument function that passes each list it receives to the fragment's searchAdapter
 * through submitList. The cast to List<ListItem> is unchecked, so element types are not checked
 * here.
 */
package app.search;

import app.ui.ListItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SubmitListFunction extends Lambda implements Function1 {
  public SubmitListFunction(final SearchFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public Object invoke(Object o) {
    invoke((List<ListItem>) o);
    return Unit.INSTANCE;
  }

  public final void invoke(List<ListItem> it) {
    fragment.searchAdapter.submitList(it);
  }

  public final SearchFragment fragment;

}
