/*
 * Supplies the two pages of a ViewPager2 host and picks each page's fragment from the kind fixed
 * at construction. Kind 0 shows notification pages; any other kind shows two recipe lists created
 * with the arguments 1 and 2.
 */
package app.pager.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.notification.NotificationFragment;
import app.notification3.NotificationOrderFragment;
import recipe.me.view.RecipeListFragment;

public final class PagerAdapter extends FragmentStateAdapter {
  public final int kind;

  public PagerAdapter(final FragmentActivity legacyActivity, final int kind) {
    super(legacyActivity);
    this.kind = kind;
  }

  @Override
  public Fragment createFragment(final int position) {
    switch (this.kind) {
      case 0: {
          // Position 1 gives a NotificationFragment; position 0 and any other position give a
          // NotificationOrderFragment.
          return (position != 0)
              ? ((position != 1) ? new NotificationOrderFragment() :
              new NotificationFragment()) : new NotificationOrderFragment();
      }
      default: {
        // Only position 1 reaches the list built with 2; for example, positions 0 and 5 both get
        // the list built with 1.
        if (position == 0 || position != 1) {
          return RecipeListFragment.factory.newInstance(1);
        }
        return RecipeListFragment.factory.newInstance(2);
      }
    }
  }

  /**
   * The count is two pages for every kind.
   */
  @Override
  public int getItemCount() {
    return 2;
  }
}
