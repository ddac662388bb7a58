package app.di;

import app.pipeline.Repository;
import app.usecase.ToggleFavorite;
import fe.p_2;
import app.core.j_2;
import app.core.k_2;
import app.core.q_2;

public final class SingleDefinitionToggleFavoriteProvider extends k_2 implements p_2 {
    public static final SingleDefinitionToggleFavoriteProvider INSTANCE = new SingleDefinitionToggleFavoriteProvider();
    /**
     * INSTANCE is shared, but the public constructor allows more instances. Each of them still
     * builds a fresh ToggleFavorite per call.
     */
    public SingleDefinitionToggleFavoriteProvider() { super(2); }

    @Override
    public Object e(Object receiver, Object parameters) {
        uf.a_2 single = (uf.a_2) receiver;
        sf.a_2 it = (sf.a_2) parameters;
        j_2.e(single, "$this$single");
        j_2.e(it, "it");
        return new ToggleFavorite((Repository) single.b(q_2.a(Repository.class), null, null));
    }
}
