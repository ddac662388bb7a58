package com.quatetra.app.mvvm.intro;

import androidx.lifecycle.l_2;

import app.core.Lambda;
import app.core.Reflection;

import functions.Function0;

import intro.IntroViewModel;

import qualifier.Qualifier;

import app.utils.RuntimeUtilsKt;

/**
 * Only owner is kept; the qualifier and parameters do not change which IntroViewModel is returned.
 */
public final class IntroViewModelLazy extends Lambda implements Function0 {
    public final l_2 owner;

    public IntroViewModelLazy(l_2 owner, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return RuntimeUtilsKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(IntroViewModel.class), null, null);
    }
}
