/*
 * Shows addresses as a paged, swipe-refreshable list backed by AddressMainViewModel, which Koin
 * supplies lazily on the first getViewModel call. Data flows one way: the fragment asks the view
 * model for a page, and the observers registered in onViewCreated push the results back. They
 * append rows, toggle the skeleton and the empty view, copy currentPage and totalPages into
 * fields, and open the insert sheet for region data. ScrollRefreshListener reads those page fields
 * to request the next page, and both refreshList and onResume clear the adapter before reloading
 * page 1.
 */
package address2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import address.AddressAdapter;

import app.ui.BaseFragment;

import address.item.AddressItem;
import addresslist.AddressListViewHolder;
import com.faltenreich.skeletonlayout.Skeleton;
import com.faltenreich.skeletonlayout.SkeletonLayoutUtils;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppUtils;

public final class AddressListFragment extends BaseFragment implements AddressListViewHolder.OnItemClickListener {
    public static final int NONE = 0;


    /**
     * Lazy holder filled by ViewModelInjector; read it through getViewModel.
     */
    public final kotlin.Lazy viewModel;

    public final AddressAdapter adapter;

    /**
     * Page number last published through CurrentPageObserver, starting at 1; EmptyObserver and
     * ScrollRefreshListener read it.
     */
    public int currentPage;

    /**
     * Page count set by TotalPagesObserver. It stays 0 until a count arrives, so
     * ScrollRefreshListener requests no further page before then.
     */
    public int totalPages;

    /**
     * Placeholder overlay built in onViewCreated; LoadingObserver throws if it is still unset when
     * a loading value arrives.
     */
    public Skeleton skeleton;



    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        //  set observer live data viewModel
        AddressMainViewModel viewModel = getViewModel();
        AppUtils.observeLiveData(this, viewModel.addresses, new AddressListObserver(this));
        AppUtils.observeLiveData(this, viewModel.loading, new LoadingObserver(this));
        AppUtils.observeLiveData(this, viewModel.empty, new EmptyObserver(this));
        AppUtils.observeLiveData(this, viewModel.currentPage, new CurrentPageObserver(this));
        AppUtils.observeLiveData(this, viewModel.totalPages, new TotalPagesObserver(this));
        AppUtils.observeLiveData(this, viewModel.regionData, new RegionDataObserver(this));


        View view2 = getView();
        ((ImageButton) (view2 == null ? null : view2.findViewById(R.id.btnBack)))
                .setOnClickListener(new AddressClickListener(this, 0));

        View view3 = getView();
        ((RecyclerView) (view3 == null ? null : view3.findViewById(R.id.recyclerView)))
                .setLayoutManager(new LinearLayoutManager(getContext()));

        // Orientation 1 is vertical, which draws a divider between rows.
        View view4 = getView();
        ((RecyclerView) (view4 == null ? null : view4.findViewById(R.id.recyclerView)))
                .addItemDecoration(new DividerItemDecoration(getContext(), 1));

        View view5 = getView();
        ((RecyclerView) (view5 == null ? null : view5.findViewById(R.id.recyclerView)))
                .setAdapter(adapter);


        View view6 = getView();
        View findViewById = view6 == null ? null : view6.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "recyclerView");
        // Covers the list with two placeholder rows of item_address_list until LoadingObserver
        // switches back to the real rows.
        this.skeleton = SkeletonLayoutUtils.applySkeleton((RecyclerView) findViewById,
                R.layout.item_address_list, 2);


        this.adapter.addressListFactory = this;

        // The scroll view calls onScrollChange and the swipe layout calls onRefresh, each on its
        // own listener instance.
        View view7 = getView();
        ((NestedScrollView) (view7 == null ? null : view7.findViewById(R.id.scroll)))
                .setOnScrollChangeListener(new ScrollRefreshListener(this, 0));

        View view8 = getView();
        ((SwipeRefreshLayout) (view8 == null ? null : view8.findViewById(R.id.swipe)))
                .setOnRefreshListener(new ScrollRefreshListener(this, 1));

        View view9 = getView();
        ((AppCompatButton) (view9 == null ? null : view9.findViewById(R.id.btnAdd)))
                .setOnClickListener(new AddressClickListener(this, 1));
    }

    /**
     * Opens the insert sheet in edit form, passing STATUS 2 and the tapped item as DATA, under its
     * own tag in the child fragment manager.
     */
    @Override // AddressItem.OnEditListener
    public void onEdit(AddressItem data) {
        AddressInsertSheet sheet = new AddressInsertSheet();
        sheet.setArguments(androidx.core.os.BundleKt.bundleOf(new kotlin.Pair[] {
                new kotlin.Pair<>("STATUS", 2), new kotlin.Pair<>("DATA", data)
        }));
        sheet.show(getChildFragmentManager(), "BOTTOM_EDIT_ADDRESS");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_address;
    }


    /**
     * Only requests the page; rows, loading state and page counters come back through the
     * observers.
     */
    public final void loadPage(int p) {
        AddressMainViewModel viewModel = getViewModel();
        viewModel.loadAddresses(p);
    }

    public final AddressMainViewModel getViewModel() {
        return (AddressMainViewModel) this.viewModel.getValue();
    }

    /**
     * Shows the spinner, hides the empty view (8 is GONE), drops the current rows and asks for
     * page 1. currentPage is left for CurrentPageObserver to update, and LoadingObserver turns the
     * spinner off when loading ends.
     */
    public final void refreshList() {
        View view = getView();
        ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe)))
                .setRefreshing(true);

        View view2 = getView();
        ((ConstraintLayout) (view2 == null ? null : view2.findViewById(R.id.viewEmpty)))
                .setVisibility(8);

        this.adapter.clearItems();
        loadPage(1);
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();

        // Each resume empties the list and reloads it from page 1, as refreshList does.
        this.adapter.clearItems();
        // Unlike refreshList, this resets the page here, so ScrollRefreshListener and
        // EmptyObserver see page 1 before the view model reports it.
        this.currentPage = 1;
        loadPage(this.currentPage);
    }


    /**
     * Lazy initializer that resolves AddressMainViewModel from Koin for the owner, with no
     * qualifier and no parameters.
     */
    public static final class ViewModelInjector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public final androidx.lifecycle.LifecycleOwner owner;

        @Override
        public Object invoke() { return a(); }
        public Object a() {
            return org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt.getViewModel(
                    owner,
                    kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(AddressMainViewModel.class),
                    null,
                    null);
        }

        public ViewModelInjector(androidx.lifecycle.LifecycleOwner owner, org.koin.core.qualifier.Qualifier qualifier, kotlin.jvm.functions.Function0 parameters) {
            super(0);
            this.owner = owner;
        }
    }

    /**
     * The view model is not resolved here; lazy defers the Koin lookup until getViewModel first
     * runs.
     */
    public AddressListFragment() {
        super();

        viewModel = kotlin.LazyKt.lazy(new ViewModelInjector(this, null, null));
        adapter = new AddressAdapter();
        currentPage = 1;
    }
}
