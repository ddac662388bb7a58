/*
 * Creates a view by reflection from a class name. It loads the class, requires it to be a View,
 * and calls its public (Context, AttributeSet) constructor, or the (Context) one if the first is
 * missing. Reflection failures are printed and yield null, while any other exception is rethrown.
 */
package app.view.inflate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import io.github.inflationx.viewpump.FallbackViewCreator;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public final class ViewInflater implements FallbackViewCreator {

    public static final Class<? extends Object>[] CONSTRUCTOR_SIGNATURE_1 = new Class[]{
            Context.class
    };

    public static final Class<? extends Object>[] CONSTRUCTOR_SIGNATURE_2 = new Class[]{
            Context.class,
            AttributeSet.class
    };

    @Override
    public View onCreateView(
            final View parent,
            final String name,
            final Context context,
            final AttributeSet attrs) {
        try {
            // Class.forName needs a fully qualified name. An unknown name ends in a printed
            // ClassNotFoundException and null, while a non-View class throws ClassCastException,
            // which is rethrown.
            Class<? extends View> clazz = Class.forName(name).asSubclass(View.class);
            Constructor constructor; Object[] args;
            try {
                // getConstructor receives a copy of the shared static signature array, not the
                // array itself.
                constructor = clazz.getConstructor(Arrays.copyOf(CONSTRUCTOR_SIGNATURE_2, CONSTRUCTOR_SIGNATURE_2.length));
                args = new Object[] { context, attrs };
            } catch (NoSuchMethodException e) {
                // Fall back to the constructor that only takes a Context
                constructor = clazz.getConstructor(Arrays.copyOf(CONSTRUCTOR_SIGNATURE_1, CONSTRUCTOR_SIGNATURE_1.length));
                args = new Object[] { context };
            }
            // getConstructor finds only public constructors, so this call does not widen which
            // constructors are found.
            constructor.setAccessible(true);
            return (View) constructor.newInstance(Arrays.copyOf(args, args.length));
        } catch (Exception e) {
            if (e instanceof ClassNotFoundException
                    || e instanceof NoSuchMethodException
                    || e instanceof IllegalAccessException
                    || e instanceof InstantiationException
                    || e instanceof InvocationTargetException) {
                e.printStackTrace();
            } else {
                // Every checked exception the try block can raise is listed above, so whatever
                // reaches here is unchecked and the cast holds.
                throw (RuntimeException) e;
            }
        }
        // Reached only after a printed reflection failure. ViewInflateInterceptor handles the null
        // by reporting the requested name.
        return null;
    }
}
