/*
 * Handles the payment guide response for the fragment by filling the sheet directly through the
 * fragment's setters. A successful response with code 0 is split on data.points into a bank
 * transfer, a cash-on-delivery or an other-method layout. Each layout sets the method title and
 * image, the payment code section and the total. The badges are then turned into expandable guide
 * items for the fragment's adapter. Any other response shows a toast and closes the sheet.
 */
package app.payment.guide;

import android.content.Context;

import app.domain.result.ProfileResponse;
import app.expandable.ExpandableData;
import app.util.AppUtils;

import com.quatetra.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentDataFunction extends FunctionReferenceImpl implements Function1 {
   public PaymentDataFunction(PaymentGuideFragment fragment) {
      super(1, fragment, PaymentGuideFragment.class, "displayData", "displayData(Lcom/quatetra/app/domain/entities/PaymentGuideEntity;)V", 0);
   }

   @Override
   public Object invoke(Object value) {
      ProfileResponse entity = (ProfileResponse) value;
      // A null response throws here, before any view of the fragment is touched.
      Intrinsics.checkNotNullParameter(entity, "p0");
      PaymentGuideFragment fragment = (PaymentGuideFragment) this.receiver;
      int index = PaymentGuideFragment.DEFAULT_INDEX;
      if (entity.success && entity.code == 0) {
         ProfileResponse.ProfileData data = entity.data;
         int type = data.points;
         String strNull = null;
         // points 1 takes the bank branch at the final else, 2 is cash on delivery, and 3 is the
         // generic method. Any other value sets no method, code or total, but the badges below are
         // still applied.
         if (type != 1) {
            if (type != 2) {
               if (type == 3) {
                  ProfileResponse.ProfileData.ProfileAvatar payment = data.avatar;
                  String name;
                  if (payment == null) {
                     name = null;
                  } else {
                     name = payment.name;
                  }

                  // A missing avatar or name gives an empty title rather than null.
                  if (name == null) {
                     name = "";
                  }

                  String image;
                  if (payment == null) {
                     image = strNull;
                  } else {
                     image = payment.image;
                  }

                  // stringPlus concatenates with a null image as the text "null", so a missing
                  // avatar still yields a URL under the payment folder.
                  fragment.setPaymentMethod(name, Intrinsics.stringPlus("https://assets.example/storage/assets/images/payment/", image));
                  ProfileResponse.ProfileData.ProfileStats code = data.stats;
                  Integer codeType;
                  if (code == null) {
                     codeType = null;
                  } else {
                     codeType = code.followers;
                  }

                  // followers 1 hides the code section. 2 shows the handle with the virtual
                  // account label, and 3 shows the bio with the outlet label. Null or any other
                  // value leaves the code views as they are.
                  if (codeType != null && codeType == 1) {
                     PaymentGuideFragment.resetPaymentDetails(fragment, null, null, null, 7);
                  } else {
                     int res;
                     String title;
                     if (codeType != null && codeType == 2) {
                        res = R.string.checkout_finish_va;
                        title = fragment.getString(res);
                        // code is non-null here because codeType is only non-null when stats
                        // exist.
                        fragment.setPaymentCode(title, code.handle, fragment.getString(res));
                     } else if (codeType != null && codeType == 3) {
                        res = R.string.checkout_finish_outlet;
                        title = fragment.getString(res);
                        fragment.setPaymentCode(title, code.bio, fragment.getString(res));
                     }
                  }

                  fragment.setTotalAmount(data.user_key);
               }
            } else {
               String title = fragment.getString(R.string.checkout_finish_cod);
               Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.checkout_finish_cod)");
               fragment.setPaymentMethod(title, "https://assets.example/storage/assets/images/payment/cod.png");
               // Cash on delivery has no code to copy, so the title, code and copy button are
               // hidden.
               PaymentGuideFragment.resetPaymentDetails(fragment, null, null, null, 7);
               fragment.setTotalAmount(data.user_key);
            }
         } else {
            ProfileResponse.ProfileData.ProfileAccount bank = data.account;
            String bankName;
            if (bank == null) {
               bankName = null;
            } else {
               bankName = bank.name;
            }

            if (bankName == null) {
               bankName = "";
            }

            String bankImage;
            if (bank == null) {
               bankImage = strNull;
            } else {
               bankImage = bank.icon;
            }

            fragment.setPaymentMethod(bankName, Intrinsics.stringPlus("https://assets.example/storage/assets/images/banks/", bankImage));
            // Builds the code title as the bank label followed by " (a/n ", the holder and ")".
            // With no account, StringBuilder writes the holder as "null", giving "... (a/n null)".
            String text = fragment.getString(R.string.checkout_finish_bank);
            StringBuilder builder = new StringBuilder();
            builder.append(text);
            builder.append(" (a/n ");
            ProfileResponse.ProfileData.ProfileAccount holderBank = data.account;
            Object accountName;
            if (holderBank == null) {
               accountName = null;
            } else {
               accountName = holderBank.an;
            }

            builder.append(accountName);
            builder.append(')');
            text = builder.toString();
            bank = data.account;
            if (bank != null) {
               // strNull is reused as the account number. It stays null without an account, and
               // setPaymentCode then hides the code section.
               strNull = bank.rek;
            }

            fragment.setPaymentCode(text, strNull, fragment.getString(R.string.checkout_finish_bank));
            fragment.setTotalAmount(data.user_key);
         }

         List<ProfileResponse.ProfileData.ProfileBadge> guides = data.badges;
         // An empty list leaves the adapter's current items untouched. Otherwise each badge
         // becomes one ExpandableData of level, title and description, in list order.
         if (!guides.isEmpty()) {
            ArrayList list = new ArrayList();
            Iterator<ProfileResponse.ProfileData.ProfileBadge> iterator = guides.iterator();

            while(iterator.hasNext()) {
               ProfileResponse.ProfileData.ProfileBadge guide = iterator.next();
               Intrinsics.checkNotNullParameter(guide, "guideEntity");
               list.add(new ExpandableData(guide.level, guide.title, guide.description));
            }

            fragment.adapter.setItems(list);
         }
      } else {
         // requireContext throws if the fragment is no longer attached when the failure arrives.
         Context context = fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         String message = fragment.getString(R.string.something_went_wrong);
         Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.something_went_wrong)");
         AppUtils.showToast(context, message);
         fragment.dismiss();
      }

      return Unit.INSTANCE;
   }
}
