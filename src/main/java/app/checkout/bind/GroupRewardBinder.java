/*
 * Reads a BannerListResponse and copies the banner id into the fragment's paymentMethodId. This
 * happens only when the response reports success with code 0 and carries a banner; every other
 * response leaves the field unchanged.
 */
package app.checkout.bind;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.domain.result.BannerListResponse;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.quatetra.app.mvvm.checkout.CheckoutFragment;

public final class GroupRewardBinder extends FunctionReferenceImpl implements Function1 {
    public GroupRewardBinder(CheckoutFragment checkoutFragment) {
        super(1, checkoutFragment, CheckoutFragment.class, "displayGroupReward", "displayGroupReward(Lcom/quatetra/app/domain/entities/OrderGroupRewardEntity;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        BannerListResponse bannerListResponse = (BannerListResponse) obj;
        Intrinsics.checkNotNullParameter(bannerListResponse, "p0");
        CheckoutFragment checkoutFragment = (CheckoutFragment) this.receiver;
        int i = CheckoutFragment.ZERO_VALUE;
        checkoutFragment.getClass();
        // Both conditions must hold; success with a nonzero code counts as no result.
        if (bannerListResponse.success && bannerListResponse.code == 0) {
            // Once the status passes, data is read without a null check, and only banner is
            // allowed to be null.
            BannerListResponse.BannerWrapper.Banner banner = bannerListResponse.data.banner;
            if (banner != null) {
                checkoutFragment.paymentMethodId = banner.id;
            }
        }
        return Unit.INSTANCE;
    }
}
