package app.category;

import androidx.lifecycle.l_2;

import app.core.k_2;
import app.core.q_2;

public final class CategoryViewModelLoader extends k_2 implements fe.a_2 {
    public final l_2 owner;

    public CategoryViewModelLoader(l_2 owner, tf.a_2 qualifier, fe.a_2 parameters) {
        super(0);
        this.owner = owner;
    }

    /**
     * Produces the CategoryViewModel for this owner when the fragment's viewModel value is
     * requested.
     */
    @Override
    public Object a() {
        return wd.a_2.h(owner, q_2.a(CategoryViewModel.class), null, null);
    }
}
