/*
 * Shows shipping prices in a bottom sheet: a RecyclerView fed by a mode-0 ShippingPriceAdapter,
 * covered by a skeleton placeholder while loading. The data comes from a lazily resolved
 * ShippingPriceViewModel. onViewCreated subscribes OnProgressFunction to loading and
 * ShippingListObserver to items, then configures the recycler and creates the skeleton.
 * onCreateDialog attaches a BottomSheetShowListener to the dialog.
 */
package app.shipping;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import courier.ui.BottomSheetShowListener;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.LazyKt;
import skeleton.SkeletonLoader;
import app.skeleton.ViewUtils;
import app.util.AppUtils;
import kotlin.Lazy;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.quatetra.app.R;

public final class ShippingPriceFragment extends BottomSheetDialogFragment {

    /**
     * Resolved on its first getValue in onViewCreated; the constructor only builds the lazy.
     */
    public final Lazy viewModelLazy;
    /**
     * Assigned at the end of onViewCreated. OnProgressFunction throws if it is still null when
     * loading changes.
     */
    public SkeletonLoader skeleton;

    // The adapter for displaying the shipping options
    public final ShippingPriceAdapter adapter;

    public ShippingPriceFragment() {
        this.viewModelLazy = LazyKt.lazy(new ShippingViewModelInitializer(this, null, null));
        // Mode 0 makes the adapter inflate item_shipping_price rows bound to CatalogItemViewModel
        // items.
        this.adapter = new ShippingPriceAdapter(0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_shipping_price, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // The first resolution constructs ShippingPriceViewModel, whose constructor launches the
        // fetch.
        ShippingPriceViewModel viewModel = (ShippingPriceViewModel) this.viewModelLazy.getValue();
        LiveData<Boolean> liveData = viewModel.loading;
        Function1 lambda = new OnProgressFunction(this);
        // OnProgressFunction reads skeleton, which is assigned at the end of this method.
        AppUtils.observeLiveData(this, liveData, lambda);
        AppUtils.observeLiveData(this, viewModel.items, new ShippingListObserver(this));

        View view2 = this.getView();
        RecyclerView view6 = ((RecyclerView)
                (view2 == null ? null : view2.findViewById(R.id.recyclerView)));
        ((RecyclerView) view6).setLayoutManager(new
                LinearLayoutManager(getContext()));
        // Orientation 1 is DividerItemDecoration.VERTICAL, so a line is drawn between stacked
        // rows.
        View view5 = this.getView();
        RecyclerView view4 = ((RecyclerView)
                (view5 == null ? null : view5.findViewById(R.id.recyclerView)));
        ((RecyclerView) view4).addItemDecoration(new DividerItemDecoration(getContext(), 1));

        View view1 = this.getView();
        RecyclerView recyclerView = ((RecyclerView)
                (view1 == null ? null : view1.findViewById(R.id.recyclerView)));
        recyclerView.setAdapter(adapter);
        // The skeleton shows item_shipping_price rows over the same recycler and is stored for
        // OnProgressFunction to show and hide.
        SkeletonLoader createRecyclerSkeleton = ViewUtils.createRecyclerSkeleton(
                (RecyclerView) (view1 == null ? null : view1.findViewById(R.id.recyclerView)),
                R.layout.item_shipping_price, 3, 0, 0.0f, false, 0, 0L, 124
        );

        skeleton = createRecyclerSkeleton;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The listener is set before the dialog is returned, so it is in place when the sheet is
        // shown. It gets both the dialog and this fragment.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this));
        return dialog;
    }

    public static final int DEFAULT_INDEX = 0;
}
