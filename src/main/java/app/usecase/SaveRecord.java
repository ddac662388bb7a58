package app.usecase;

import app.pipeline.Repository;
import base.AddressUseCaseCalls;
import app.core.j_2;
import xe.v_2.b_2;
import yd.d_2;

public final class SaveRecord extends AddressUseCaseCalls {
   public final Repository repository;

   public SaveRecord(Repository var1) {
      j_2.e(var1, "repository");
      super();
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, d_2 var2) {
      // A wrong parameter type fails with ClassCastException, and null fails next, before any
      // repository call.
      SaveRecord.SaveRecordParams var3 = (SaveRecord.SaveRecordParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.saveRecord(var3.record, var2);
      }
   }

   public static final class SaveRecordParams {
      /**
       * No constructor sets this, so if it is left null, null is passed to saveRecord.
       */
      public b_2 record;
   }
}
