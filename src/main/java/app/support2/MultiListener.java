/*
 * Routes many unrelated callbacks through one object: each constructor fixes an integer kind and
 * stores the object it serves, and each callback that switches on kind casts target back to the
 * type that kind was built with. The a method either posts a gzipped JSON request and turns the
 * reply into a status, optional redirect URL and delay, or groups cursor rows into sets keyed by
 * id. Scroll and refresh callbacks ask the target's view model for the next or first page of data.
 * An instance belongs only in the callback matching its kind, since other kinds fall into a
 * default branch whose cast fails.
 */
package app.support2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.q_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import c4.k_2;
import c4.n_2;

import cart.CartFragment;

import app.detail.cart.DetailFragment;
import app.detail.cart.DetailViewModel;

import app.notification.NotificationFragment;

import app.orderdetail.TransactionDetailFragment;

import app.recipe.detail.RecipeDetailFragment;

import app.search.SearchFragment;
import app.search.SearchViewModel2;

import app.ui.BaseActivity;

import app.util3.ViewState;

import app.voucher.VoucherSheet;

import address2.FindVillageSheet;

import app.adapter.VillageFragment;

import com.google.android.material.appbar.AppBarLayout;
import com.quatetra.app.R;
import com.quatetra.app.mvvm.transaction.TransactionActivity;
import com.quatetra.app.mvvm.voucher.main.VoucherActivity;

import fe.Function1;

import host.ListenerHost;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import m0.d0_2;
import m0.o_2;

import net.cachapa.expandablelayout.ExpandableLayout;

import recipe.me.view.MyRecipeFragment;

import w3.m_2;
import w3.s_2;

import z7.f_2;

/**
 * One callback object serving many listener interfaces; {@link #kind} selects
 * which behaviour applies and {@link #target} holds the object it works on.
 */
public final class MultiListener implements d4.b_2.a_2, k_2.d_2, k_2.b_2, Observer, o_2,
        NestedScrollView.OnScrollChangeListener, SwipeRefreshLayout.OnRefreshListener,
        com.google.android.material.tabs.b_2.b_3, ExpandableLayout.OnExpansionUpdateListener {
    /**
     * Selects the branch in each switching callback; it is fixed at construction, so one instance
     * always takes the same branch.
     */
    public final int kind;
    /**
     * The object the chosen branch works on, held as Object and cast back in each branch according
     * to kind.
     */
    public final Object target;

    /**
     * Each constructor pairs one target type with its own kind code; adding a target type needs an
     * unused code and matching cases in the callbacks it is meant for.
     */
    public MultiListener(SQLiteDatabase database) {
        this.kind = 4;
        this.target = database;
    }

    public MultiListener(b4.i_2 initializer) {
        this.kind = 2;
        this.target = initializer;
    }

    public MultiListener(c4.c_2 store) {
        this.kind = 1;
        this.target = store;
    }

    public MultiListener(n_2 source) {
        this.kind = 3;
        this.target = source;
    }

    public MultiListener(CartFragment cartFragment) {
        this.kind = 11;
        this.target = cartFragment;
    }

    public MultiListener(TransactionDetailFragment transactionDetailFragment) {
        this.kind = 19;
        this.target = transactionDetailFragment;
    }

    public MultiListener(TransactionActivity transactionActivity) {
        this.kind = 18;
        this.target = transactionActivity;
    }

    public MultiListener(VoucherActivity voucherActivity) {
        this.kind = 21;
        this.target = voucherActivity;
    }

    public MultiListener(RecipeDetailFragment recipeDetailFragment) {
        this.kind = 15;
        this.target = recipeDetailFragment;
    }

    public MultiListener(Function1 function1) {
        this.kind = 6;
        this.target = function1;
    }

    public MultiListener(VoucherSheet voucherSheet) {
        this.kind = 20;
        this.target = voucherSheet;
    }

    public MultiListener(Map map) {
        this.kind = 5;
        this.target = map;
    }

    public MultiListener(BaseActivity baseActivity) {
        this.kind = 7;
        this.target = baseActivity;
    }

    public MultiListener(MyRecipeFragment myRecipeFragment) {
        this.kind = 16;
        this.target = myRecipeFragment;
    }

    public MultiListener(app.pager.adapter.NotificationFragment notificationPagerFragment) {
        this.kind = 12;
        this.target = notificationPagerFragment;
    }

    public MultiListener(DetailFragment detailFragment) {
        this.kind = 10;
        this.target = detailFragment;
    }

    public MultiListener(NotificationFragment notificationFragment) {
        this.kind = 13;
        this.target = notificationFragment;
    }

    public MultiListener(SearchFragment searchFragment) {
        this.kind = 17;
        this.target = searchFragment;
    }

    public MultiListener(CctTransportBackend cctTransportBackend) {
        this.kind = 0;
        this.target = cctTransportBackend;
    }

    public MultiListener(ListenerHost listenerHost) {
        this.kind = 14;
        this.target = listenerHost;
    }

    public MultiListener(FindVillageSheet findVillageSheet) {
        this.kind = 8;
        this.target = findVillageSheet;
    }

    public MultiListener(VillageFragment villageFragment) {
        this.kind = 9;
        this.target = villageFragment;
    }

    @Override
    public Object a(Object obj) {
        // Any throwable from the request or cursor work is rethrown unchanged through sneakyThrow,
        // so checked exceptions such as an IOException from getResponseCode reach the caller
        // without being wrapped.
        try {
            switch (this.kind) {
                // Kind 0 makes one POST to request.url and builds the response from the status
                // code; network failures while writing the body become a synthetic 500 and
                // encoding failures a synthetic 400.
                case 0: {
                    CctTransportBackend backend = (CctTransportBackend) this.target;
                    CctTransportBackend.HttpRequest request = (CctTransportBackend.HttpRequest) obj;
                    x4.a_2.m("CctTransportBackend", "Making request to: %s", request.url);
                    HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
                    // Connecting may take up to 30000 ms, that is 30 seconds, while the read
                    // timeout comes from the backend.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(backend.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the code
                    // below and their Location is returned to the caller.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.0.0"));
                    // These headers must match the body written below, which is gzip-compressed
                    // JSON; a gzip reply is likewise unpacked further down.
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = request.apiKey;
                    // The API key header is sent only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // Write the request body as gzipped JSON.
                    try (OutputStream outputStream = connection.getOutputStream();
                            OutputStream stream = new GZIPOutputStream(outputStream)) {
                        x7.a_2 encoder = backend.dataEncoder;
                        w3.o_2 requestBody = request.requestBody;
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
                        z7.e_2 config = ((z7.d_2) encoder).a;
                        // The JSON writer takes its four settings from the encoder's configuration
                        // and writes into the buffered writer wrapped around the gzip stream.
                        f_2 jsonContext = new f_2(writer, config.a, config.b, config.c, config.d);
                        jsonContext.f(requestBody, false);
                        jsonContext.h();
                        // Flushing moves the buffered JSON into the gzip stream before
                        // try-with-resources closes both streams, and closing the gzip stream
                        // writes its trailer.
                        jsonContext.b.flush();
                    } catch (ConnectException | UnknownHostException e) {
                        x4.a_2.o("CctTransportBackend", "Couldn't open connection, returning with 500", e);
                        return new CctTransportBackend.HttpResponse(500, null, 0L);
                    } catch (x7.c_2 | IOException e) {
                        x4.a_2.o("CctTransportBackend", "Couldn't encode request, returning with 400", e);
                        return new CctTransportBackend.HttpResponse(400, null, 0L);
                    }
                    // getResponseCode waits for the server's status; an IOException here is not
                    // caught locally and leaves through sneakyThrow.
                    int responseCode = connection.getResponseCode();
                    x4.a_2.q("CctTransportBackend", "Status Code: " + responseCode);
                    x4.a_2.q("CctTransportBackend",
                            "Content-Type: " + connection.getHeaderField("Content-Type"));
                    x4.a_2.q("CctTransportBackend",
                            "Content-Encoding: " + connection.getHeaderField("Content-Encoding"));
                    // A redirect skips to the Location branch; any other status except 200 returns
                    // that code with no URL and a zero delay, e.g. 404 gives (404, null, 0).
                    if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                        if (responseCode != 200) {
                            return new CctTransportBackend.HttpResponse(responseCode, null, 0L);
                        }
                        // The body is decompressed only when the server labels it gzip; otherwise
                        // it is read as sent.
                        try (InputStream inputStream = connection.getInputStream();
                                InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                                        ? new GZIPInputStream(inputStream)
                                        : inputStream) {
                            // The parsed reply's field a becomes the response's third value, held
                            // here as nextRequestMillis.
                            long nextRequestMillis =
                                    ((m_2) s_2.a(new BufferedReader(new InputStreamReader(responseStream)))).a;
                            return new CctTransportBackend.HttpResponse(responseCode, null, nextRequestMillis);
                        }
                    }
                    // For 301, 302 or 307 the Location header becomes the redirect URL; if the
                    // header is missing, new URL(null) throws MalformedURLException, which leaves
                    // through sneakyThrow.
                    String location = connection.getHeaderField("Location");
                    return new CctTransportBackend.HttpResponse(responseCode, new URL(location), 0L);
                }
                // Kind 5 reads every remaining row, taking column 0 as the id and columns 1 and 2
                // as the strings of a new entry; two rows with id 5 give one key 5 whose set
                // received both entries. The result is always null.
                default:
                    Cursor cursor = (Cursor) obj;
                    while (cursor.moveToNext()) {
                        long id = cursor.getLong(0);
                        Set set = (Set) ((Map) this.target).get(Long.valueOf(id));
                        // The first row for an id creates and stores its set, so later rows with
                        // that id add to the same set.
                        if (set == null) {
                            set = new HashSet();
                            ((Map) this.target).put(Long.valueOf(id), set);
                        }
                        set.add(new k_2.c_2(cursor.getString(1), cursor.getString(2), (String) null));
                    }
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object d() {
        // Kind 1 returns whatever the store's t() yields; every other kind treats the target as
        // the kind 2 initializer.
        switch (this.kind) {
            case 1:
                return ((c4.c_2) this.target).t();
            default:
                // For each element returned by b.n0(), calls c.b with that element and 1, then
                // returns null; the cast fails for kinds other than 1 and 2.
                b4.i_2 initializer = (b4.i_2) this.target;
                for (x3.i_2 context : initializer.b.n0()) {
                    initializer.c.b(context, 1);
                }
                return null;
        }
    }

    @Override
    public d0_2 e(View view, d0_2 insets) {
        // This method ignores kind and fits only kind 7: the value insets.e() becomes the app
        // bar's top padding with the other three sides set to zero, and insets.a() is what the
        // caller receives.
        BaseActivity baseActivity = (BaseActivity) this.target;
        ((AppBarLayout) baseActivity.findViewById(R.id.appBar)).setPadding(0, insets.e(), 0, 0);
        return insets.a();
    }

    @Override
    public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Each case requests the next page once the view is scrolled down to its bottom.
        switch (this.kind) {
            case 8:
                FindVillageSheet findVillageSheet = (FindVillageSheet) this.target;
                // Index -1 picks the last child, so a scroll view with no children yields null and
                // no page is requested.
                View childView = nestedScrollView != null ? ScrollViewChildren.getChildView(nestedScrollView, -1) : null;
                // Bottom test: with a child 2000 px tall in an 800 px view, any scrollY of 1200 or
                // more counts as the bottom; the scroll must also move downward, and selectedId
                // must be greater than currentPage before currentPage + 1 is loaded.
                if (childView != null && scrollY >= ScrollViewMeasure.getChildMeasuredHeight(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && findVillageSheet.selectedId > findVillageSheet.currentPage) {
                    findVillageSheet.getViewModel().load(findVillageSheet.parentId, findVillageSheet.searchQuery, findVillageSheet.currentPage + 1);
                    return;
                }
                return;
            case 9:
                VillageFragment villageFragment = (VillageFragment) this.target;
                View childView2 = nestedScrollView != null ? ScrollViewChildren.getChildView(nestedScrollView, -1) : null;
                // Same bottom and downward test, but here currentPage must exceed startPage, and
                // the page requested is startPage + 1.
                if (childView2 != null && scrollY >= ScrollViewMeasure.getChildMeasuredHeight(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && villageFragment.currentPage > villageFragment.startPage) {
                    villageFragment.getViewModel().load(villageFragment.addressId, villageFragment.searchQuery, villageFragment.startPage + 1);
                    return;
                }
                return;
            default:
                // Kind 20 reaches this branch; a load needs lastPosition above pageIndex and
                // requests pageIndex + 1.
                VoucherSheet voucherSheet = (VoucherSheet) this.target;
                View childView3 = nestedScrollView != null ? ScrollViewChildren.getChildView(nestedScrollView, -1) : null;
                if (childView3 != null && scrollY >= ScrollViewMeasure.getChildMeasuredHeight(nestedScrollView, -1) - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY && voucherSheet.lastPosition > voucherSheet.pageIndex) {
                    voucherSheet.getViewModel().load(voucherSheet.pageIndex + 1);
                    return;
                }
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Each branch except kind 11 finds the swipe view through getView(); if the fragment has
        // no view, the null cast makes setRefreshing throw NullPointerException.
        switch (this.kind) {
            case 10:
                DetailFragment detailFragment = (DetailFragment) this.target;
                // Kind 10 empties both adapters and passes LOADING to all three state holders
                // before asking the view model for the product again.
                detailFragment.bannerAdapter.clear();
                detailFragment.similarAdapter.clear();
                DetailViewModel viewModel = detailFragment.getViewModel();
                q_2 detailState = viewModel.detailState;
                ViewState viewState = ViewState.LOADING;
                detailState.j(viewState);
                viewModel.bannerState.j(viewState);
                viewModel.similarState.j(viewState);
                View view = detailFragment.getView();
                ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipe))).setRefreshing(true);
                detailFragment.getViewModel().getDetail(detailFragment.productId);
                return;
            case 11:
                CartFragment cartFragment = (CartFragment) this.target;
                // Kind 11 only asks its view model to load, passing true, and does not touch any
                // swipe indicator here.
                cartFragment.getViewModel().load(true);
                return;
            case 13:
                NotificationFragment notificationFragment2 = (NotificationFragment) this.target;
                View view3 = notificationFragment2.getView();
                ((SwipeRefreshLayout) (view3 == null ? null : view3.findViewById(R.id.swipe))).setRefreshing(true);
                View view4 = notificationFragment2.getView();
                ((ConstraintLayout) (view4 == null ? null : view4.findViewById(R.id.viewEmpty))).setVisibility(8);
                notificationFragment2.adapter.clear();
                notificationFragment2.getViewModel().load();
                return;
            case 15:
                RecipeDetailFragment recipeDetailFragment = (RecipeDetailFragment) this.target;
                View view5 = recipeDetailFragment.getView();
                ((SwipeRefreshLayout) (view5 == null ? null : view5.findViewById(R.id.swipe))).setRefreshing(true);
                recipeDetailFragment.fetchRecipe();
                return;
            case 17:
                SearchFragment searchFragment = (SearchFragment) this.target;
                View view6 = searchFragment.getView();
                ((SwipeRefreshLayout) (view6 == null ? null : view6.findViewById(R.id.swipe))).setRefreshing(true);
                searchFragment.searchAdapter.clear();
                // Restarts the search for the current query from page 1 after the old results are
                // cleared.
                SearchViewModel2.search$default(searchFragment.getViewModel(), searchFragment.query, 1, null, null, null, null, 60);
                return;
            default:
                // Kind 19 ends up here and reloads the transaction by its stored id.
                TransactionDetailFragment transactionDetailFragment = (TransactionDetailFragment) this.target;
                View view7 = transactionDetailFragment.getView();
                ((SwipeRefreshLayout) (view7 == null ? null : view7.findViewById(R.id.swipe))).setRefreshing(true);
                transactionDetailFragment.getViewModel().load(transactionDetailFragment.transactionId);
                return;
        }
    }

    @Override
    public void onChanged(Object obj) {
        // Ignores kind: each observed value, null included, goes straight to the stored function,
        // so this fits only an instance built with kind 6.
        Function1 function1 = (Function1) this.target;
        function1.invoke(obj);
    }

    // Rethrows any throwable unchecked, keeping its original type.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw sneakyThrow(...), though the
        // method never returns.
        throw (T) thrown;
    }
}
