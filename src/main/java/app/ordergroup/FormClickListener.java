/*
 * Click listener for the order-group form whose action code picks one of four behaviours. Code 0
 * opens the group-type picker and code 1 the participant search sheet, both on the parent fragment
 * manager. Code 2 validates the form and, if it passes, shows a success toast and closes the form.
 * Any other code asks for confirmation before discarding. Validation reads groupAdapter, set by
 * TypeSelectedHandler, and groups, set by ParticipantsBinder.
 */
package app.ordergroup;

import android.content.Context;
import android.view.View;

import com.quatetra.app.R;
import recipe.item2.RecipeItem;

import com.afollestad.materialdialogs.MaterialDialog;
import grouptype.OrderGroupTypeFragment;
import kotlin.jvm.internal.Intrinsics;
import ordergroup.participant.OrderGroupParticipant;
import ordergroup.search.OrderGroupSearchSheet;
import app.util.AppUtils;

import java.util.List;

public final class FormClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch; every value other than 0, 1 and 2 leads to the discard dialog.
     */
    public final int action;
    public final OrderGroupFormFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int action = this.action;
        Integer size = null;
        OrderGroupFormFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                int i = OrderGroupFormFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The simple class name serves as the fragment tag for the shown sheet.
                new OrderGroupTypeFragment().show(fragment.getParentFragmentManager(), OrderGroupTypeFragment.class.getSimpleName());
                return;
            }
            case 1: {
                int i = OrderGroupFormFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                new OrderGroupSearchSheet().show(fragment.getParentFragmentManager(), OrderGroupSearchSheet.class.getSimpleName());
                return;
            }
            case 2: {
                int i = OrderGroupFormFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // groupAdapter holds the RecipeItem set by TypeSelectedHandler; null means no type
                // has been chosen. The checks run in sequence, so at most one error toast is shown
                // per click.
                RecipeItem itemOrderGroupType = fragment.groupAdapter;
                // valid starts true and each failed check sets it false; withinLimit becomes true
                // only when the upper bound passes.
                boolean valid = true;
                boolean withinLimit = false;
                if (itemOrderGroupType == null) {
                    Context context = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                    String message = fragment.getString(R.string.order_group_form_save_type_empty);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.order_group_form_save_type_empty)");
                    AppUtils.showToast(context, message);
                    valid = false;
                } else {
                    List<OrderGroupParticipant> list = fragment.groups;
                    // A null groups list means no participant list has been received yet.
                    if (list == null) {
                        Context context = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                        String message = fragment.getString(R.string.order_group_form_save_participant_empty);
                        Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.order_group_form_save_participant_empty)");
                        AppUtils.showToast(context, message);
                        valid = false;
                    } else {
                        Integer participantCount = Integer.valueOf(list.size());
                        Intrinsics.checkNotNull(participantCount);
                        // Fewer than two participants is rejected: a list of 1 shows the
                        // participant_less toast.
                        if (participantCount.intValue() < 2) {
                            Context context = fragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            String message = fragment.getString(R.string.order_group_form_save_participant_less);
                            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.order_group_form_save_participant_less)");
                            AppUtils.showToast(context, message);
                            valid = false;
                        } else {
                            List<OrderGroupParticipant> current = fragment.groups;
                            if (current != null) {
                                size = Integer.valueOf(current.size());
                            }
                            Intrinsics.checkNotNull(size);
                            // The accepted range is 2 to 9 participants inclusive: 9 passes, while
                            // 10 shows the participant_more toast and leaves valid false.
                            if (size.intValue() <= 9) {
                                withinLimit = true;
                            } else {
                                Context context = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                String message = fragment.getString(R.string.order_group_form_save_participant_more);
                                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.order_group_form_save_participant_more)");
                                AppUtils.showToast(context, message);
                            }
                            valid = withinLimit;
                        }
                    }
                }
                // On success a toast is shown and close() ends the form; on failure the form stays
                // open with its error toast already shown.
                if (valid) {
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String str = fragment.getString(R.string.order_group_form_save_success);
                    Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.order_group_form_save_success)");
                    AppUtils.showToast(requireContext, str);
                    fragment.close();
                    return;
                }
                return;
            }
            default: {
                int i = OrderGroupFormFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // The yes button runs DiscardConfirmAction, which clears the saved order and
                // closes the form; the no button only dismisses the dialog.
                MaterialDialog alertBuilder = new MaterialDialog(requireContext, MaterialDialog.getDEFAULT_BEHAVIOR());
                alertBuilder.title(Integer.valueOf(R.string.order_group_form_save_title_discard), null);
                alertBuilder.message(Integer.valueOf(R.string.order_group_form_save_message_discard), null, null);
                alertBuilder.positiveButton(Integer.valueOf(R.string.order_group_form_save_yes_discard), null, new DiscardConfirmAction(fragment, alertBuilder));
                alertBuilder.negativeButton(Integer.valueOf(R.string.order_group_form_save_no), null, DismissDialogAction.instance);
                alertBuilder.show();
                return;
            }
        }
    }

    /**
     * Both fields are final, so each listener instance stays tied to one action code.
     */
    public FormClickListener(OrderGroupFormFragment orderGroupFormFragment, int i) {
        this.action = i;
        this.fragment = orderGroupFormFragment;
    }
}
