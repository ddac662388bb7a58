/*
 * Builds Robolectric's Android test environment like the default one, passing the injected runtime
 * and compile SDKs, shadow providers and lifecycle plugins straight to AndroidTestEnvironment, and
 * changes one setting afterwards. The nested Spec names this class as the environment type the
 * sandbox should create.
 */
package com.quatetra.app;

import javax.inject.Named;

import org.robolectric.android.internal.AndroidTestEnvironment;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.ShadowProvider;
import org.robolectric.pluginapi.Sdk;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's host as a device starts the app: the content providers of the manifest
 * (FirebaseInitProvider, androidx.startup) are installed before App.onCreate runs.
 */
public final class ManifestProvidersEnvironment extends AndroidTestEnvironment {
    public ManifestProvidersEnvironment(@Named("runtimeSdk") Sdk runtimeSdk, @Named("compileSdk") Sdk compileSdk,
            ShadowProvider[] shadowProviders, TestEnvironmentLifecyclePlugin[] lifecyclePlugins) {
        super(runtimeSdk, compileSdk, shadowProviders, lifecyclePlugins);
        // Set after super returns, so every test in this environment gets the manifest's content
        // providers; StartFlowTest.initFirebase checks FirebaseApp.getApps first, so it leaves
        // alone an app a provider already created.
        setInstallContentProviders(true);
    }

    /** Found by Robolectric's injector through META-INF/services in place of the default spec. */
    public static final class Spec extends AndroidSandbox.TestEnvironmentSpec {
        public Spec() {
            super(ManifestProvidersEnvironment.class);
        }
    }
}
