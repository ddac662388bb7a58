/*
 * Stores each integer it receives into the owning FindVillageSheet's selectedId, acting as a
 * Kotlin one-argument function that returns Unit.
 */
package address2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SelectedIndexSetter extends Lambda implements Function1 {
   public final FindVillageSheet owner;

   public SelectedIndexSetter(FindVillageSheet owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object value) {
      // Accepts any Number and narrows it with intValue, so a Long or Double argument is truncated
      // to an int.
      this.invoke(((Number)value).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(int value) {
      this.owner.selectedId = value;
   }
}
