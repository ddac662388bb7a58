/*
 * Reacts to the inbox empty flag. On the first page it toggles the empty view, and an empty result
 * also stops paging and hides the clear button.
 */
package app.inbox;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.quatetra.app.R;

public final class InboxEmptyLambda extends FunctionReferenceImpl implements Function1 {
    public InboxEmptyLambda(InboxFragment inboxFragment) {
        super(1, inboxFragment, InboxFragment.class, "onEmpty", "onEmpty(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        InboxFragment inboxFragment = (InboxFragment) this.receiver;
        // Only page 1 decides the empty view; an empty later page leaves the rows already loaded
        // on screen.
        if (inboxFragment.page == 1) {
            View view = inboxFragment.getView();
            ((ConstraintLayout) (view == null ? null : view.findViewById(R.id.viewEmpty))).setVisibility(booleanValue ? 0 : 8);
        }
        if (booleanValue) {
            // Setting isLoading stops the scroll listener from asking for more pages, and this
            // handler never sets it back to false.
            inboxFragment.isLoading = true;
        }
        View clearRoot = inboxFragment.getView();
        ((AppCompatButton) (clearRoot != null ? clearRoot.findViewById(R.id.btnClear) : null)).setVisibility(booleanValue ? 4 : 0);
        return Unit.INSTANCE;
    }
}
