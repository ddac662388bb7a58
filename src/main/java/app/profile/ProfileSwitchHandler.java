package app.profile;

import fe.l_2;

import app.core.k_2;

public final class ProfileSwitchHandler extends k_2 implements l_2 {
   public final FillProfileFragment fragment;
   @Override
   public Object f(Object p1) {
     // A null argument throws NullPointerException on unboxing.
     boolean loading = (Boolean)p1;
     this.fragment.setLoading(loading);
     return wd.k_2.a;
   }
   public ProfileSwitchHandler(FillProfileFragment p1) {
     super(1);
     this.fragment = p1;
   }
}
