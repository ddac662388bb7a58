package app.di;

import app.search.SearchViewModel2;
import app.usecase.AddProduct;
import app.usecase.GetSettings;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class ViewModelDefinitionSearch2Provider extends k_2 implements p_2 {
    public static final ViewModelDefinitionSearch2Provider INSTANCE = new ViewModelDefinitionSearch2Provider();
    public ViewModelDefinitionSearch2Provider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 viewModel = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(viewModel, "$this$viewModel");
        j_2.e(it, "it");
        // GetSettings is looked up before AddProduct, matching the SearchViewModel2 constructor
        // order. A failed cast on either throws before the view model exists.
        return new SearchViewModel2((GetSettings) viewModel.b(q_2.a(GetSettings.class), null, null), (AddProduct) viewModel.b(q_2.a(AddProduct.class), null, null));
    }
}
