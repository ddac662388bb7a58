/*
 * Builds the account screen: it watches several LiveData streams of AccountViewModel, fills a
 * vertical menu of nine header entries and a horizontal order-status strip, and sends taps on them
 * to other screens. The view model is created lazily by AccountViewModelInitializer on the first
 * getViewModel call, so the observers and the menu share one instance. onViewCreated must run
 * before any click or refresh, because it builds both lists, the logout dialog and every listener.
 * The ids 1 to 9 set on the menu entries are the ids onMenuItemClick switches on, and order-status
 * taps come back through onItemClick.
 */
package account;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.address.main.AddressActivity;
import com.quatetra.app.mvvm.recipe.me.MyRecipeActivity;
import com.quatetra.app.mvvm.transaction.TransactionActivity;
import com.quatetra.app.mvvm.voucher.main.VoucherActivity;
import com.quatetra.app.mvvm.wallet.WalletActivity;
import com.quatetra.app.mvvm.wishlist.WishlistActivity;

import app.adapter.MultiItemAdapter;
import app.ui.BaseFragment;
import app.ui.ListItem;
import app.util.AppUtils;
import app.header.HeaderData;
import db.MenuContracts;
import kotlin.LazyKt;
import recipe.item.ItemViewHolder;
import com.afollestad.materialdialogs.MaterialDialog;
import com.faltenreich.skeletonlayout.Skeleton;
import app.skeleton.ViewUtils;
import recipe.item.ItemViewModel;

import java.util.ArrayList;

public final class AccountFragment extends BaseFragment implements MenuContracts.MenuClickListener,
        ItemViewHolder.OnItemClickListener {
    public static final int defaultValue;

    /**
     * Kotlin lazy holder whose first getValue runs AccountViewModelInitializer; later reads return
     * the same cached AccountViewModel.
     */
    public final kotlin.Lazy viewModelLazy;

    public final MultiItemAdapter menuAdapter;

    /**
     * Skeleton placeholder over the order-status list; it stays null until onViewCreated builds
     * it.
     */
    public Skeleton orderStatusHelper;

    public final MultiItemAdapter orderStatusAdapter;

    /**
     * Logout confirmation built in onViewCreated; neither the back key nor a tap outside closes
     * it.
     */
    public MaterialDialog logoutDialog;

    static {
        defaultValue = 0;
    }

    public AccountFragment() {
        // The fragment is the LifecycleOwner the view model is resolved for; the qualifier and
        // parameters are passed as null, and the initializer does not keep them.
        viewModelLazy = LazyKt.lazy(new AccountViewModelInitializer(this, null, null));
        menuAdapter = new MultiItemAdapter(5);
        orderStatusAdapter = new MultiItemAdapter(6);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_account;
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public void onItemClick(ItemViewModel item) {
        TransactionActivity.TransactionIntentFactory transactionIntentFactory = TransactionActivity.Companion;
        Context requireContext = requireContext();
        // Transaction tabs are zero-based, order status ids start at 1
        int position = item.itemId - 1;
        // POSITION carries the zero-based transaction tab, so an order status with itemId 3 opens
        // tab 2.
        Intent intent = new Intent(requireContext, TransactionActivity.class);
        intent.putExtra("POSITION", position);
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AccountViewModel viewModel = getViewModel();

        // Observers are registered first, before the lists and dialog below exist. They cover the
        // status list, the logout result, logout progress, the transaction count and the
        // transactions loading flag, and each observer is handed this fragment.
        AppUtils.observeLiveData(this, viewModel.items, new StatusListObserver(this));
        AppUtils.observeLiveData(this, viewModel.logoutStatus, new LogoutResultHandler(this));
        AppUtils.observeLiveData(this, viewModel.loggingOut, new LogoutLoadingObserver(this));
        AppUtils.observeLiveData(this, viewModel.transactionCount, new TransactionCountObserver(this));
        AppUtils.observeLiveData(this, viewModel.loadingTransactions, new TransactionLoadingObserver(this));

        Context requireContext = requireContext();

        // The dialog is built once per view creation and only stored here.
        MaterialDialog alertBuilder = new MaterialDialog(requireContext, MaterialDialog.getDEFAULT_BEHAVIOR());
        alertBuilder.message(R.string.text_logout, null, null);
        alertBuilder.cancelable(false);
        alertBuilder.cancelOnTouchOutside(false);
        logoutDialog = alertBuilder;

        // Entries of the account menu, identified by the ids handled in onMenuItemClick
        AccountViewModel menuViewModel = getViewModel();
        Context context = requireContext();
        ArrayList<ListItem> menuItems = new ArrayList<>();
        String voucherTitle = context.getString(R.string.account_list_voucher_title);
        String voucherMessage = context.getString(R.string.account_list_voucher_message);
        // The HeaderData ids 1 to 9 must stay in step with the cases in onMenuItemClick, or a tap
        // opens the wrong screen or nothing.
        menuItems.add(HeaderData.toListItem(new HeaderData(1, voucherTitle, voucherMessage)));
        String walletTitle = context.getString(R.string.account_list_wallet_title);
        String walletMessage = context.getString(R.string.account_list_wallet_message);
        menuItems.add(HeaderData.toListItem(new HeaderData(2, walletTitle, walletMessage)));
        String shippingTitle = context.getString(R.string.account_list_shipping_title);
        String shippingMessage = context.getString(R.string.account_list_shipping_message);
        menuItems.add(HeaderData.toListItem(new HeaderData(3, shippingTitle, shippingMessage)));
        String recipeTitle = context.getString(R.string.account_list_recipe_title);
        String recipeMessage = context.getString(R.string.account_list_recipe_message);
        menuItems.add(HeaderData.toListItem(new HeaderData(4, recipeTitle, recipeMessage)));
        String wishlistTitle = context.getString(R.string.account_list_wishlist_title);
        String wishlistMessage = context.getString(R.string.account_list_wishlist_message);
        menuItems.add(HeaderData.toListItem(new HeaderData(5, wishlistTitle, wishlistMessage)));
        String termTitle = context.getString(R.string.account_list_term_title);
        String termMessage = context.getString(R.string.account_list_term_message);
        menuItems.add(HeaderData.toListItem(new HeaderData(6, termTitle, termMessage)));
        String privacyTitle = context.getString(R.string.account_list_privacy_title);
        String privacyMessage = context.getString(R.string.account_list_privacy_message);
        menuItems.add(HeaderData.toListItem(new HeaderData(7, privacyTitle, privacyMessage)));
        String rateTitle = context.getString(R.string.account_list_rate_title);
        String rateMessage = context.getString(R.string.account_list_rate_message);
        menuItems.add(HeaderData.toListItem(new HeaderData(8, rateTitle, rateMessage)));
        String aboutTitle = context.getString(R.string.account_list_about_title);
        // Unlike the other entries, the about entry has a fixed subtitle instead of a string
        // resource.
        menuItems.add(HeaderData.toListItem(new HeaderData(9, aboutTitle, "Versi 2.1.1")));
        // LiveData.setValue must be called on the main thread, and onViewCreated runs there.
        menuViewModel.menuList.setValue(menuItems);

        View root = getView();
        // While onViewCreated runs, getView returns the view passed in, so the null branch is not
        // taken here.
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.rvOrderStatus));
        recyclerView.setLayoutManager(
                new GridLayoutManager(recyclerView.getContext(), 1, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(this.orderStatusAdapter);
        View skeletonRoot = getView();
        // The skeleton is made after the adapter is attached, over the same RecyclerView, with the
        // order-status item layout as its placeholder.
        this.orderStatusHelper = ViewUtils.createRecyclerSkeleton(
                (RecyclerView) (skeletonRoot == null ? null : skeletonRoot.findViewById(R.id.rvOrderStatus)),
                R.layout.item_order_status, 4, 0, 0.0F, false, 0, 0L, 124);
        // The adapter keeps this fragment in tag; the fragment implements
        // ItemViewHolder.OnItemClickListener, whose onItemClick opens the transactions screen.
        this.orderStatusAdapter.tag = this;

        View listRoot = getView();
        RecyclerView recyclerView2 =
                (RecyclerView) (listRoot == null ? null : listRoot.findViewById(R.id.recyclerView));
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        View nestedRoot = getView();
        ((RecyclerView) (nestedRoot == null ? null : nestedRoot.findViewById(R.id.recyclerView)))
                .setNestedScrollingEnabled(false);
        View adapterRoot = getView();
        ((RecyclerView) (adapterRoot == null ? null : adapterRoot.findViewById(R.id.recyclerView)))
                .setAdapter(menuAdapter);
        // Same pattern for the menu: the fragment is the MenuContracts.MenuClickListener behind
        // onMenuItemClick.
        menuAdapter.tag = this;

        View swipeRoot = getView();
        ((SwipeRefreshLayout) (swipeRoot == null ? null : swipeRoot.findViewById(R.id.swipe)))
                .setOnRefreshListener(() -> getViewModel().getTransactionCount(true));

        View ordersRoot = getView();
        (ordersRoot == null ? null : ordersRoot.findViewById(R.id.viewOrders))
                .setOnClickListener(new ClickListener(this, 0));
        View logoutRoot = getView();
        (logoutRoot == null ? null : logoutRoot.findViewById(R.id.viewLogout))
                .setOnClickListener(new ClickListener(this, 1));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Passes true only when the strip already has items. On the first resume the adapter is
        // empty, so false is passed; after returning from another screen it is usually true, the
        // same as a swipe refresh.
        getViewModel().getTransactionCount(this.orderStatusAdapter.getItemCount() > 0);
    }

    @Override
    public void onMenuItemClick(HeaderData item) {
        int i = item.id;

        // An id outside 1 to 9 matches no case and does nothing.
        switch (i) {
            case 1: {
                Context requireContext = requireContext();

                startActivity(new Intent(requireContext, VoucherActivity.class));
                break;
            }
            case 2: {
                Context requireContext = requireContext();

                startActivity(new Intent(requireContext, WalletActivity.class));
                break;
            }
            case 3: {
                Context requireContext = requireContext();

                startActivity(new Intent(requireContext, AddressActivity.class));
                break;
            }
            case 4: {
                Context requireContext = requireContext();

                startActivity(new Intent(requireContext, MyRecipeActivity.class));
                break;
            }
            case 5: {
                Context requireContext = requireContext();

                startActivity(new Intent(requireContext, WishlistActivity.class));
                break;
            }
            case 6:
                // Ids 6 to 8 open web pages through openUrl instead of an activity.
                openUrl("https://company.example/terms");
                break;
            case 7:
                openUrl("https://company.example/privacy");
                break;
            case 8:
                openUrl("https://play.google.com/store/apps/details?id=com.example.app");
                break;
            case 9: {
                Context requireContext = requireContext();

                // A new dialog is built on each tap, and unlike the logout dialog it can be
                // cancelled.
                MaterialDialog alertBuilder = new MaterialDialog(requireContext, MaterialDialog.getDEFAULT_BEHAVIOR());
                alertBuilder.cornerRadius(4.0f, null);
                alertBuilder.cancelable(true);
                alertBuilder.title(R.string.app_name, null);
                alertBuilder.message(null, getString(R.string.about_messages, "2.1.1"), null);
                alertBuilder.show();
                break;
            }
        }
    }

    public final void openUrl(String url) {
        // ACTION_VIEW with a parsed Uri lets the system choose the app that opens the page.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
