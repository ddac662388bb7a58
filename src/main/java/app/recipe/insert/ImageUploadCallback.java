/*
 * Bound function reference that takes the uploaded cover path as a string, stores it on the
 * fragment and hides the upload button; the super call names the fragment method it stands for,
 * and invoke forwards to f.
 */
package app.recipe.insert;

import android.view.View;
import android.widget.LinearLayout;

import com.quatetra.app.R;

public final class ImageUploadCallback extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
  /**
   * This initializer runs after the super constructor has stored the receiver, so it holds the
   * fragment passed in.
   */
  private final Object o = this.receiver;

  public ImageUploadCallback(final RecipeInsertFragment fag) {
    super(1, fag, RecipeInsertFragment.class, "onImage", "onImage(Ljava/lang/String;)V", 0);
  }

  @Override
  public Object invoke(Object p0) { return f(p0); }
  public final Object f(final Object p0) {
    final String p1 = (String) p0;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p1, "p0");
    final RecipeInsertFragment fag = (RecipeInsertFragment) this.o;
    fag.coverPath = p1;
    final View view = fag.getView();
    ((LinearLayout) (view == null ? null : view.findViewById(R.id.btnUpload))).setVisibility(4);
    return kotlin.Unit.INSTANCE;
  }
}
