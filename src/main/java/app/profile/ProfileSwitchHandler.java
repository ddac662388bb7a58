/*
 * A Kotlin one-argument function that unboxes its argument as a Boolean and passes it to the
 * fragment's setLoading; a non-Boolean throws a ClassCastException.
 */
package app.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfileSwitchHandler extends Lambda<Unit> implements Function1<Object, Unit> {
   public final FillProfileFragment fragment;
   @Override
   public Unit invoke(Object p1) {
     boolean loading = (Boolean)p1;
     this.fragment.setLoading(loading);
     return Unit.INSTANCE;
   }
   public ProfileSwitchHandler(FillProfileFragment p1) {
     super(1);
     this.fragment = p1;
   }
}
