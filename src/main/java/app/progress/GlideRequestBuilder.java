/*
 * Narrows the k2.j_2 request builder so chained calls return GlideRequestBuilder, which
 * GlideRequestManager creates for every resource class. Most overrides call the superclass method
 * and cast the result. Model setters bypass the superclass and write fields directly: L, N and O
 * store the model in S and set W to true. Only L also applies options built by h3.e_2.E(k_2.b).
 * Options merged through a and E_2 share one path, and d_5 and clone yield the same typed copy.
 */
package app.progress;

import android.content.Context;
import android.graphics.drawable.Drawable;

import k2.j_2;
import k2.l_2;

import r2.k_2;

public class GlideRequestBuilder<TranscodeType> extends j_2 {
   /**
    * Called from GlideRequestManager.m with that manager's own fields a and b and the requested
    * resource class.
    */
   public GlideRequestBuilder(k2.e_2 glide, k2.k_2 requestManager, Class transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }
   
   @Override
   public h3.a_2 C(boolean value) {
      return (GlideRequestBuilder)super.C(value);
   }
   
   /**
    * Returns this instead of the superclass result, so the builder's type survives chaining.
    */
   @Override
   public j_2 D(h3.d_2 listener) {
      super.D(listener);
      return this;
   }
   
   @Override
   public j_2 E_2(h3.a_2 options) {
      return (GlideRequestBuilder)super.E_2(options);
   }
   
   /**
    * The only difference from D is that T is set to null before super.D runs.
    */
   @Override
   public j_2 K(h3.d_2 listener) {
      this.T = null;
      super.D(listener);
      return this;
   }
   
   /**
    * A Drawable model is the only one that also gets extra options. They come from h3.e_2.E(k_2.b)
    * and are merged through E_2, so the return value is that call's result.
    */
   @Override
   public j_2 L(Drawable drawable) {
      this.S = drawable;
      this.W = true;
      return (GlideRequestBuilder)this.E_2(h3.e_2.E(k_2.b));
   }
   
   /**
    * Stores any model object without applying extra options. For a Drawable, use L so the options
    * from k_2.b are applied.
    */
   @Override
   public j_2 N(Object model) {
      this.S = model;
      this.W = true;
      return this;
   }
   
   @Override
   public j_2 O(String model) {
      this.S = model;
      this.W = true;
      return this;
   }
   
   /**
    * Only records the thumbnail builder in U and returns this.
    */
   @Override
   public j_2 Q(j_2 thumbnail) {
      this.U = thumbnail;
      return this;
   }
   
   /**
    * Stores the transition options in R and resets V to false each time.
    */
   @Override
   public j_2 R(l_2 transitionOptions) {
      this.R = transitionOptions;
      this.V = false;
      return this;
   }
   
   /**
    * Goes to super.E_2 rather than super.a, so options merged through either method take the same
    * path.
    */
   @Override
   public h3.a_2 a(h3.a_2 options) {
      return (GlideRequestBuilder)super.E_2(options);
   }
   
   @Override
   public h3.a_2 c() {
      return (GlideRequestBuilder)super.c();
   }
   
   @Override
   public h3.a_2 e(Class resourceClass) {
      return (GlideRequestBuilder)super.e(resourceClass);
   }
   
   @Override
   public h3.a_2 f(k_2 strategy) {
      return (GlideRequestBuilder)super.f(strategy);
   }
   
   @Override
   public h3.a_2 g(y2.j_2 strategy) {
      return (GlideRequestBuilder)super.g(strategy);
   }
   
   @Override
   public h3.a_2 h(int value) {
      return (GlideRequestBuilder)super.h(value);
   }
   
   @Override
   public h3.a_2 k() {
      return (GlideRequestBuilder)super.k();
   }
   
   @Override
   public h3.a_2 l() {
      return (GlideRequestBuilder)super.l();
   }
   
   @Override
   public h3.a_2 m() {
      return (GlideRequestBuilder)super.m();
   }
   
   @Override
   public h3.a_2 p(int first, int second) {
      return (GlideRequestBuilder)super.p(first, second);
   }
   
   @Override
   public h3.a_2 q(int value) {
      return (GlideRequestBuilder)super.q(value);
   }
   
   @Override
   public h3.a_2 r(k2.h_2 value) {
      return (GlideRequestBuilder)super.r(value);
   }
   
   @Override
   public h3.a_2 t(o2.d_2 key, Object value) {
      return (GlideRequestBuilder)super.t(key, value);
   }
   
   @Override
   public h3.a_2 u(o2.c_2 key) {
      return (GlideRequestBuilder)super.u(key);
   }
   
   @Override
   public h3.a_2 v(boolean value) {
      return (GlideRequestBuilder)super.v(value);
   }
   
   /**
    * The transformation goes through z with true as the second argument, not through super.y.
    */
   @Override
   public h3.a_2 y(o2.h_2 transformation) {
      return (GlideRequestBuilder)z(transformation, true);
   }
   
   /**
    * Covariant return type, so callers get a GlideRequestBuilder copy without casting.
    */
   @Override
   public GlideRequestBuilder<TranscodeType> clone() {
      return (GlideRequestBuilder)super.clone();
   }
   
   /**
    * Routes through clone, so both copy methods produce a GlideRequestBuilder.
    */
   @Override
   public h3.a_2 d_5() {
      return clone();
   }
}
