/*
 * View holder that binds a SearchResultItem into its ImageItemBaseBinding, plus listener
 * interfaces for result clicks.
 */
package searchresult;

import android.view.View;

import app.databinding.ImageItemBaseBinding;
import app.ui.BaseViewHolder;
import app.ui.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultViewHolder extends BaseViewHolder {
    @Override
    public void bind(ListItem p0) {
        // Any other ListItem type fails this cast with a ClassCastException; when the holder has
        // no binding, bind does nothing.
        SearchResultItem item = (SearchResultItem) p0;
        Intrinsics.checkNotNullParameter(item, "viewModel");
        ImageItemBaseBinding imageItemBaseBinding = (ImageItemBaseBinding) this.getBinding();
        if (imageItemBaseBinding != null) {
            imageItemBaseBinding.setItem(item);
        }
    }

    public SearchResultViewHolder(View view) {
        super(view);
    }

    public interface ItemListener {
        void onItemSelected(SearchResultItem item);
    }

    public interface Listener extends ItemListener {
        void onSearchResultClick(SearchResultItem item);

        /**
         * Implementers of Listener need only onSearchResultClick, because this default routes item
         * selection to it.
         */
        @Override
        default void onItemSelected(SearchResultItem item) {
            onSearchResultClick(item);
        }
    }
}
