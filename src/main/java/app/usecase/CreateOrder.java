/*
 * Turns a fully built order request into a single repository.createOrder call. Callers construct
 * CreateOrderParams from twenty-two positional values and pass it to invoke. invoke unpacks the
 * fields in a fixed order and appends the Continuation. The repository reference is set once in
 * the constructor and reused across calls, and nothing changes between invocations.
 */
package app.usecase;

import app.pipeline.Repository;
import app.domain.result.StatusResponse2;
import base.AddressUseCaseCalls;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import app.domain.result.StatusResponse2;

public final class CreateOrder extends AddressUseCaseCalls<CreateOrder.CreateOrderParams, StatusResponse2> {
   public final Repository repository;

   public CreateOrder(Repository var1) {
      super();
      Intrinsics.checkNotNullParameter(var1, "repository");
      this.repository = var1;
   }

   @Override
   public Object invoke(Object var1, Continuation var2) {
      CreateOrder.CreateOrderParams var3 = (CreateOrder.CreateOrderParams)var1;
      if (var3 == null) {
         throw new IllegalArgumentException("Required value was null.".toString());
      } else {
         // Arguments follow the CreateOrderParams constructor order, not the field declaration
         // order. Keep the two in step when adding a value: eight ints, six Integers and eight
         // Strings sit side by side, so a swap of two same-typed neighbours would still compile
         // and silently send the wrong value.
         return this.repository.createOrder(var3.userId, var3.addressId, var3.couponId, var3.courierCode, var3.shippingCost, var3.discount, var3.tax, var3.total, var3.products, var3.note, var3.shippingDates, var3.paymentType, var3.status, var3.weight, var3.quantity, var3.paymentExpired, var3.orderGroup, var3.shippingFee, var3.shift, var3.rating, var3.points, var3.ovoPhone, var2);
      }
   }

   /**
    * Every field is final and set once in the constructor. The boxed Integer fields (couponId,
    * shippingCost, discount, tax, total, status) may hold null, while the eight primitive int
    * fields always hold a number.
    */
   public static final class CreateOrderParams {
      public final int userId;
      public final int addressId;
      public final int quantity;
      public final int shippingFee;
      public final int rating;
      public final int points;
      public final int paymentType;
      public final int weight;
      public final Integer status;
      public final Integer tax;
      public final Integer total;
      public final Integer discount;
      public final Integer shippingCost;
      public final Integer couponId;
      public final String courierCode;
      public final String products;
      public final String note;
      public final String shippingDates;
      public final String paymentExpired;
      public final String orderGroup;
      public final String shift;
      public final String ovoPhone;

      /**
       * Only seven strings are null-checked: products, note, shippingDates, paymentExpired,
       * orderGroup, shift and ovoPhone. courierCode and the six Integer values are not checked and
       * may be null. A failed check throws NullPointerException before any assignment, so no
       * partly filled instance is produced.
       */
      public CreateOrderParams(int var1, int var2, Integer var3, String var4, Integer var5, Integer var6, Integer var7, Integer var8, String var9, String var10, String var11, int var12, Integer var13, int var14, int var15, String var16, String var17, int var18, String var19, int var20, int var21, String var22) {
         super();
         Intrinsics.checkNotNullParameter(var9, "products");
         Intrinsics.checkNotNullParameter(var10, "note");
         Intrinsics.checkNotNullParameter(var11, "shippingDates");
         Intrinsics.checkNotNullParameter(var16, "paymentExpired");
         Intrinsics.checkNotNullParameter(var17, "orderGroup");
         Intrinsics.checkNotNullParameter(var19, "shift");
         Intrinsics.checkNotNullParameter(var22, "ovoPhone");
         this.userId = var1;
         this.addressId = var2;
         this.couponId = var3;
         this.courierCode = var4;
         this.shippingCost = var5;
         this.discount = var6;
         this.tax = var7;
         this.total = var8;
         this.products = var9;
         this.note = var10;
         this.shippingDates = var11;
         this.paymentType = var12;
         this.status = var13;
         this.weight = var14;
         this.quantity = var15;
         this.paymentExpired = var16;
         this.orderGroup = var17;
         this.shippingFee = var18;
         this.shift = var19;
         this.rating = var20;
         this.points = var21;
         this.ovoPhone = var22;
      }
   }
}
