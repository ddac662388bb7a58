/*
 * Shows a paged notification list in a RecyclerView inside a NestedScrollView, backed by a lazily
 * resolved NotificationViewModel. onViewCreated registers five LiveData observers once per
 * fragment instance, wires the recycler, skeleton, pull-to-refresh and scroll listeners, and
 * starts the first load. loadPage records requestedPage and launches a NotificationLoadTask. The
 * page and totalPages observers copy results back into currentPage and totalPages, which the
 * scroll listener compares before asking for more. A click either shows the message in a dialog or
 * opens the transaction detail screen.
 */
package app.notification3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.MultiItemAdapter;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;
import kotlin.LazyKt;
import app.notification2.NotificationItem;
import app.notification2.NotificationViewHolder;
import app.pager.adapter.NotificationLoadTask;
import app.pager.adapter.NotificationViewModel;
import skeleton.SkeletonLoader;
import app.skeleton.ViewUtils;
import app.ui.BaseFragment;
import app.util.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Lazy;

import com.quatetra.app.R;
import com.quatetra.app.mvvm.transaction.detail.TransactionDetailActivity;

public final class NotificationOrderFragment extends BaseFragment implements NotificationViewHolder.NotificationClickListener {
    public static final int DEFAULT_PAGE = 0;

    /**
     * Built with NotificationViewModelInitializer, so the view model is resolved on the first
     * getViewModel call, not in the constructor.
     */
    public final Lazy viewModelLazy;
    /**
     * One adapter serves the whole fragment instance and survives view recreation. The list
     * observer feeds it and the refresh listener clears it.
     */
    public final MultiItemAdapter adapter;

    /**
     * The last page the view model's page LiveData reported. It starts at 1, so the first load
     * asks for page 1. The empty observer acts only while this is 1.
     */
    public int currentPage;
    /**
     * The page count the totalPages LiveData reported. It stays 0 until the first report, so the
     * scroll listener requests no extra page before then.
     */
    public int totalPages;
    /** The page last asked for; the scroll listener asks for the next one once it has arrived. */
    public int requestedPage = 1;
    /**
     * Created anew in each onViewCreated. The loading observer shows and hides it and throws if it
     * is still null.
     */
    public SkeletonLoader skeleton;

    /**
     * Set on the first onViewCreated and never cleared, so later view recreations skip both
     * observer registration and the initial load.
     */
    private boolean observersRegistered;

    public NotificationOrderFragment() {
        super();
        this.viewModelLazy = LazyKt.lazy(
                new NotificationViewModelInitializer(this, null, null)
        );
        this.adapter = new MultiItemAdapter(9);
        this.currentPage = 1;
    }

    /**
     * The lazy resolves the view model on the first call and returns that same instance afterward.
     */
    public final NotificationViewModel getViewModel() {
        return (NotificationViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_notification_order;
    }

    /**
     * Records the request before launching so the scroll listener can see a fetch is pending.
     * Example: with currentPage 2, reaching the end calls loadPage(3). Until the page observer
     * sets currentPage to 3, requestedPage 3 differs from 2 and blocks another request.
     */
    public final void loadPage(int page) {
        this.requestedPage = page;
        NotificationViewModel viewModel = getViewModel();
        viewModel.getClass();
        // The task runs in the view model's scope, so it is cancelled when the view model is
        // cleared, not when the fragment's view goes away.
        BuildersKt.launch(
                ViewModelKt.getViewModelScope(viewModel),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                (scope, continuation) -> new NotificationLoadTask(page, viewModel).run(continuation)
        );
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        NotificationViewModel viewModel = getViewModel();

        // Observers are bound to the fragment, so they outlive a recreated view and are added once.
        boolean firstView = !observersRegistered;
        if (firstView) {
            observersRegistered = true;

            AppUtils.observeLiveData(this, viewModel.notifications,
                    new NotificationListObserver(this));

            AppUtils.observeLiveData(this, viewModel.loading,
                    new NotificationLoadingObserver(this));

            AppUtils.observeLiveData(this, viewModel.empty,
                    new NotificationEmptyObserver(this));

            AppUtils.observeLiveData(this, viewModel.page,
                    new NotificationPageObserver(this));

            AppUtils.observeLiveData(this, viewModel.totalPages,
                    new NotificationTotalPagesObserver(this));
        }

        // Each step looks the recycler up again on the current view. A layout manager must be set
        // before the adapter can lay out rows.
        View rootView = this.getView();
        ((RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.recyclerView)))
                .setLayoutManager(new LinearLayoutManager(getContext()));

        // Orientation 1 is DividerItemDecoration.VERTICAL, which draws a line between stacked
        // rows.
        View rootView2 = this.getView();
        ((RecyclerView) (rootView2 == null ? null : rootView2.findViewById(R.id.recyclerView)))
                .addItemDecoration(new DividerItemDecoration(getContext(), 1));

        // Attaching the surviving adapter to the recycler lets a recreated view show rows loaded
        // earlier without a new fetch.
        View rootView3 = this.getView();
        ((RecyclerView) (rootView3 == null ? null : rootView3.findViewById(R.id.recyclerView)))
                .setAdapter(adapter);

        View rootView4 = this.getView();
        RecyclerView recyclerView = (RecyclerView) (rootView4 == null ? null : rootView4.findViewById(R.id.recyclerView));

        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Rebuilt for each view so it wraps the current RecyclerView. The loading observer toggles
        // whichever skeleton was stored last.
        SkeletonLoader recyclerSkeleton = ViewUtils.createRecyclerSkeleton(
                recyclerView,
                R.layout.item_notification,
                2, 0, 0.0f, false, 0, 0L, 124
        );
        this.skeleton = recyclerSkeleton;

        // The adapter's tag holds this fragment, which implements the notification click listener.
        adapter.tag = this;

        // Both listeners are NotificationRefreshListener instances. The refresh callback reloads
        // page 1 and the scroll callback requests the next page.
        View rootView5 = this.getView();
        ((SwipeRefreshLayout) (rootView5 == null ? null : rootView5.findViewById(R.id.swipe)))
                .setOnRefreshListener(new NotificationRefreshListener(this, 0));

        View rootView6 = this.getView();
        ((NestedScrollView) (rootView6 == null ? null : rootView6.findViewById(R.id.scroll)))
                .setOnScrollChangeListener(new NotificationRefreshListener(this, 1));

        // The first load uses currentPage, which is 1 on a new fragment. A recreated view keeps
        // the rows already held by the surviving adapter, so no load is started for it.
        if (firstView) {
            loadPage(currentPage);
        }
    }

    /**
     * Every click first marks the notification read through the view model. Order notifications
     * then open TransactionDetailActivity; all others show their text in a cancelable dialog.
     */
    @Override
    public void onNotificationClick(NotificationItem notification) {
        // Intrinsics.areEqual handles null, so a null type takes the dialog branch.
        if (!Intrinsics.areEqual(notification.type, "order")) {
            NotificationViewModel viewModel = getViewModel();
            viewModel.markAsRead(notification.notificationId);

            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // requireContext throws if the fragment is not attached, so the click must arrive
            // while it is attached.
            MaterialDialog show = new MaterialDialog(context, MaterialDialog.Companion.getDEFAULT_BEHAVIOR());

            show.cornerRadius(6.0f, null);
            show.cancelable(true);

            Context context6 = show.getContext();
            Intrinsics.checkNotNullExpressionValue(context6, "context");

            // The text comes from AppUtils.getNotificationMessage, called with the dialog's own
            // context.
            show.message(null,
                    AppUtils.getNotificationMessage(context6, notification),
                    null);
            show.show();
        } else {
            NotificationViewModel viewModel2 = getViewModel();
            viewModel2.markAsRead(notification.notificationId);

            Context context2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
            // The detail screen gets notification.status under the extra key ID; notificationId is
            // used only for markAsRead.
            int status = notification.status;

            Intent intent = new Intent(context2, TransactionDetailActivity.class);
            intent.putExtra("ID", status);
            startActivity(intent);
        }
    }
}
