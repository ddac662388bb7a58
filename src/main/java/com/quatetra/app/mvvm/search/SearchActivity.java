/*
 * Hosts a SearchFragment and shares a lazily created SearchViewModel. onCreate subscribes three of
 * the view model's streams to setter objects bound to this activity. The four search fields start
 * as empty strings rather than null.
 */
package com.quatetra.app.mvvm.search;

import android.os.Bundle;

import kotlin.jvm.functions.Function0;

import kotlin.LazyKt;

import kotlin.jvm.internal.Reflection;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import app.search.SearchFragment;
import app.search.SearchPriceRangeSetter;
import app.search.SearchQuerySetter;
import app.search.SearchRadiusSetter;
import app.search.SearchViewModel;

import app.util.AppUtils;

import kotlin.Lazy;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;

public final class SearchActivity extends BaseActivity {
    // Resolves the view model on first access.
    public final Lazy viewModelLazy = LazyKt.lazy(new Function0() {
        @Override
        public Object invoke() {
            // Koin supplies the view model with no qualifier or parameters, scoped to this
            // activity as its owner.
            return LifecycleOwnerExtKt.getViewModel(SearchActivity.this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, null);
        }
    });
    /**
     * Empty strings let readers use these fields without null checks before anything is set.
     */
    public String keyword = "";
    public String category = "";
    public String location = "";
    public String sortOrder = "";

    @Override
    public BaseFragment createContentFragment() {
        return new SearchFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first call creates the view model, so the streams exist before they are observed.
        SearchViewModel viewModel = getViewModel();
        // Each stream is passed with this activity and a setter built on it; the pairings are
        // query with SearchPriceRangeSetter, suggestion with SearchQuerySetter and error with
        // SearchRadiusSetter.
        AppUtils.observeLiveData(this, viewModel.query, new SearchPriceRangeSetter(this));
        AppUtils.observeLiveData(this, viewModel.suggestion, new SearchQuerySetter(this));
        AppUtils.observeLiveData(this, viewModel.error, new SearchRadiusSetter(this));
    }

    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelLazy.getValue();
    }
}
