/*
 * Builds two values once, when the class is initialised: a Gson instance and the Koin module the
 * app registers. The module starts empty. The AppModule declaration function is invoked on it to
 * add the definitions, and only after that is the module published in appModule. Any reader of the
 * field therefore gets the filled module.
 */
package app.di;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import org.koin.core.module.Module;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

/**
 * Holds the app-wide Gson instance and the Koin module with the app's definitions.
 */
public final class AppModules {
    public static final Gson configuration;
    public static final Module appModule;

    static {
        Excluder excluder = Excluder.DEFAULT;
        LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List<TypeAdapterFactory> factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        int size = factories.size();
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        // A GsonBuilder with no options set, so the configuration behaves with Gson's defaults.
        configuration = new GsonBuilder().create();
        Function1 moduleDeclaration = AppModule.INSTANCE;
        // Throws before any module is created if the declaration function is null.
        Intrinsics.checkParameterIsNotNull(moduleDeclaration, "moduleDeclaration");
        // Both flags are false. In Koin they switch off eager creation at start and the overriding
        // of existing definitions.
        Module module = new Module(false, false);
        // Adds the declarations to the module in place. This must happen before the assignment
        // below so that appModule is only ever set to the filled module.
        moduleDeclaration.invoke(module);
        appModule = module;
    }
}
