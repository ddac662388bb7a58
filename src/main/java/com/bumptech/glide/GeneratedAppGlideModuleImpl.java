/*
 * Glide's app-level configuration hook: every callback is handed to one ProgressAppGlideModule, so
 * its options, components and manifest-parsing choice apply to the whole Glide instance.
 */
package com.bumptech.glide;

import android.content.Context;

import com.quatetra.app.base.extensions.images.ProgressAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * What Glide's annotation processor writes for the app's AppGlideModule (no processor runs in this
 * build): Glide finds this class by name and lets ProgressAppGlideModule register its components.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final ProgressAppGlideModule appGlideModule = new ProgressAppGlideModule();

    GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    /**
     * This override is package-private, which is why the class lives in Glide's own package.
     */
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // No manifest-declared modules are excluded.
        return Collections.emptySet();
    }
}
