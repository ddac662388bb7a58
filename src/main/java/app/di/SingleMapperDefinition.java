/*
 * Creates a RecipeDraft for the container from the scope's Repository, ignoring the definition
 * parameters after their null check.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.pipeline.Repository;

import app.usecase.RecipeDraft;

import org.koin.core.parameter.DefinitionParameters;

import org.koin.core.scope.Scope;

public final class SingleMapperDefinition extends Lambda implements Function2 {
   /**
    * One stateless instance is enough, since invoke keeps no fields and gets everything it needs
    * from its arguments.
    */
   public static final SingleMapperDefinition INSTANCE = new SingleMapperDefinition();

   public SingleMapperDefinition() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$single = (Scope)receiver;
      DefinitionParameters it = (DefinitionParameters)parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Repository is resolved by type alone, with no qualifier.
      return new RecipeDraft((Repository)$this$single.get(Reflection.getOrCreateKotlinClass(Repository.class), null, null));
   }
}
