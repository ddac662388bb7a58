/*
 * Builds a new ProfileDobGenderViewModel on each invoke and hands it the BirthdateQuery use case
 * resolved from the Koin scope passed as receiver. The parameters are null-checked but never read.
 */
package app.di;

import app.profile.ProfileDobGenderViewModel;
import app.usecase.BirthdateQuery;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Koin viewModel definition that creates a {@link ProfileDobGenderViewModel}.
 */
public final class WalletViewModelDefinition extends Lambda implements Function2 {
    /**
     * Shared stateless instance reused for each resolution.
     */
    public static final WalletViewModelDefinition $INSTANCE = new WalletViewModelDefinition();
    /**
     * Alias pointing at $INSTANCE.
     */
    public static final WalletViewModelDefinition instance = $INSTANCE;

    public WalletViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object params) {
        // The cast throws if the receiver is not a Koin Scope.
        Scope $this$viewModel = (Scope) receiver;
        DefinitionParameters it = (DefinitionParameters) params;
        Intrinsics.checkNotNullParameter($this$viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup is by type with no qualifier, so it throws if the scope has no default
        // BirthdateQuery definition.
        return new ProfileDobGenderViewModel((BirthdateQuery)$this$viewModel.get(Reflection.getOrCreateKotlinClass(BirthdateQuery.class), null, null));
    }
}
