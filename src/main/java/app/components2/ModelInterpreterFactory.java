package app.components2;

import modelmanager.ComponentRegistry;

import app.compat.LegacyCompatHolder;

import automl.AutoMlModelManager;

import u7.d_2;
import u7.f_2;

/**
 * Factory for the registration that links {@link LegacyCompatHolder} to the
 * {@link AutoMlModelManager} provider.
 */
public final class ModelInterpreterFactory implements f_2 {
    public static final f_2 INSTANCE = new ModelInterpreterFactory();

    @Override
    public final Object a(d_2 container) {
        // Pairs LegacyCompatHolder.class with the result of c for AutoMlModelManager.class. A new
        // Registration is built on every call.
        return new ComponentRegistry.Registration(LegacyCompatHolder.class, container.c(AutoMlModelManager.class));
    }
}
