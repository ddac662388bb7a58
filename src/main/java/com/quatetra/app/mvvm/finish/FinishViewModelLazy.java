package com.quatetra.app.mvvm.finish;

import androidx.lifecycle.l_2;

import app.core.Lambda;
import app.core.Reflection;

import app.ui.checkout.OrderFinishViewModel;

import functions.Function0;

import qualifier.Qualifier;

import app.utils.RuntimeUtilsKt;

/**
 * Only owner is kept; the qualifier and parameters do not change which OrderFinishViewModel is
 * returned.
 */
public final class FinishViewModelLazy extends Lambda implements Function0 {
    public final l_2 owner;

    public FinishViewModelLazy(l_2 owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return RuntimeUtilsKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(OrderFinishViewModel.class), null, null);
    }
}
