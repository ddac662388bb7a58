/*
 * Before each draw, compares the button's rotation with the value cached in fab.m, stores it and
 * calls r() only on change, then returns true so drawing proceeds.
 */
package app.fab;

import android.view.ViewTreeObserver;

import com.google.android.material.floatingactionbutton.d_2;

public class FabRotationListener implements ViewTreeObserver.OnPreDrawListener {
  public final d_2 fab;
  
  public FabRotationListener(d_2 fab) {
    this.fab = fab;
  }
  
  @Override
  public boolean onPreDraw() {
    float f = this.fab.s.getRotation();
    if (this.fab.m != f) {
      this.fab.m = f;
      this.fab.r();
    } 
    return true;
  }
}
