/*
 * Builds an a0_2 from the Context that the given container returns, through one shared instance.
 */
package app.components;

import android.content.Context;

import k5.a0_2;

import u7.d_2;
import u7.f_2;

public final class ContextServiceFactory implements f_2
{
    public static final f_2 instance = new ContextServiceFactory();

    @Override
    public final Object a(d_2 container)
    {
        return new a0_2(container.a(Context.class));
    }

}
