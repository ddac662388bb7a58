/*
 * Transformer is an l_2 and a Producer that creates Pipe stages.
 */
package core.mapping;

import fe.l_2;

public interface Transformer<T, V> extends l_2<T, V>, Producer<V> {
    Pipe<T, V> createPipe();

    interface Pipe<T, V> extends l_2<T, V>, Stage {

    }
}
