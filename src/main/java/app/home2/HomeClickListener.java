/*
 * Single click listener for the home screen whose behaviour is picked by the action code given to
 * the constructor. Codes 0, 1 and 2 each open an activity (category, wallet, voucher) from the
 * fragment's context. Code 3 shows a two-entry list dialog for editing profile or role, and any
 * other code shows a two-entry dialog for choosing camera or gallery. The chosen entry is handled
 * by ProfileRoleChoiceAction or OptionChoiceAction, each of which receives the fragment.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.category.CategoryActivity;
import com.quatetra.app.mvvm.voucher.main.VoucherActivity;
import com.quatetra.app.mvvm.wallet.WalletActivity;

import com.afollestad.materialdialogs.list.DialogListExtKt;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; every value other than 0 to 3 falls through to the
     * camera/gallery dialog.
     */
    public final int action;
    public final HomeFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int action = this.action;
        HomeFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int i = HomeFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws if the fragment is not attached, so these branches only
                // work while the fragment is attached to an activity.
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                fragment.startActivity(new Intent(requireContext, CategoryActivity.class));
                return;
            }
            case 1: {
                int i = HomeFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                fragment.startActivity(new Intent(requireContext, WalletActivity.class));
                return;
            }
            case 2: {
                int i = HomeFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                fragment.startActivity(new Intent(requireContext, VoucherActivity.class));
                return;
            }
            case 3: {
                int i = HomeFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Entries are listed in this order, profile first and role second.
                List stringListOf = CollectionsKt.listOf(new String[]{fragment.getString(R.string.edit_choose_profile), fragment.getString(R.string.edit_choose_role)});
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                MaterialDialog alertBuilder = new MaterialDialog(requireContext, MaterialDialog.getDEFAULT_BEHAVIOR());
                // listItems gets no resource id, no disabled indices and waitForPositiveButton
                // false, so the selection callback runs as soon as an entry is tapped rather than
                // after a confirm button.
                DialogListExtKt.listItems(alertBuilder, null, stringListOf, null, false, new ProfileRoleChoiceAction(fragment));
                alertBuilder.show();
                return;
            }
            default: {
                int i = HomeFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List stringListOf = CollectionsKt.listOf(new String[]{fragment.getString(R.string.recipe_choose_camera), fragment.getString(R.string.recipe_choose_gallery)});
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                MaterialDialog alertBuilder = new MaterialDialog(requireContext, MaterialDialog.getDEFAULT_BEHAVIOR());
                // Same dialog set-up as the profile/role branch, but the selected entry goes to
                // OptionChoiceAction.
                DialogListExtKt.listItems(alertBuilder, null, stringListOf, null, false, new OptionChoiceAction(fragment));
                alertBuilder.show();
                return;
            }
        }
    }

    /**
     * Each instance ties one fragment to one action code; both fields are final and never change
     * afterwards.
     */
    public HomeClickListener(HomeFragment homeFragment, int i) {
        this.action = i;
        this.fragment = homeFragment;
    }
}
