package app.components2;

import java.util.Map;

import com.google.firebase.FirebaseApp;

import mlcommon.AppHolder;
import mlcommon.ModelInterpreter;

import automl.AutoMlModelManager;

import u7.d_2;
import u7.f_2;

import util.BundleKt;

/**
 * Factory class for {@link AutoMlModelManager}.
 */
public final class AutoMlModelManagerFactory implements f_2 {
    public static final f_2 INSTANCE = new AutoMlModelManagerFactory();

    /**
     * Builds an AutoMlModelManager. BundleKt.checkArgument rejects any app whose b is not
     * "[DEFAULT]", so non-default apps never reach the interpreter lookup.
     */
    @Override
    public final Object a(d_2 container) {

        // Ensure that this is being used with the default app.
        FirebaseApp app = container.a(AppHolder.class).app;
        app.a();
        BundleKt.checkArgument(
            app.b.equals("[DEFAULT]"),
            "FirebaseAutoMLModelManager doesn't support Nondefault FirebaseApp");

        AppHolder appHolder = container.a(AppHolder.class);
        ModelInterpreter.Cache cache = container.a(ModelInterpreter.Cache.class);
        // Look up the interpreter for key 5, creating and caching it on first use.
        Integer key = 5;
        Object instance;
        // The check and the create run under the map's lock, so two callers here cannot both call
        // create for the same key.
        synchronized ((Map) cache.instances) {
            if (((Map) cache.instances).containsKey(key)) {
                instance = ((Map) cache.instances).get(key);
            } else {
                instance = cache.create(key);
                ((Map) cache.instances).put(key, instance);
            }
        }
        ModelInterpreter interpreter = (ModelInterpreter) instance;
        return new AutoMlModelManager(appHolder, interpreter);
    }
}
