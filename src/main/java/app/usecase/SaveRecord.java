/*
 * Saves one multipart record through the repository. invoke requires a SaveRecordParams and passes
 * its OkHttp MultipartBody.Part with the Continuation to repository.saveRecord, returning the
 * result.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.PhotoResponse;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MultipartBody;
import kotlin.coroutines.Continuation;
import app.domain.result.PhotoResponse;

public final class SaveRecord extends AddressUseCaseCalls<SaveRecord.SaveRecordParams, PhotoResponse> {
   public final Repository repository;

   public SaveRecord(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      SaveRecord.SaveRecordParams var3 = (SaveRecord.SaveRecordParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.saveRecord(var3.record, var2);
      }
   }

   public static final class SaveRecordParams {
      /**
       * This field is mutable and unchecked, with no constructor to set it, so a record left
       * unassigned reaches repository.saveRecord as null.
       */
      public MultipartBody.Part record;
   }
}
