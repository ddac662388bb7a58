/*
 * Keeps chained option calls typed as GlideOptions: nearly every override calls the matching
 * h3.e_2 method and casts the returned object to GlideOptions. The cast holds only while the
 * superclass returns an instance of this class, usually the receiver itself. A few overrides do
 * not simply forward: j sets field G and returns this, y goes through z, and clone is served by
 * d_5. GlideRequestManager.u uses applyOptions to copy options of another type onto a fresh
 * instance.
 */
package app.progress;

import r2.k_2;

import y2.j_2;

public final class GlideOptions extends h3.e_2 {
   @Override
   public h3.a_2 C(boolean value) {
      return (GlideOptions)super.C(value);
   }
   
   @Override
   public h3.a_2 a(h3.a_2 options) {
      return (GlideOptions)super.a(options);
   }
   
   @Override
   public h3.a_2 b() {
      return (GlideOptions)super.b();
   }
   
   @Override
   public h3.a_2 c() {
      return (GlideOptions)super.c();
   }
   
   /**
    * Built from d_5 rather than Object.clone, so copies of these options come from the same path
    * as d_5.
    */
   @Override
   public Object clone() {
      return (GlideOptions)super.d_5();
   }
   
   @Override
   public h3.a_2 d_5() {
      return (GlideOptions)super.d_5();
   }
   
   @Override
   public h3.a_2 e(Class resourceClass) {
      return (GlideOptions)super.e(resourceClass);
   }
   
   @Override
   public h3.a_2 f(k_2 strategy) {
      return (GlideOptions)super.f(strategy);
   }
   
   @Override
   public h3.a_2 g(j_2 strategy) {
      return (GlideOptions)super.g(strategy);
   }
   
   @Override
   public h3.a_2 h(int value) {
      return (GlideOptions)super.h(value);
   }
   
   /**
    * Returns this directly, so no cast is needed and the superclass's own j is never run.
    */
   @Override
   public h3.a_2 j() {
      this.G = true;
      return this;
   }
   
   @Override
   public h3.a_2 k() {
      return (GlideOptions)super.k();
   }
   
   @Override
   public h3.a_2 l() {
      return (GlideOptions)super.l();
   }
   
   @Override
   public h3.a_2 m() {
      return (GlideOptions)super.m();
   }
   
   @Override
   public h3.a_2 p(int first, int second) {
      return (GlideOptions)super.p(first, second);
   }
   
   @Override
   public h3.a_2 q(int value) {
      return (GlideOptions)super.q(value);
   }
   
   @Override
   public h3.a_2 r(k2.h_2 value) {
      return (GlideOptions)super.r(value);
   }
   
   @Override
   public h3.a_2 t(o2.d_2 key, Object value) {
      return (GlideOptions)super.t(key, value);
   }
   
   @Override
   public h3.a_2 u(o2.c_2 key) {
      return (GlideOptions)super.u(key);
   }
   
   @Override
   public h3.a_2 v(boolean value) {
      return (GlideOptions)super.v(value);
   }
   
   /**
    * The transformation goes through z with true as the second argument, not through super.y.
    */
   @Override
   public h3.a_2 y(o2.h_2 transformation) {
      return (GlideOptions)z(transformation, true);
   }
   
   /**
    * A typed wrapper over a, used by GlideRequestManager.u to merge options of any other type into
    * a fresh GlideOptions.
    */
   public GlideOptions applyOptions(h3.a_2<?> options) {
      return (GlideOptions)super.a(options);
   }
}
