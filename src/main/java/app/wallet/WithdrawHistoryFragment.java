/*
 * Screen that lists withdrawal history rows together with the wallet balance. onViewCreated
 * connects five LiveData streams from the lazily resolved WalletViewModel to fields and views,
 * then sets up the list, the skeleton placeholder, pull-to-refresh, scroll paging and two buttons.
 * onResume and pull-to-refresh each clear the list, reload the balance and request page 1 through
 * loadPage, and the history observer appends each page it receives. The observers and loadPage
 * write currentPage, totalPages and requestedPage, and WithdrawHistoryScrollListener reads them so
 * that only one next-page request is outstanding at a time.
 */
package app.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.ContentAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import skeleton.SkeletonLoader;
import app.skeleton.ViewUtils;
import app.ui.BaseFragment;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.quatetra.app.R;

public final class WithdrawHistoryFragment extends BaseFragment {
    /**
     * Resolved on the first getViewModel call through WithdrawHistoryViewModelInitializer, not in
     * the constructor.
     */
    public final Lazy viewModel;
    /**
     * Null until onViewCreated assigns it; WithdrawHistoryLoadingObserver calls show and hide on
     * it.
     */
    public SkeletonLoader skeleton;
    /**
     * The history observer appends to this adapter, and the onResume and refresh paths clear it.
     */
    public final ContentAdapter adapter = new ContentAdapter(2);

    /**
     * Written by WithdrawHistoryPageSetter; it starts at 1 to match the first loadPage(1).
     */
    public int currentPage = 1;
    /**
     * Written by WithdrawHistoryPageCountSetter; scroll paging continues only while this exceeds
     * currentPage.
     */
    public int totalPages;
    /** The page last asked for; the scroll listener asks for the next one once it has arrived. */
    public int requestedPage = 1;

    public static final int INITIAL_PAGE = 0;

    public WithdrawHistoryFragment() {
        super();
        this.viewModel = LazyKt.lazy(new WithdrawHistoryViewModelInitializer(this, null, null));
    }

    public final WalletViewModel getViewModel() {
        return (WalletViewModel) this.viewModel.getValue();
    }

    /**
     * requestedPage is recorded before the launch, so the scroll listener sees it ahead of
     * currentPage and skips further requests until currentPage catches up. The request runs in the
     * view model's coroutine scope, so it belongs to the view model's lifetime rather than the
     * fragment's.
     */
    public final void loadPage(int page) {
        this.requestedPage = page;
        WalletViewModel vm = getViewModel();
        WalletViewModel_UserLocation userLocationRequest = new WalletViewModel_UserLocation(page, vm, null);
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, userLocationRequest);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        WalletViewModel vm = this.getViewModel();

        // Observer 1: history
        AppUtils.observeLiveData(this, vm.getHistory(), new WithdrawHistoryListObserver(this));

        // Observer 2: loading
        AppUtils.observeLiveData(this, vm.getLoading(), new WithdrawHistoryLoadingObserver(this));

        // Observer 3: total
        AppUtils.observeLiveData(this, vm.getTotal(), new WithdrawHistoryPageSetter(this));

        // Observer 4: page
        AppUtils.observeLiveData(this, vm.getPage(), new WithdrawHistoryPageCountSetter(this));

        // Observer 5: saldo
        AppUtils.observeLiveData(this, vm.getSaldo(), new WithdrawBalanceObserver(this));

        // ========== UI Setup ==========
        View v = getView();

        ImageButton btnBack = v == null ? null : v.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new WalletClickListener(this, 0));

        v = getView();
        RecyclerView recycler = v == null ? null : v.findViewById(R.id.recyclerView);

        recycler.setLayoutManager(new LinearLayoutManager(getContext()));

        v = getView();
        recycler = v == null ? null : v.findViewById(R.id.recyclerView);

        recycler.addItemDecoration(
                new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL)
        );

        v = getView();
        recycler = v == null ? null : v.findViewById(R.id.recyclerView);

        recycler.setAdapter(this.adapter);

        // ========== Skeleton Setup ==========
        v = getView();
        View wallets = v == null ? null : v.findViewById(R.id.wallets);
        // Throws if the layout has no wallets view.
        Intrinsics.checkNotNullExpressionValue(wallets, "wallets");

        this.skeleton = ViewUtils.createSkeletonDefaults(wallets, 0, 0.0F, false, 0, 0L, 31);

        v = getView();
        recycler = v == null ? null : v.findViewById(R.id.recyclerView);

        Intrinsics.checkNotNullExpressionValue(recycler, "recyclerView");

        // This assignment is the value skeleton holds after setup, so the loading observer shows
        // and hides the recycler placeholder.
        this.skeleton =
                ViewUtils.createRecyclerSkeleton(recycler, R.layout.item_withdraw_history, 2, 0, 0.0F, false, 0, 0L, 124);

        // ========== Swipe & Scroll ==========
        v = getView();
        SwipeRefreshLayout swipe = v == null ? null : v.findViewById(R.id.swipe);

        // The same listener class serves refresh and scroll; its constructor ignores the int
        // argument.
        swipe.setOnRefreshListener(new WithdrawHistoryScrollListener(this, 0));

        v = getView();
        NestedScrollView scroll = v == null ? null : v.findViewById(R.id.scroll);

        scroll.setOnScrollChangeListener(new WithdrawHistoryScrollListener(this, 1));

        // ========== Submit Button ==========
        v = getView();
        Button btnSubmit = v == null ? null : v.findViewById(R.id.btnSubmit);

        btnSubmit.setText(getString(R.string.wallet_withdraw_btn));

        v = getView();
        btnSubmit = v == null ? null : v.findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(new WalletClickListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list observer appends, so without this clear each return to the screen would add
        // page 1 again below the old rows.
        this.adapter.clear();
        this.getViewModel().loadSaldo();
        this.loadPage(1);
    }
}
