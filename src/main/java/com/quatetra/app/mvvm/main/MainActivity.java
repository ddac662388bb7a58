/*
 * Hosts the four bottom-navigation tabs in one container and wires the header and the in-app
 * update check around them. Both selecting and reselecting a tab go through showFragment, which
 * keeps one fragment per title tag and toggles visibility instead of replacing fragments.
 * setAppBarExpanded and setTitleVisible switch the header between the expanded search layout and a
 * collapsed title. The lazily resolved MainViewModel is shared: onCreate attaches four observers
 * and launches its sync jobs, and onResume repeats the update query and two fetches.
 */
package com.quatetra.app.mvvm.main;

import main.AppUpdateListener;
import main.CartCountObserver;
import main.CartSyncJob;
import main.HeaderClickListener;
import main.MainViewModel;
import main.NavStateObserver;
import main.NotificationCountFetch;
import main.NotificationCountObserver;
import main.NotificationSyncJob;
import main.UserRegionFetch;
import main.UserInfoObserver;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import account.AccountFragment;

import app.cart.CartFragment;

import kotlin.jvm.internal.Intrinsics;

import app.home2.HomeFragment;

import app.nav.recipe.RecipeFragment;

import app.util.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.quatetra.app.R;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import compat.BaseCompatActivity;

import androidx.lifecycle.ViewModelKt;

import kotlin.LazyKt;

import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

public final class MainActivity extends BaseCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener, BottomNavigationView.OnNavigationItemReselectedListener {

    public static final int defaultNavItem = 0;
    /**
     * Building the Lazy only stores the activity. With Kotlin's default synchronized mode the Koin
     * lookup runs once, on the first getValue in onCreate, after super.onCreate.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new MainViewModelLazy(this, null, null));

    /**
     * Assigned in onCreate. onResume throws an uninitialized-property exception if it is still
     * null.
     */
    public AppUpdateManager appUpdateManager;

    public MainActivity() {
    }

    /**
     * Shows the chosen tab and returns true so the navigation view selects it. Each tab is tagged
     * with its title string, so after the first visit showFragment reuses the existing tagged
     * fragment and drops the instance built here.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        boolean handled = true;

        switch(menuItem.getItemId()) {
            // Home is the only tab that expands the app bar and shows viewTop. It also shows the
            // search button with the home hint.
            case R.id.nav_home:
                HomeFragment mHome = new HomeFragment();
                String mTitleHome = getString(R.string.nav_home);
                Intrinsics.checkNotNullExpressionValue(mTitleHome, "getString(R.string.nav_home)");
                showFragment(mHome, mTitleHome);
                setAppBarExpanded(true);
                setTitleVisible(false);
                ((AppCompatButton) findViewById(R.id.inputSearch)).setHint(getString(R.string.main_search_hint_home));
                break;
            
            // The recipe tab keeps the search button but collapses the bar and switches the hint.
            case R.id.nav_receipt:
                RecipeFragment mRecipe = new RecipeFragment();
                String mTitleRecipe = getString(R.string.recipe_text);
                Intrinsics.checkNotNullExpressionValue(mTitleRecipe, "getString(R.string.recipe_text)");
                showFragment(mRecipe, mTitleRecipe);
                setAppBarExpanded(false);
                setTitleVisible(false);
                ((AppCompatButton) findViewById(R.id.inputSearch)).setHint(getString(R.string.main_search_hint_recipe));
                break;
            
            // Cart and account show a text title in place of the search button, because
            // setTitleVisible(true) hides inputSearch.
            case R.id.nav_cart:
                CartFragment mCart = new CartFragment();
                String mTitleCart = getString(R.string.text_cart);
                Intrinsics.checkNotNullExpressionValue(mTitleCart, "getString(R.string.text_cart)");
                showFragment(mCart, mTitleCart);
                setAppBarExpanded(false);
                setTitleVisible(true);
                setTitleText(getString(R.string.text_cart));
                break;
            
            case R.id.nav_account:
                AccountFragment mAccount = new AccountFragment();
                String mTitleAccount = getString(R.string.account_title);
                Intrinsics.checkNotNullExpressionValue(mTitleAccount, "getString(R.string.account_title)");
                showFragment(mAccount, mTitleAccount);
                setAppBarExpanded(false);
                setTitleVisible(true);
                setTitleText(getString(R.string.account_title));
                break;
            
            // Returning false tells the navigation view not to select an item outside the four
            // tabs.
            default: 
                handled = false;
                break;
        }

        return handled;
    }

    /**
     * Repeats the same setup for each tab as a new selection, so tapping the current tab reapplies
     * its header. showFragment then hides and shows the same tagged fragment in one transaction.
     * Unknown ids change nothing.
     */
    @Override
    public void onNavigationItemReselected(MenuItem menuItem) {
        switch(menuItem.getItemId()) {
            case R.id.nav_home:
                HomeFragment mHome = new HomeFragment();
                String mTitleHome = getString(R.string.nav_home);
                Intrinsics.checkNotNullExpressionValue(mTitleHome, "getString(R.string.nav_home)");
                showFragment(mHome, mTitleHome);
                setAppBarExpanded(true);
                setTitleVisible(false);
                ((AppCompatButton) findViewById(R.id.inputSearch)).setHint(getString(R.string.main_search_hint_home));
                break;
            
            case R.id.nav_receipt:
                RecipeFragment mRecipe = new RecipeFragment();
                String mTitleRecipe = getString(R.string.recipe_text);
                Intrinsics.checkNotNullExpressionValue(mTitleRecipe, "getString(R.string.recipe_text)");
                showFragment(mRecipe, mTitleRecipe);
                setAppBarExpanded(false);
                setTitleVisible(false);
                ((AppCompatButton) findViewById(R.id.inputSearch)).setHint(getString(R.string.main_search_hint_recipe));
                break;
            
            case R.id.nav_cart:
                CartFragment mCart = new CartFragment();
                String mTitleCart = getString(R.string.text_cart);
                Intrinsics.checkNotNullExpressionValue(mTitleCart, "getString(R.string.text_cart)");
                showFragment(mCart, mTitleCart);
                setAppBarExpanded(false);
                setTitleVisible(true);
                setTitleText(getString(R.string.text_cart));
                break;
            
            case R.id.nav_account:
                AccountFragment mAccount = new AccountFragment();
                String mTitleAccount = getString(R.string.account_title);
                Intrinsics.checkNotNullExpressionValue(mTitleAccount, "getString(R.string.account_title)");
                showFragment(mAccount, mTitleAccount);
                setAppBarExpanded(false);
                setTitleVisible(true);
                setTitleText(getString(R.string.account_title));
                break;
        }
    }

    /**
     * Each call returns the one cached view model. The coroutine lambdas call this method rather
     * than capturing a local variable.
     */
    public final MainViewModel getViewModel() {
        return (MainViewModel) viewModelLazy.getValue();
    }

    /**
     * Shows exactly one of txtTitle and inputSearch. 0 is View.VISIBLE and 8 is View.GONE, so true
     * shows the title and hides the search button, and false does the reverse.
     */
    public final void setTitleVisible(boolean isVisible) {
        ((TextView) findViewById(R.id.txtTitle)).setVisibility(isVisible ? 0 : 8);
        ((AppCompatButton) findViewById(R.id.inputSearch)).setVisibility(isVisible ? 8 : 0);
    }

    public final void setTitleText(String title) {
        ((TextView) findViewById(R.id.txtTitle)).setText(title);
    }

    /**
     * Moves the bar without animation (second argument false), mirrors the state in its activated
     * flag and shows viewTop only when expanded.
     */
    public final void setAppBarExpanded(boolean isExpand) {
        ((AppBarLayout) findViewById(R.id.appBar)).setExpanded(isExpand, false);
        ((AppBarLayout) findViewById(R.id.appBar)).setActivated(isExpand);
        ((ConstraintLayout) findViewById(R.id.viewTop)).setVisibility(isExpand ? 0 : 8);
    }

    /**
     * Switches tabs without destroying fragments. Example: Home, then Cart, then Home first adds
     * Home, then hides Home and adds Cart, then hides Cart and shows the original Home again.
     */
    public final void showFragment(Fragment fragment, String tag) {
        FragmentManager mFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(mFragmentManager, "supportFragmentManager");

        // Op codes: 4 hides, 5 shows, 8 sets the primary navigation fragment
        FragmentTransaction mTransaction = mFragmentManager.beginTransaction();
        // On the first call there is no primary fragment yet, so nothing is hidden.
        Fragment mHideFragment = mFragmentManager.getPrimaryNavigationFragment();
        if (mHideFragment != null) {
            mTransaction.hide(mHideFragment);
        }

        // The fragment passed in is used only when nothing holds this tag yet; otherwise the
        // existing fragment takes its place and becomes primary.
        Fragment mFragment = mFragmentManager.findFragmentByTag(tag);
        if (mFragment == null) {
            mTransaction.add(R.id.fragmentContainer, fragment, tag);
        } else {
            mTransaction.show(mFragment);
            fragment = mFragment;
        }

        // Marking the fragment primary makes getPrimaryNavigationFragment return it on the next
        // switch, so that call knows what to hide.
        mTransaction.setPrimaryNavigationFragment(fragment);
        mTransaction.setReorderingAllowed(true);
        // commitNow applies the transaction before returning, so the next switch already finds
        // this fragment by its tag.
        mTransaction.commitNow();
    }
    
    /**
     * Shows a toast for every returned result. Success appears only for request code 999 with
     * resultCode -1 (Activity.RESULT_OK); a cancel, or a result for any other request, shows the
     * failure text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String message;
        // The expression text is chosen together with the message so that the null check names the
        // getString call that produced it.
        String expression;
        if (requestCode == 999 && resultCode == -1) {
            message = getString(R.string.text_update_success);
            expression = "getString(R.string.text_update_success)";
        } else {
            message = getString(R.string.text_update_failure);
            expression = "getString(R.string.text_update_failure)";
        }
        Intrinsics.checkNotNullExpressionValue(message, expression);
        AppUtils.showToast(this, message);
    }

    /**
     * setContentView must come before every findViewById below. The view model is first resolved
     * here, and the Home tab is shown last, after the navigation listeners are set.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.activity_main);

        MainViewModel viewModel = getViewModel();
        
        // Each observer receives this activity so it can reach the views it updates.
        AppUtils.observeLiveData(this, viewModel.notificationCount, new NotificationCountObserver(this));
        AppUtils.observeLiveData(this, viewModel.cartCount, new CartCountObserver(this));
        AppUtils.observeLiveData(this, viewModel.userInfo, new UserInfoObserver(this));
        AppUtils.observeLiveData(this, viewModel.navState, new NavStateObserver(this));

        // Builds the shared in-app update component once
        // The check and creation happen under a class lock, so the shared update component is
        // built only once and later activities reuse it. The application context is preferred;
        // this activity is used only when that is null.
        AppUpdateManager mUpdateManager = AppUpdateManagerFactory.create(this);
        Intrinsics.checkNotNullExpressionValue(mUpdateManager, "create(this)");
        // Stored for onResume, which repeats the query with an AppUpdateListener built with 1
        // instead of 0.
        appUpdateManager = mUpdateManager;
        
        Task appUpdateInfo = mUpdateManager.getAppUpdateInfo();
        Intrinsics.checkNotNullExpressionValue(appUpdateInfo, "appUpdateManager.appUpdateInfo");
        AppUpdateListener updateListener = new AppUpdateListener(this, 0);
        // The listener runs on the main thread, so it may touch views. A failed query does not
        // call it.
        appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateListener);

        viewModel = getViewModel();
        // Both sync jobs run in the view model's scope, so they are cancelled when the view model
        // is cleared rather than with this activity instance.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> NotificationSyncJob.syncNotification(getViewModel(), cont));

        viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> CartSyncJob.syncCart(getViewModel(), cont));

        ((AppCompatButton) findViewById(R.id.inputSearch)).setOnClickListener(new HeaderClickListener(this, 0));
        ((ImageView) findViewById(R.id.iconMessage)).setOnClickListener(new HeaderClickListener(this, 1));
        ((ImageView) findViewById(R.id.iconBell)).setOnClickListener(new HeaderClickListener(this, 2));
        // A Group draws nothing and takes no touch, so the click goes on the views it references.
        for (int id : ((Group) findViewById(R.id.groupLocation)).getReferencedIds()) {
            // Every view in the location group gets the same listener index, 3, so tapping any of
            // them has the same effect.
            findViewById(id).setOnClickListener(new HeaderClickListener(this, 3));
        }

        ((BottomNavigationView) findViewById(R.id.nav)).setItemIconTintList(null);
        ((BottomNavigationView) findViewById(R.id.nav)).setOnNavigationItemSelectedListener(this);
        ((BottomNavigationView) findViewById(R.id.nav)).setOnNavigationItemReselectedListener(this);

        // The first tab is tagged with its title, as tab selections use title
        // strings as tags.
        showFragment(new HomeFragment(), getString(R.string.nav_home));
    }

    /**
     * Runs on each return to the foreground. The update query and the notification-count and
     * region fetches therefore repeat every time, while the sync jobs in onCreate run once per
     * creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        
        AppUpdateManager appUpdateManager = this.appUpdateManager;
        if (appUpdateManager != null) {
            Task appUpdateInfo = appUpdateManager.getAppUpdateInfo();
            AppUpdateListener updateListener = new AppUpdateListener(this, 1);
            appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD, updateListener);
        } else {
            // Reached only if onResume runs before onCreate has set the field. The throw below is
            // never reached, because this call always throws.
            Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
            throw null;
        }

        MainViewModel viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> NotificationCountFetch.fetchNotificationCount(getViewModel(), cont));

        viewModel = getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> UserRegionFetch.fetchUserRegion(getViewModel(), cont));
    }

    @Override
    public void attachBaseContext(Context context) {
        // A null context is passed on unwrapped, and any other context is wrapped so that layout
        // inflation goes through ViewPump.
        super.attachBaseContext(context == null ? null : ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public void onBackPressed() {
        // Back moves the whole task to the background instead of finishing, so this activity stays
        // alive.
        moveTaskToBack(true);
    }

}
