/*
 * Binds a layout holding a cover ImageView and a ProgressBar. No data reaches the views, so a
 * rebind only clears the pending flags. The constructor finds the views, hands them to the base
 * binding, registers itself on the root view's tag and marks everything dirty so the first rebind
 * runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quatetra.app.R;

import adapters.GalleryItem;

public class CoverProgressBinding extends ProgressImageBinding {

  /**
   * Maps view ids to their index in the array mapBindings returns.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with all bits set until the constructor narrows it to 0x2, the full-rebind bit; it is
   * read and written under this object's lock.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.cover, 1);
    viewIdMap.put(R.id.progressBar, 2);
  }

  public CoverProgressBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
  }

  // The views are looked up once and then handed to the base binding
  private CoverProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (ImageView) bindings[1],
        (ProgressBar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setData(GalleryItem data) {}

  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /** The rows call the typed setters; no variable is set by id. */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
