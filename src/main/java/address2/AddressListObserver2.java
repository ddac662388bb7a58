/*
 * Receives a list and appends it to the owning FindVillageSheet's village adapter, acting as a
 * Kotlin one-argument function that returns Unit.
 */
package address2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddressListObserver2 extends Lambda implements Function1 {
   public final FindVillageSheet owner;

   public AddressListObserver2(FindVillageSheet owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object items) {
      this.invoke((List)items);
      return Unit.INSTANCE;
   }

   public final void invoke(List items) {
      // A null list is rejected here under the parameter name "it" before the adapter is touched.
      Intrinsics.checkNotNullParameter(items, "it");
      this.owner.villageAdapter.addItems(items);
   }
}
