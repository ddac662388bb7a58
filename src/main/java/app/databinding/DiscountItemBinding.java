/*
 * Shows a ProfileData as a product row with name, image, status, quantity and a discounted price.
 * setData stores the item, sets bit 0x1 and requests a rebind. executeBindings takes and clears
 * the flags under the lock; when bit 0x1 or the full-rebind bit 0x2 is set, it derives every
 * display value from the item and writes them all to the views. The view fields do not match what
 * they show: nameView carries the discount label, roleView the name, cityView the final price,
 * phoneView the original price and emailView the quantity.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.quatetra.app.R;

import adapters.BindingAdapters;
import productlist.ProfileData;
import app.util.AppUtils;
import support.ImageLoader;

public class DiscountItemBinding extends ProfileCardBinding {

  /**
   * Only the icon view is listed here, at index 11 of the twelve-entry array mapBindings returns.
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.iconPack, 11);
  }

  public DiscountItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIdMap));
  }

  // The views are looked up once and then handed to the base binding
  private DiscountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (ConstraintLayout) bindings[2],
        (TextView) bindings[6],
        (ImageView) bindings[11],
        (RoundedImageView) bindings[3],
        (TextView) bindings[4],
        (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[9],
        (TextView) bindings[1],
        (LinearLayout) bindings[10],
        (TextView) bindings[5]);
    this.addressView.setTag(null);
    this.avatarView.setTag(null);
    this.cityView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emailView.setTag(null);
    this.infoLayout.setTag(null);
    this.nameView.setTag(null);
    this.phoneView.setTag(null);
    this.roleView.setTag(null);
    this.rootLayout.setTag(null);
    this.statusView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized (this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public void setData(ProfileData data) {
    this.profile = data;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Flags are copied and cleared together, so a setData arriving during the bind sets its bit
      // again and schedules another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String stringQty = null;
    ProfileData profileData = this.profile;
    double doubleDiscount = 0;
    String stringAvatar = null;
    String stringName = null;
    String stringStatus = null;
    String stringDiscount = null;
    int intVisible = 0;
    int intDisc = 0;
    int intQtyVisible = 0;
    int intPrice = 0;
    float floatQtyAlpha = 0;
    boolean boolVisibleDisc = false;
    if ((dirtyFlags & 0x3L) != 0) {
      int intQty = 0;
      boolean boolVisible = false;
      // With a null item every value keeps its default: quantity 0 shows "(x0)" and dims the row,
      // and the discount views are hidden with price 0.
      if (profileData != null) {
        intQty = profileData.quantity;
        intPrice = profileData.price;
        doubleDiscount = profileData.discount;
        boolVisible = profileData.showInfo;
        stringAvatar = profileData.imageUrl;
        stringName = profileData.name;
        stringStatus = profileData.status;
      }
      // Bits 0x4 to 0x800 record which branch each test took; only 0x20, set when the discount is
      // positive, is read below.
      if ((dirtyFlags & 0x3L) != 0) {
        if (boolVisible) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      String stringPrefixQty = "(x" + intQty;
      boolean boolQty = intQty > 0;
      String stringDiscountValue = AppUtils.formatDecimal(doubleDiscount);
      boolVisibleDisc = doubleDiscount > 0;
      // 8 is View.GONE and 0 is View.VISIBLE.
      intVisible = boolVisible ? 0 : 8;
      if ((dirtyFlags & 0x3L) != 0) {
        if (boolQty) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (boolVisibleDisc) {
          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x100L;
        }
      }
      stringQty = stringPrefixQty + ")";
      // Example: quantity 3 gives "(x3)", hides addressView and keeps the row at full alpha;
      // quantity 0 shows addressView and dims the row to 0.3.
      intQtyVisible = boolQty ? 8 : 0;
      floatQtyAlpha = boolQty ? 1.0f : 0.3f;
      String stringPrefixDiscount = "Diskon " + stringDiscountValue;
      intDisc = boolVisibleDisc ? 0 : 8;
      stringDiscount = stringPrefixDiscount + "%";
    }
    int intFinalprice = 0;
    // The discounted price is only computed when a discount applies
    if ((dirtyFlags & 0x20L) != 0) {
      intFinalprice = AppUtils.applyDiscount(intPrice, doubleDiscount);
    }
    // Without a discount the final price is the plain price, so cityView shows the price itself
    // and phoneView is hidden.
    if ((dirtyFlags & 0x3L) != 0) {
      if (!boolVisibleDisc) {
        intFinalprice = intPrice;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // View.setAlpha exists from API level 11.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        this.rootLayout.setAlpha(floatQtyAlpha);
      }
      BindingAdapters.setText(this.nameView, stringDiscount);
      this.nameView.setVisibility(intDisc);
      ImageLoader.loadImageWithPlaceholder(this.avatarView, stringAvatar);
      BindingAdapters.setText(this.roleView, stringName);
      AppUtils.setRupiahText(this.cityView, intFinalprice);
      AppUtils.setRupiahText(this.phoneView, intPrice);
      // The original price is shown only beside a discount, hiding together with the discount
      // label.
      this.phoneView.setVisibility(intDisc);
      BindingAdapters.setText(this.emailView, stringQty);
      this.addressView.setVisibility(intQtyVisible);
      this.infoLayout.setVisibility(intVisible);
      BindingAdapters.setText(this.statusView, stringStatus);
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
