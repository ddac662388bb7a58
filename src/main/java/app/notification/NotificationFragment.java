/*
 * Shows a list of notifications in a pull-to-refresh RecyclerView and opens a dialog when one is
 * tapped. The view model is created lazily through Koin and exposes three LiveData streams: the
 * list, a loading flag and an empty flag. onViewCreated registers observers on all three, then
 * sets up the list and skeleton, and only then starts the first load. The loading flag drives a
 * skeleton placeholder and stops the swipe spinner. Pull to refresh clears the list and loads it
 * again.
 */
package app.notification;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatetra.app.R;

import app.adapter.MultiItemAdapter;
import kotlin.LazyKt;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import kotlin.Unit;
import notifications.NotificationItem;
import notifications.NotificationViewHolder;
import app.skeleton.ViewUtils;
import skeleton.SkeletonLoader;
import app.ui.BaseFragment;
import app.ui.ListItem;
import app.util.AppUtils;

import java.util.List;

/**
 * The fragment is itself the item click listener, so taps on rows end in onItemClick below.
 */
public final class NotificationFragment extends BaseFragment implements NotificationViewHolder.OnItemClickListener {

    //region properties
    public final Lazy viewModel$delegate;
    //endregion

    /** Pull to refresh: the empty view hidden, the list emptied and loaded again (MultiListener's case). */
    private void refresh() {
        ((SwipeRefreshLayout) requireView().findViewById(R.id.swipe)).setRefreshing(true);
        // The empty view stays hidden until the empty LiveData emits again for the new load.
        requireView().findViewById(R.id.viewEmpty).setVisibility(View.GONE);
        // The list goes blank at once while loading; the next notifications emission refills it.
        adapter.clear();
        getViewModel().loadNotifications();
    }

    /**
     * The first call runs the lazy initializer, so the view model is created on first use, not
     * when the fragment is constructed.
     */
    public final NotificationInfoViewModel getViewModel() {
        return (NotificationInfoViewModel)viewModel$delegate.getValue();
    }

    public NotificationFragment() {
        viewModel$delegate = LazyKt.lazy(new Function0<NotificationInfoViewModel>() {
            @Override
            public final NotificationInfoViewModel invoke() {
                // Koin resolves the view model scoped to this fragment, with no qualifier and no
                // parameters.
                return ((NotificationInfoViewModel)(LifecycleOwnerExtKt.getViewModel(NotificationFragment.this, Reflection.getOrCreateKotlinClass(NotificationInfoViewModel.class), null, null)));
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout must contain the swipe, viewEmpty and recyclerView ids, because they are
        // looked up and cast without a null check.
        return R.layout.fragment_notification_order;
    }

    //region properties
    public final MultiItemAdapter adapter = new MultiItemAdapter(10);
    /**
     * Null until onViewCreated assigns it; the loading observer throws
     * UninitializedPropertyAccessException if it runs before that.
     */
    public SkeletonLoader skeleton;
    //endregion

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        NotificationInfoViewModel viewModel = getViewModel();

        AppUtils.observeLiveData(this, viewModel.notifications, new Function1<List<ListItem>, Unit>() {
            @Override
            public final Unit invoke(List<ListItem> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // setItems takes the whole emitted list, so each emission replaces what is shown.
                adapter.setItems(it);
                return Unit.INSTANCE;
            }
        });
        AppUtils.observeLiveData(this, viewModel.loading, new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean it) {
                if(it.booleanValue()) {
                    SkeletonLoader skeletonLoader = skeleton;
                    if(skeletonLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                        throw null;
                    }
                    skeletonLoader.show();
                } else {
                    NotificationFragment fragment = NotificationFragment.this;

                    View root = fragment.getView();
                    // The spinner is only on after a pull to refresh, because refresh() turns it
                    // on; an ordinary load leaves it off and this step is skipped.
                    if(((SwipeRefreshLayout)(root == null ? null : root.findViewById(R.id.swipe))).isRefreshing()) {
                        View refreshRoot = fragment.getView();
                        ((SwipeRefreshLayout)(refreshRoot == null ? null : refreshRoot.findViewById(R.id.swipe))).setRefreshing(false);
                    }

                    SkeletonLoader skeletonLoader = skeleton;
                    if(skeletonLoader == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("skeleton");
                        throw null;
                    }

                    skeletonLoader.hide();
                }
                return Unit.INSTANCE;
            }
        });
        AppUtils.observeLiveData(this, viewModel.empty, new Function1<Boolean, Unit>() {
            @Override
            public final Unit invoke(Boolean it) {
                View root = getView();
                ConstraintLayout viewEmpty = (ConstraintLayout)(root == null ? null : root.findViewById(R.id.viewEmpty));
                // 0 is View.VISIBLE and 8 is View.GONE.
                viewEmpty.setVisibility(it ? 0 : 8);
                return Unit.INSTANCE;
            }
        });
        View layoutRoot = getView();
        ((RecyclerView)(layoutRoot == null ? null : layoutRoot.findViewById(R.id.recyclerView))).setLayoutManager(new LinearLayoutManager(this.getContext()));
        View decorationRoot = getView();
        ((RecyclerView)(decorationRoot == null ? null : decorationRoot.findViewById(R.id.recyclerView))).addItemDecoration(new DividerItemDecoration(this.getContext(), 1));
        View adapterRoot = getView();
        ((RecyclerView)(adapterRoot == null ? null : adapterRoot.findViewById(R.id.recyclerView))).setAdapter(adapter);
        View skeletonRoot = getView();
        View recyclerView = skeletonRoot == null ? null : skeletonRoot.findViewById(R.id.recyclerView);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

        // The skeleton wraps the same RecyclerView and uses item_notification as its placeholder
        // row.
        skeleton = ViewUtils.createRecyclerSkeleton((RecyclerView)recyclerView, R.layout.item_notification, 2, 0, 0.0F, false, 0, 0L, 124);
        // The adapter keeps the fragment as its tag.
        adapter.tag = this;
        View swipeRoot = getView();
        ((SwipeRefreshLayout)(swipeRoot != null ? swipeRoot.findViewById(R.id.swipe) : null)).setOnRefreshListener(this::refresh);
        // The first load starts after the observers are registered, so its results reach them.
        getViewModel().loadNotifications();
    }

    @Override
    public void onItemClick(final NotificationItem item) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The dialog shows the tapped item's title and message, and can be dismissed because
        // cancelable is true.
        MaterialDialog alertBuilder = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());
        alertBuilder.cornerRadius(6.0f, null);
        alertBuilder.cancelable(true);
        alertBuilder.title(null, item.title);
        alertBuilder.message(null, item.message, null);
        alertBuilder.show();
    }
}
