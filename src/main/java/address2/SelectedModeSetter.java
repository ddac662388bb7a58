/*
 * Writes each integer it receives into the owning FindVillageSheet's currentPage, acting as a
 * Kotlin one-argument function that returns Unit.
 */
package address2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedModeSetter extends Lambda implements Function1 {
   public final FindVillageSheet owner;

   public SelectedModeSetter(FindVillageSheet owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      // The argument must be a Number; intValue narrows other numeric types to int.
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int value) {
      this.owner.currentPage = value;
   }
}
