package app.recipe.insert;

import android.view.View;
import android.widget.LinearLayout;

import com.quatetra.app.R;

public final class ImageUploadCallback extends ge.i_2 implements fe.l_2 {

  public ImageUploadCallback(final RecipeInsertFragment fag) {
    super(1, fag, RecipeInsertFragment.class, "onImage", "onImage(Ljava/lang/String;)V", 0);
  }

  /**
   * Stores the chosen image path as coverPath, then hides the upload button.
   */
  @Override
  public final Object f(final Object p0) {
    final String p1 = (String) p0;
    ge.j_2.e(p1, "p0");
    final RecipeInsertFragment fag = (RecipeInsertFragment) this.o;
    fag.coverPath = p1;
    // INVISIBLE (4) hides the upload button but keeps its space, unlike GONE (8).
    final View view = fag.getView();
    ((LinearLayout) (view == null ? null : view.findViewById(R.id.btnUpload))).setVisibility(4);
    return wd.k_2.a;
  }
}
