/*
 * Order finish screen. BaseActivity hosts a CheckoutFinishFragment, and onCreate reads an int from
 * the "DATA" extra and launches FinishDataLoader with it in the OrderFinishViewModel's scope. The
 * view model is resolved through FinishViewModelLazy the first time it is used.
 */
package com.quatetra.app.mvvm.finish;

import android.os.Bundle;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.ui.checkout.CheckoutFinishFragment;
import app.ui.checkout.FinishDataLoader;
import app.ui.checkout.OrderFinishViewModel;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

public final class FinishActivity extends BaseActivity {

    public final Lazy viewModelLazy = LazyKt.lazy(new FinishViewModelLazy(this, null, null));

    @Override
    public BaseFragment createContentFragment() {
        return new CheckoutFinishFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // A missing "DATA" extra yields 0, which is passed to the loader unchanged.
        int id = getIntent().getIntExtra("DATA", 0);

        OrderFinishViewModel viewModel = (OrderFinishViewModel) viewModelLazy.getValue();
        // Cancelled along with the view model's scope when that view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FinishDataLoader(viewModel, id, null));
    }
}
