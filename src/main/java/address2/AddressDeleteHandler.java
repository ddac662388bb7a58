/*
 * Wraps AddressInsertSheet's onDelete as a Kotlin one-argument function, so a Boolean delete
 * result is delivered to the sheet. On true it shows a delete-success toast, asks the sheet to
 * refresh its parent list and dismisses the sheet. On false it shows a generic error toast and the
 * sheet stays open.
 */
package address2;

import android.content.Context;

import com.quatetra.app.R;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AddressDeleteHandler extends FunctionReferenceImpl implements Function1 {
   public AddressDeleteHandler(AddressInsertSheet sheet) {
      // Binds this reference to the given sheet as receiver, with arity 1 and the name and JVM
      // signature of onDelete taking a boolean.
      super(1, sheet, AddressInsertSheet.class, "onDelete", "onDelete(Z)V", 0);
   }

   @Override
   public Object invoke(Object isDeleted) {
      // A non-Boolean argument fails this cast with ClassCastException, and a null one fails when
      // it is unboxed at the if.
      this.invoke((Boolean)isDeleted);
      return Unit.INSTANCE;
   }

   public final void invoke(Boolean isDeleted) {
      AddressInsertSheet sheet = (AddressInsertSheet)this.receiver;
      if (isDeleted) {
         Context context = sheet.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         String message = sheet.getString(R.string.address_delete_ok);
         Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.address_delete_ok)");
         AppUtils.showToast(context, message);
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
