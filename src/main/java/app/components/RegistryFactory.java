/*
 * Passes the set that the container's b returns for m8.b_2.a_2 into a new m8.b_2, through one
 * shared instance.
 */
package app.components;

import java.util.Set;

import u7.d_2;
import u7.f_2;

public final class RegistryFactory implements f_2
{
    public static final f_2 instance = new RegistryFactory();

    @Override
    public final Object a(d_2 container)
    {
        Set set = container.b(m8.b_2.a_2.class);
        return new m8.b_2(set);
    }

}
