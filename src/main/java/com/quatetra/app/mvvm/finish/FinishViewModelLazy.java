/*
 * Zero-argument function that LazyKt.lazy calls to resolve an OrderFinishViewModel through Koin
 * for the stored owner. Only the owner is kept; invoke passes null as both qualifier and
 * parameters.
 */
package com.quatetra.app.mvvm.finish;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.checkout.OrderFinishViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class FinishViewModelLazy extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    public FinishViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(OrderFinishViewModel.class), null, null);
    }
}
