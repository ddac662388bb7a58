/*
 * Builds an AutoMlService from the AppHolder the container supplies, using one shared factory
 * instance.
 */
package app.components2;

import mlcommon.AppHolder;

import u7.d_2;
import u7.f_2;

public final class AutoMlServiceFactory implements f_2 {
    public static final f_2 INSTANCE = new AutoMlServiceFactory();

    @Override
    public final Object a(d_2 componentContainer) {
        return new AutoMlService(componentContainer.a(AppHolder.class));
    }
}
