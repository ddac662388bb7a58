/*
 * Routes a pick from a dialog list to a screen launch through the held HomeFragment's
 * startActivity. Index 0 starts ProfileActivity with a plain explicit intent. Index 1 starts
 * RoleActivity with the intent its createIntent helper builds, passing false. Other indexes launch
 * nothing. Each launch needs the fragment attached, and the dialog is dismissed afterwards either
 * way.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;

import com.quatetra.app.mvvm.profile.ProfileActivity;
import com.quatetra.app.mvvm.roles.RoleActivity;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileRoleChoiceAction extends Lambda<Unit> implements Function3<MaterialDialog, Integer, CharSequence, Unit> {

    public final HomeFragment fragment;

    public ProfileRoleChoiceAction(HomeFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(MaterialDialog dialog, Integer which, CharSequence text) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(text, "$noName_2");
        Intent intent;
        // The boxed index is unboxed here, so a null index throws before any launch or dismissal.
        switch (which) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so the launch never runs with a missing context.
                Context context = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                Intrinsics.checkNotNullParameter(context, "context");
                intent = new Intent(context, ProfileActivity.class);
                fragment.startActivity(intent);
                break;
            case 1:
                Context ctx = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(ctx, "requireContext()");
                intent = RoleActivity.createIntent(ctx, false);
                fragment.startActivity(intent);
                break;
        }
        // Dismissal comes after startActivity, so a launch that throws leaves the dialog open.
        dialog.dismiss();
        return Unit.INSTANCE;
    }

}
