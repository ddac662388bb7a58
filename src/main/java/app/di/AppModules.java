package app.di;

import fe.Function1;
import app.core.Intrinsics;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import rf.Module;
import json.FieldNamingPolicy;
import json.Gson;
import json.LongSerializationPolicy;
import json.TypeAdapterFactory;
import v8.Excluder;

/**
 * Holds the app-wide Gson instance and the Koin module with the app's definitions.
 */
public final class AppModules {
    /**
     * Built once in the static initializer below and shared app-wide. Class initialization
     * finishes before any reader sees this field.
     */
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
        // Room for both factory lists plus 3; with both lists empty here that is 0 + 0 + 3 = 3.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Direct factories are reversed and placed ahead of the reversed hierarchy factories. Both
        // are empty, so allFactories stays empty.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchyFactories);
        allFactories.addAll(reversedHierarchyFactories);
        configuration = new Gson(excluder, fieldNamingPolicy, instanceCreators, false, false, false, true, false, false, false,
                longSerializationPolicy, null, 2, 2, factories, hierarchyFactories, allFactories);
        Function1 moduleDeclaration = AppModule.$INSTANCE;
        Intrinsics.f(moduleDeclaration, "moduleDeclaration");
        Module module = new Module(false, false);
        // The module is filled before it is published in appModule, so readers never see it half
        // built.
        moduleDeclaration.invoke(module);
        appModule = module;
    }
}
