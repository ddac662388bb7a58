/*
 * Shows or hides the order-group reward card on the cart screen, based on the reward response.
 * Only a response with success true and code 0 changes anything. A non-null banner makes
 * viewOrderGroupReward visible, loads the banner cover into rewardGroupCover and puts the banner
 * name into rewardGroupMessage; a null banner hides the card. A failed response leaves the card as
 * it was, so a reward shown earlier stays visible.
 */
package app.cart;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import support.ImageLoader;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.quatetra.app.R;

import app.domain.result.BannerListResponse;

public final class RewardObserver extends FunctionReferenceImpl implements Function1 {
    private final Object o = this.receiver;
    public RewardObserver(CartFragment p0) {
        super(1, p0, CartFragment.class, "onRewardData", "onRewardData(Lcom/quatetra/app/domain/entities/OrderGroupRewardEntity;)V", 0);
    }

    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        BannerListResponse p0 = (BannerListResponse) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        CartFragment cartFragment = (CartFragment) this.o;
        if (p0.success && p0.code == 0) {
            if (p0.data.banner != null) {
                View view = cartFragment.getView();
                (view == null ? null : view.findViewById(R.id.viewOrderGroupReward)).setVisibility(0);
                View view2 = cartFragment.getView();
                View rewardGroupCover = view2 == null ? null : view2.findViewById(R.id.rewardGroupCover);
                Intrinsics.checkNotNullExpressionValue(rewardGroupCover, "rewardGroupCover");
                ImageLoader.loadImage((ImageView) rewardGroupCover, "products", p0.data.banner.cover);
                View view3 = cartFragment.getView();
                ((TextView) (view3 != null ? view3.findViewById(R.id.rewardGroupMessage) : null)).setText(cartFragment.getString(R.string.order_group_reward_message, p0.data.banner.name));
            } else {
                // 8 is View.GONE, so the hidden card gives up its space; the 0 on the other path
                // is View.VISIBLE.
                View view4 = cartFragment.getView();
                (view4 == null ? null : view4.findViewById(R.id.viewOrderGroupReward)).setVisibility(8);
            }
        }
        return Unit.INSTANCE;
    }
}
