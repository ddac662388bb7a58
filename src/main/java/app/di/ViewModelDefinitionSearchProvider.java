package app.di;

import app.search.SearchViewModel;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;

public final class ViewModelDefinitionSearchProvider extends k_2 implements p_2 {
    public static final ViewModelDefinitionSearchProvider INSTANCE = new ViewModelDefinitionSearchProvider();
    public ViewModelDefinitionSearchProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 viewModel = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(viewModel, "$this$viewModel");
        j_2.e(it, "it");
        // No dependencies: both arguments go unused past the two checks above, and each call
        // returns a new SearchViewModel.
        return new SearchViewModel();
    }
}
