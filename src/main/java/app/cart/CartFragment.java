package app.cart;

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
import ui.ClickHandler;
import util.AppUtils;

public final class CartFragment extends BaseFragment implements RecipeViewHolder.Listener {
    /**
     * Not referenced by the code shown here.
     */
    public static final int NO_INDEX = 0;
    /**
     * Written by CartTotalObserver on every total update.
     */
    public int totalPrice;
    /**
     * Checkout opens only when this is non-null.
     */
    public java.util.List<RecipeItem> cartItems;
    public final wd.d_2 viewModelLazy = i5.fg.j(new ViewModelLazyInit(this, null, null));
    /**
     * Item clicks reach this fragment's Listener methods through the adapter's tag, which
     * onViewCreated sets.
     */
    public final MultiItemAdapter cartAdapter = new MultiItemAdapter(7);

    // Asks for confirmation before removing the item from the cart.
    @Override
    public void onEdit(RecipeItem item) {
        // The recipe id is the key the delete action uses.
        int recipeId = item.recipeId;
        String title = item.title;
        Context requireContext = requireContext();
        ge.j_2.d(requireContext, "requireContext()");
        q1.c_2 alertBuilder = new q1.c_2(requireContext, null, 2);
        q1.c_2.c(alertBuilder, 4.0f, null, 2);
        q1.c_2.k(alertBuilder, R.string.cart_delete_title, null, 2);
        q1.c_2.e(alertBuilder, null, getString(R.string.cart_delete_message, title), null, 5);
        q1.c_2.h(alertBuilder, R.string.cart_delete_sure, null, null, 6);
        q1.c_2.f(alertBuilder, R.string.cart_delete_cancel, null, null, 6);
        // The buttons are configured twice: first with labels, then with these callbacks.
        q1.c_2.f(alertBuilder, null, null, CancelDialogAction.INSTANCE, 3);
        // The delete action dismisses the dialog itself after starting the delete.
        q1.c_2.h(alertBuilder, null, null, new DeleteCartItemAction(this, recipeId, alertBuilder), 3);
        alertBuilder.show();
    }

    // Lowers the quantity by one, but not below one.
    @Override
    public void onDelete(RecipeItem item) {
        // cookTime is used as the quantity here. At 1 the call is ignored, so 1 is the floor. For
        // example, 3 becomes 2.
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
        // likes is the upper bound. With cookTime 4 and likes 5 the quantity becomes 5, and
        // further taps do nothing.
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
        // Runs on every resume, including the first, which follows the initial load started in
        // onViewCreated.
        j5.j_2.f(e7.t0_2.k(viewModel), null, 0, new ResumeLoadSuspendAction(viewModel, null), 3, null);
    }

    public final CartViewModel getViewModel() {
        return (CartViewModel)viewModelLazy.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ge.j_2.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CartViewModel cartViewModel = getViewModel();
        // Observers are registered before the load at the end of this method is started.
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
        // Must be this fragment, because CartItemClickListener casts the tag to
        // RecipeViewHolder.Listener.
        this.cartAdapter.tag = this;
        View cartView2 = getView();
        AppCompatButton clearButton = (AppCompatButton)(cartView2 == null ? null : cartView2.findViewById(R.id.btnClear));
        clearButton.setOnClickListener(new ClickHandler(this));
        CartViewModel cartViewModel2 = getViewModel();
        j5.j_2.f(e7.t0_2.k(cartViewModel2), null, 0, new InitialLoadSuspendAction(cartViewModel2, null), 3, null);
    }

    /**
     * Resolves CartViewModel for the given owner. The qualifier and function arguments are not
     * stored.
     */
    public static final class ViewModelLazyInit extends ge.k_2 implements fe.a_2 {
        public final androidx.lifecycle.l_2 owner;

        public ViewModelLazyInit(androidx.lifecycle.l_2 lVar, tf.a_2 qualifier, fe.a_2 function0) {
            super(0);
            this.owner = lVar;
        }

        @Override
        public Object a() {
            return wd.a_2.h(owner, ge.q_2.a(CartViewModel.class), null, null);
        }
    }
}
