package com.quatetra.app.mvvm.main;

import androidx.lifecycle.l_2;

import app.core.Lambda;
import app.core.Reflection;

import app.utils.RuntimeUtilsKt;

import main.MainViewModel;

import functions.Function0;

import qualifier.Qualifier;

/**
 * Only owner is kept; the qualifier and parameters do not change which MainViewModel is returned.
 */
public final class MainViewModelLazy extends Lambda implements Function0 {
    public final l_2 owner;

    public MainViewModelLazy(l_2 owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return RuntimeUtilsKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(MainViewModel.class), null, null);
    }
}
