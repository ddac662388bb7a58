/*
 * Base for callbacks that receive a Throwable cause and can also be used as a Kotlin Function1.
 */
package coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class CompletionHandler implements Function1<Throwable, Unit> {
    public abstract void handle(final Throwable cause);

}
