/*
 * Routes a pick from a three-argument dialog list callback. Index 0 opens the camera and index 1
 * the gallery, both through static helpers on the held HomeFragment. Any other index only closes
 * the dialog, which is dismissed in every case.
 */
package app.home2;

import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionChoiceAction extends Lambda<Unit> implements Function3<MaterialDialog, Integer, CharSequence, Unit> {

    public final HomeFragment fragment;

    public OptionChoiceAction(HomeFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(MaterialDialog dialog, Integer which, CharSequence text) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(text, "$noName_2");
        // Switching on the boxed Integer unboxes it, so a null index throws before the dialog is
        // dismissed.
        switch (which) {
            case 0:
                HomeFragment.openCamera(fragment);
                break;
            case 1:
                HomeFragment.openGallery(fragment);
                break;
        }
        dialog.dismiss();
        return Unit.INSTANCE;
    }

}
