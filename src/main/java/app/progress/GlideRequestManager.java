/*
 * Makes the k2.k_2 request manager produce GlideRequestBuilder instances and GlideOptions. m
 * constructs the builder, and the model-loading methods q, r and s take the builder from o and set
 * the model on it. u wraps incoming options in GlideOptions before the superclass stores them.
 */
package app.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import k2.j_2;
import k2.k_2;

public class GlideRequestManager extends k_2 {
   public GlideRequestManager(k2.e_2 glide, e3.f_2 lifecycle, e3.k_2 treeNode, Context context) {
      super(glide, lifecycle, treeNode, context);
   }
   
   /**
    * Applies the options while holding this manager's monitor, then returns this for chaining.
    */
   @Override
   public k_2 l(h3.e_2 options) {
      synchronized(this) {
         super.l(options);
      }
      return this;
   }
   
   /**
    * Every builder shares this manager's fields a and b, and the manager passes itself as the
    * second argument.
    */
   @Override
   public j_2 m(Class resourceClass) {
      return new GlideRequestBuilder<>(this.a, this, resourceClass, this.b);
   }
   
   /**
    * A Bitmap builder with the static k_2.l options merged on top through E_2.
    */
   @Override
   public j_2 n() {
      return (GlideRequestBuilder)this.m(Bitmap.class).E_2(k_2.l);
   }
   
   @Override
   public j_2 o() {
      return (GlideRequestBuilder)super.o();
   }
   
   @Override
   public j_2 q(Drawable drawable) {
      return (GlideRequestBuilder)this.o().L(drawable);
   }
   
   /**
    * The model is set on the builder from o, and that same builder is returned.
    */
   @Override
   public j_2 r(Object model) {
      j_2 builder = this.o();
      builder.N(model);
      return (GlideRequestBuilder)builder;
   }
   
   @Override
   public j_2 s(String model) {
      j_2 builder = this.o();
      builder.O(model);
      return (GlideRequestBuilder)builder;
   }
   
   /**
    * A plain h3.e_2 is copied onto a new GlideOptions through applyOptions. An argument that is
    * already a GlideOptions is passed on as it is.
    */
   @Override
   public void u(h3.e_2 options) {
      // wrap foreign options so the app's own options type is always used
      super.u(!(options instanceof GlideOptions) ? new GlideOptions().applyOptions(options) : options);
   }
}
