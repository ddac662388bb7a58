/*
 * Product detail screen. BaseActivity hosts a DetailFragment, and onCreate shows the app bar with
 * a search button and a bag icon, both handled by DetailNavClickListener. A lazily resolved
 * CartBadgeViewModel feeds its cartCount to CartBadgeObserver, and a count job launched in that
 * view model's scope supplies the value. The product id arrives in the "ID" extra that
 * createIntent writes, and onCreate stores it in productId.
 */
package com.quatetra.app.mvvm.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.appbar.AppBarLayout;
import com.quatetra.app.R;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import app.detail.cart.CartBadgeObserver;
import app.detail.cart.CartBadgeViewModel;
import app.detail.cart.CountCartJob;
import app.detail.cart.DetailFragment;
import app.detail.cart.DetailNavClickListener;

import app.domain.result.RecipeCard;

import kotlin.Lazy;

import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import app.util.AppUtils;

public final class DetailActivity extends BaseActivity {

    /**
     * Product id used when the intent carries no "ID" extra.
     */
    public static final int defaultId = 0;
    public int productId;
    /**
     * Resolved on the first getValue in onCreate, and the Lazy returns that same view model on
     * every later call.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new DetailViewModelLazy(this, null, null));

    public RecipeCard contentAdapter;
    public int scrollPosition;

    @Override
    public BaseFragment createContentFragment() {
        return new DetailFragment();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        ((AppBarLayout) findViewById(R.id.appBar)).setVisibility(View.VISIBLE);

        ((ImageView) findViewById(R.id.iconBag)).setVisibility(View.VISIBLE);
        ((AppCompatButton) findViewById(R.id.inputSearch)).setVisibility(View.VISIBLE);

        ((AppCompatButton) findViewById(R.id.inputSearch)).setOnClickListener(new DetailNavClickListener(this, 0));
        ((ImageView) findViewById(R.id.iconBag)).setOnClickListener(new DetailNavClickListener(this, 1));

        // The badge observer is attached before the count job is launched, and both use the one
        // cached view model.
        AppUtils.observeLiveData(this, ((CartBadgeViewModel) viewModelLazy.getValue()).cartCount, new CartBadgeObserver(this));

        // Falls back to 0 when the extra is absent, for example with an intent not built by
        // createIntent.
        productId = getIntent().getIntExtra("ID", defaultId);
        
        CartBadgeViewModel viewModel = (CartBadgeViewModel) viewModelLazy.getValue();
        // The job runs in the view model's scope, so it is cancelled when that view model is
        // cleared rather than when this activity instance goes away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CountCartJob.countCartJob(viewModel, cont));
    }

    /**
     * Writes the id under the same "ID" key that onCreate reads, so the two keys must stay
     * identical.
     */
    public static final Intent createIntent(Context context, int id) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("ID", id);

        return intent;
    }
}
