/*
 * Shows the shopping cart and handles the per-row actions. onViewCreated connects six view-model
 * LiveData streams to observer classes, attaches the list to a MultiItemAdapter whose tag points
 * back here so that row clicks reach onEdit, onDelete and onDetail, and then starts loading the
 * cart. onResume starts a reward fetch each time the screen comes back. Quantity changes go
 * straight to the repository, while removing an item first asks for confirmation in a
 * MaterialDialog.
 */
package app.cart;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.afollestad.materialdialogs.MaterialDialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quatetra.app.R;

import app.adapter.MultiItemAdapter;
import app.recipe.item.RecipeItem;
import app.recipe.item.RecipeViewHolder;
import app.ui.BaseFragment;
import app.util.AppUtils;
import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;
import org.koin.androidx.viewmodel.ext.android.LifecycleOwnerExtKt;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CartFragment extends BaseFragment implements RecipeViewHolder.Listener {
    public static final int NO_INDEX = 0;
    /**
     * Latest total written by CartTotalObserver, matching the text shown in txtTotal.
     */
    public int totalPrice;
    /**
     * Items that CheckoutStatusObserver passes on to checkout; it opens checkout only while this
     * is non-null.
     */
    public java.util.List<RecipeItem> cartItems;
    /**
     * Evaluated on the first getViewModel call, so every observer and dialog action of this
     * fragment shares one view model.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelLazyInit(this, null, null));
    public final MultiItemAdapter cartAdapter = new MultiItemAdapter(7);

    // Asks for confirmation before removing the item from the cart.
    @Override
    public void onEdit(RecipeItem item) {
        // The id goes to DeleteCartItemAction and the title fills the cart_delete_message text.
        int recipeId = item.recipeId;
        String title = item.title;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        MaterialDialog alertBuilder = new MaterialDialog(requireContext, MaterialDialog.getDEFAULT_BEHAVIOR());
        alertBuilder.cornerRadius(4.0f, null);
        alertBuilder.title(R.string.cart_delete_title, null);
        alertBuilder.message(null, getString(R.string.cart_delete_message, title), null);
        alertBuilder.positiveButton(R.string.cart_delete_sure, null, null);
        alertBuilder.negativeButton(R.string.cart_delete_cancel, null, null);
        // The cancel button runs CancelDialogAction, which only dismisses. The confirm button runs
        // DeleteCartItemAction, which deletes the item, shows a toast and dismisses.
        alertBuilder.negativeButton(null, null, CancelDialogAction.INSTANCE);
        alertBuilder.positiveButton(null, null, new DeleteCartItemAction(this, recipeId, alertBuilder));
        alertBuilder.show();
    }

    // Lowers the quantity by one, but not below one.
    @Override
    public void onDelete(RecipeItem item) {
        // Example: a quantity of 3 becomes 2, but a quantity of 1 is left alone, so this path
        // never empties a row; removal goes through onEdit's dialog.
        if (item.cookTime > 1) {
            CartViewModel viewModel = getViewModel();
            int recipeId = item.recipeId;
            int decrementQuantity = item.cookTime - 1;
            viewModel.repository.updateQuantity(recipeId, decrementQuantity);
        }
    }

    // Raises the quantity by one while it is below the item's limit.
    @Override
    public void onDetail(RecipeItem item) {
        // item.likes is the ceiling: with likes 5, a quantity of 4 becomes 5, and a further tap at
        // 5 does nothing.
        if (item.cookTime < item.likes) {
            CartViewModel viewViewModel = getViewModel();
            int recipeId = item.recipeId;
            int incrementQuantity = item.cookTime + 1;
            viewViewModel.repository.updateQuantity(recipeId, incrementQuantity);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_cart;
    }

    @Override
    public void onResume() {
        super.onResume();
        CartViewModel viewModel = getViewModel();
        // Runs in the view model's scope on every resume, so the reward data is requested again
        // whenever the user returns to the cart.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> FetchRewardDataCoroutineKt.FetchRewardDataCoroutine(viewModel, cont));
    }

    public final CartViewModel getViewModel() {
        return (CartViewModel)viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CartViewModel cartViewModel = getViewModel();
        AppUtils.observeLiveData(this, cartViewModel.items, new CartItemsObserver(this));
        AppUtils.observeLiveData(this, cartViewModel.emptyState, new CartEmptyStateObserver(this));
        AppUtils.observeLiveData(this, cartViewModel.total, new CartTotalObserver(this));
        AppUtils.observeLiveData(this, cartViewModel.checkoutStatus, new CheckoutStatusObserver(this));
        AppUtils.observeLiveData(this, cartViewModel.progress, new CheckoutProgressObserver(this));
        AppUtils.observeLiveData(this, cartViewModel.reward, new RewardObserver(this));
        View cartView = getView();
        RecyclerView cartList = (RecyclerView)(cartView == null ? null : cartView.findViewById(R.id.recyclerView));
        cartList.setLayoutManager(new LinearLayoutManager(cartList.getContext()));
        cartList.setAdapter(this.cartAdapter);
        // Makes this fragment the listener that CartItemClickListener reads from the tag; while
        // the tag is null, row taps do nothing.
        this.cartAdapter.tag = this;
        View cartView2 = getView();
        AppCompatButton clearButton = (AppCompatButton)(cartView2 == null ? null : cartView2.findViewById(R.id.btnClear));
        clearButton.setOnClickListener(new ClickHandler(this));
        CartViewModel cartViewModel2 = getViewModel();
        // Starts loading the cart; the results reach the screen through the LiveData streams
        // observed above.
        BuildersKt.launch(ViewModelKt.getViewModelScope(cartViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> GetDataCoroutineKt.GetDataCoroutine(cartViewModel2, cont));
    }

    /**
     * Supplier for viewModelLazy. It asks Koin for the CartViewModel tied to the owner, so the
     * fragment receives the instance held in that owner's ViewModel store.
     */
    public static final class ViewModelLazyInit extends Lambda implements Function0 {
        public final LifecycleOwner owner;

        public ViewModelLazyInit(LifecycleOwner lVar, Qualifier qualifier, Function0 function0) {
            super(0);
            this.owner = lVar;
        }

        @Override
        public Object invoke() { return a(); }
        public Object a() {
            return LifecycleOwnerExtKt.getViewModel(owner, Reflection.getOrCreateKotlinClass(CartViewModel.class), null, null);
        }
    }
}
