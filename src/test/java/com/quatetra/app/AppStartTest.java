/*
 * Starts the application declared in the manifest, with ScreenTest's ShopBackend running, then
 * resolves every definition in Koin's root scope to show that the app module's graph is complete.
 * Each definition is fetched by its primary type with no qualifier or parameters. Its class's
 * simple name is collected, so the last assertion can check that some central types were among
 * them.
 */
package com.quatetra.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import app.testkit.ScreenTest;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.scope.Scope;
import org.robolectric.RobolectricTestRunner;

/** J01: the app from the manifest starts Koin, and every definition of the app module resolves. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends ScreenTest {

    @Test
    public void everyViewModelAndUseCaseResolves() {
        assertTrue(ApplicationProvider.getApplicationContext() instanceof App);
        Scope root = GlobalContext.get().getKoin().getRootScope();
        List<String> resolved = new ArrayList<>();
        // Iterates a copy of the definitions, so anything that resolving adds to the registry does
        // not disturb the loop.
        for (BeanDefinition<?> definition : new ArrayList<>(root.getBeanRegistry().getAllDefinitions())) {
            Object instance = root.get(definition.getPrimaryType(), null, null);
            // The message is the definition's own description, which names the one that resolved
            // to null.
            assertNotNull(definition.toString(), instance);
            resolved.add(instance.getClass().getSimpleName());
        }
        assertTrue(resolved.toString(), resolved.contains("SplashViewModel") && resolved.contains("HomeViewModel")
                && resolved.contains("RepositoryImpl") && resolved.contains("Retrofit"));
    }
}
