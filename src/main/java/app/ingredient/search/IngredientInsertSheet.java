/*
 * Bottom sheet for searching ingredients: results from IngredientSearchViewModel fill a
 * MultiItemAdapter list, and a skeleton placeholder covers that list while the view model reports
 * loading. The view model is created lazily through Koin on first access. onViewCreated wires the
 * two LiveData observers, the list, the skeleton and the search field listeners. Typed text is
 * kept in searchText and read back through getQuery, and tapping a product opens a separate detail
 * sheet on the parent fragment manager.
 */
package app.ingredient.search;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.os.BundleKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import courier.ui.BottomSheetShowListener;
import app.adapter.MultiItemAdapter;
import kotlin.LazyKt;
import androidx.fragment.app.DialogFragment;
import app.ingredient.product.ProductAdapter;
import app.ingredient.item.ProductItem;
import app.skeleton.ViewUtils;
import app.ui.CancelClickListener;
import app.util.AppUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.textfield.TextInputEditText;
import com.quatetra.app.R;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import skeleton.SkeletonLoader;
import ordergroup.search.EditorActionHandler;

public final class IngredientInsertSheet extends BottomSheetDialogFragment implements ProductAdapter.ProductClickListener {
    public static final int $stable;
    public final MultiItemAdapter adapter;
    /**
     * Last text recorded by InputTextWatcher; null until the field first changes.
     */
    public String searchText;
    /**
     * Assigned in onViewCreated; IngredientProgressFunction throws an uninitialized-property error
     * if a loading value arrives while this is still null.
     */
    public SkeletonLoader skeleton;
    /**
     * Resolved on the first getValue through ViewModelInitializer, and the same view model is
     * returned on every later access from this sheet.
     */
    public final Lazy viewModel$delegate;

    static {
        $stable = 0;
    }

    public IngredientInsertSheet() {
        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer(this, null, null));
        this.adapter = new MultiItemAdapter(17);
    }

    public final void setSoftInputAdjust(boolean isAdjust) {
        Window window;
        Dialog dialog = getDialog();
        // Nothing happens before the dialog exists or while it has no window.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            // 5: always show the keyboard, 3: always hide it
            int mode = isAdjust ? 5 : 3;
            window.setSoftInputMode(mode);
        }
    }

    @Override
    public void onProductClick(ProductItem item) {
        // The detail sheet is a different class, from the recipe package, that shares this simple
        // name; the clicked item travels in its arguments under the key DATA.
        DialogFragment detailSheet = new recipe.IngredientInsertSheet();
        detailSheet.setArguments(BundleKt.bundleOf(new Pair<>("DATA", item)));
        detailSheet.show(getParentFragmentManager(), "IngredientDetailSheet");
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(v, "view");
        super.onViewCreated(v, savedInstanceState);
        IngredientSearchViewModel ingredientSearchViewModel = (IngredientSearchViewModel) this.viewModel$delegate.getValue();
        // Each emitted list replaces the adapter's items, and each loading flag shows or hides the
        // skeleton.
        AppUtils.observeLiveData(this, ingredientSearchViewModel.results, new IngredientListFunction(this));
        AppUtils.observeLiveData(this, ingredientSearchViewModel.loading, new IngredientProgressFunction(this));
        setSoftInputAdjust(true);
        View root = getView();
        // These lookups rely on onCreateView having inflated bottom_ingredient_insert, which holds
        // recyclerView, btnCancel and inputSearch.
        RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.recyclerView));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(this.adapter);
        // The adapter's tag carries this sheet, which implements
        // ProductAdapter.ProductClickListener, as the target for item callbacks.
        this.adapter.tag = this;
        View skeletonRoot = getView();
        View skeletonTarget;
        if (skeletonRoot == null) {
            skeletonTarget = null;
        } else {
            skeletonTarget = skeletonRoot.findViewById(R.id.recyclerView);
        }
        Intrinsics.checkNotNullExpressionValue(skeletonTarget, "recyclerView");
        // The skeleton wraps the same RecyclerView and draws item_ingredient_search rows as
        // placeholders while loading.
        this.skeleton = ViewUtils.createRecyclerSkeleton((RecyclerView) skeletonTarget, R.layout.item_ingredient_search, 3, 0, 0.0F, false, 0, 0L, 124);
        View cancelRoot = getView();
        ((AppCompatButton) (cancelRoot == null ? null : cancelRoot.findViewById(R.id.btnCancel)))
                .setOnClickListener(new CancelClickListener(this));
        View inputRoot = getView();
        ((TextInputEditText) (inputRoot == null ? null : inputRoot.findViewById(R.id.inputSearch)))
                .addTextChangedListener(new InputTextWatcher(this));
        View editorRoot = getView();
        ((TextInputEditText) (editorRoot == null ? null : editorRoot.findViewById(R.id.inputSearch)))
                .setOnEditorActionListener(new EditorActionHandler(this));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener receives both the dialog and this sheet once the dialog appears.
        dialog.setOnShowListener(new BottomSheetShowListener(dialog, this));
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.bottom_ingredient_insert, container, false);
    }

    /** The forms the search field's action handler (ordergroup.search.EditorActionHandler) calls. */
    public final void setKeyboardMode(boolean isAdjust) {
        setSoftInputAdjust(isAdjust);
    }

    /**
     * Returns the latest text recorded by InputTextWatcher, or null if the field has not changed
     * yet.
     */
    public final String getQuery() {
        return searchText;
    }

    public final IngredientSearchViewModel getViewModel() {
        return (IngredientSearchViewModel) viewModel$delegate.getValue();
    }
}
