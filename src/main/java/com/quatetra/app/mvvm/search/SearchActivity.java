package com.quatetra.app.mvvm.search;

import android.os.Bundle;

import functions.Function0;

import ext.LazyExtensions;

import app.core.Reflection;

import app.ui.BaseActivity;
import app.ui.BaseFragment;

import app.search.SearchFragment;
import app.search.SearchPSetter;
import app.search.SearchQSetter;
import app.search.SearchRSetter;
import app.search.SearchViewModel;

import app.util.AppUtils;

import app.utils.Lazy;
import app.utils.RuntimeUtilsKt;

public final class SearchActivity extends BaseActivity {
    // Resolves the view model on first access.
    public final Lazy viewModelLazy = LazyExtensions.lazy(new Function0() {
        @Override
        public Object invoke() {
            return RuntimeUtilsKt.getViewModel(SearchActivity.this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), null, null);
        }
    });
    /**
     * Search fields start as empty strings, not null.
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
        // Calling getViewModel here, after super.onCreate, is what first creates the view model.
        SearchViewModel viewModel = getViewModel();
        // Three observers are registered on every onCreate, one each for query, suggestion and
        // error.
        AppUtils.observeLiveData(this, viewModel.query, new SearchPSetter(this));
        AppUtils.observeLiveData(this, viewModel.suggestion, new SearchQSetter(this));
        AppUtils.observeLiveData(this, viewModel.error, new SearchRSetter(this));
    }

    /**
     * Repeated calls return the same instance held by viewModelLazy.
     */
    public final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelLazy.getValue();
    }
}
