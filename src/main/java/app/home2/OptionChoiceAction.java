package app.home2;

import dialogs.AlertBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Click handler for the camera or gallery choice dialog. Index 0 opens the camera and 1 the
 * gallery. Any other index only dismisses.
 */
public final class OptionChoiceAction extends Lambda implements Function3<AlertBuilder, Integer, CharSequence, Unit> {

    public final HomeFragment fragment;

    public OptionChoiceAction(HomeFragment fragment) {
        super(3);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(AlertBuilder dialog, Integer which, CharSequence text) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(text, "$noName_2");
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
