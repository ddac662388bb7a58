/*
 * Handles the result of a profile change for BottomProfileChangeDialog. A positive code counts as
 * a failure: its message is toasted and the dialog stays open. A code of zero or less toasts the
 * done text and dismisses the dialog.
 */
package profile2;

import android.content.Context;

import com.quatetra.app.R;

import app.domain.result.TokenResponse;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class ProfileChangeObserver extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public ProfileChangeObserver(BottomProfileChangeDialog bottomProfileChangeDialog) {
        super(1, bottomProfileChangeDialog, BottomProfileChangeDialog.class, "onData", "onData(Lcom/quatetra/app/domain/entities/ProfileChangeEntity;)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        // The value passed in is cast to TokenResponse, so any other type throws
        // ClassCastException.
        TokenResponse tokenResponse = (TokenResponse) obj;
        BottomProfileChangeDialog bottomProfileChangeDialog = (BottomProfileChangeDialog) this.o;
        int i = BottomProfileChangeDialog.DEFAULT_TYPE;
        // For example, code 1 toasts the returned message and leaves the input open for another
        // try, while code 0 closes the dialog.
        if (tokenResponse.code > 0) {
            Context requireContext = bottomProfileChangeDialog.requireContext();
            AppUtils.showToast(requireContext, tokenResponse.message);

        } else {
            Context requireContext2 = bottomProfileChangeDialog.requireContext();
            String string = bottomProfileChangeDialog.getString(R.string.profile_change_done);
            AppUtils.showToast(requireContext2, string);
            bottomProfileChangeDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
