/*
 * Looks up a record by a string identifier. A caller wraps the string in FindByIdentifierParams,
 * and invoke passes that value with the Continuation to repository.findByIdentifier, returning its
 * result unchanged.
 */
package app.usecase;

import app.pipeline.Repository;
import com.quatetra.app.domain.entities.StatusEntity;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import com.quatetra.app.domain.entities.StatusEntity;

public final class FindByIdentifier extends AddressUseCaseCalls<FindByIdentifier.FindByIdentifierParams, StatusEntity> {
   public final Repository repository;

   public FindByIdentifier(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      FindByIdentifier.FindByIdentifierParams var3 = (FindByIdentifier.FindByIdentifierParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         return this.repository.findByIdentifier(var3.identifier, var2);
      }
   }

   public static final class FindByIdentifierParams {
      public final String identifier;

      /**
       * A null identifier throws NullPointerException here, reported under the label "id". Because
       * the field is final and set only from this checked value, invoke never forwards a null
       * identifier.
       */
      public FindByIdentifierParams(String var1) {
         super();
         Intrinsics.checkNotNullParameter(var1, "id");
         this.identifier = var1;
      }
   }
}
