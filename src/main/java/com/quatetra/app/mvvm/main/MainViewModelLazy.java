/*
 * Zero-argument function that LazyKt.lazy calls to resolve a MainViewModel through Koin for the
 * stored owner. Only the owner is kept; invoke passes null as both qualifier and parameters.
 */
package com.quatetra.app.mvvm.main;

import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

import main.MainViewModel;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

public final class MainViewModelLazy extends Lambda implements Function0 {
    public final LifecycleOwner owner;

    public MainViewModelLazy(LifecycleOwner owner, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, null);
    }
}
