package app.di;

import app.search.filter.SearchFilterViewModel;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;

public final class ViewModelDefinitionSearchFilterProvider extends k_2 implements p_2 {
    public static final ViewModelDefinitionSearchFilterProvider INSTANCE = new ViewModelDefinitionSearchFilterProvider();
    public ViewModelDefinitionSearchFilterProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 viewModel = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(viewModel, "$this$viewModel");
        j_2.e(it, "it");
        // Neither argument is used past the checks above. Each call to e returns a new
        // SearchFilterViewModel with no dependencies.
        return new SearchFilterViewModel();
    }
}
