/*
 * Binds AddressInsertSheet's onIsSuccess to a Kotlin one-argument function so a Boolean save
 * result reaches the sheet. On success the toast text depends on the sheet's status field, then
 * the sheet refreshes its parent list and dismisses. On failure only a generic error toast is
 * shown and the sheet stays open.
 */
package address2;

import android.content.Context;

import com.quatetra.app.R;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSuccessHandler extends FunctionReferenceImpl implements Function1 {
   public AddressSuccessHandler(AddressInsertSheet sheet) {
      // The sheet is the receiver; arity 1 and the onIsSuccess(Z)V signature describe the
      // referenced method.
      super(1, sheet, AddressInsertSheet.class, "onIsSuccess", "onIsSuccess(Z)V", 0);
   }

   @Override
   public Object invoke(Object isSuccess) {
      // A wrong argument type fails this cast with ClassCastException, and null fails when unboxed
      // at the if.
      this.invoke((Boolean)isSuccess);
      return Unit.INSTANCE;
   }

   public final void invoke(Boolean isSuccess) {
      AddressInsertSheet sheet = (AddressInsertSheet)this.receiver;
      if (isSuccess) {
         Context context;
         // Status 1 selects the "added" message; any other value, for example 2, falls through to
         // the "edited" message.
         if (sheet.status == 1) {
            context = sheet.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String message = sheet.getString(R.string.address_success_added);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.address_success_added)");
            AppUtils.showToast(context, message);
         } else {
            context = sheet.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            String message = sheet.getString(R.string.address_edit_ok);
            Intrinsics.checkNotNullExpressionValue(message, "getString(\n                    R.string.address_edit_ok\n                )");
            AppUtils.showToast(context, message);
         }

         // Reached on both the add and edit success paths, after the toast has been shown.
         sheet.refreshParentList();
         sheet.dismiss();
      } else {
         Context context = sheet.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         String message = sheet.getString(R.string.something_went_wrong);
         Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
         AppUtils.showToast(context, message);
      }

   }
}
