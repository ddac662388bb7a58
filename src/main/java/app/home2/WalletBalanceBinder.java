/*
 * Bound to the fragment's onAccountWallet, it fills two text views from a
 * StatusResponse.StatusData. userSaldo gets the id field formatted by AppUtils.formatRupiah, and
 * userPoint gets the state field as plain text.
 */
package app.home2;

import android.view.View;
import android.widget.TextView;

import com.quatetra.app.R;
import app.domain.result.StatusResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import app.util.AppUtils;

public final class WalletBalanceBinder extends FunctionReferenceImpl implements Function1 {
    public WalletBalanceBinder(HomeFragment homeFragment) {
        super(1, homeFragment, HomeFragment.class, "onAccountWallet", "onAccountWallet(Lcom/quatetra/app/domain/entities/AccountWalletEntity$ItemEntity;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object itemEntity) {
        StatusResponse.StatusData wallet = (StatusResponse.StatusData) itemEntity;
        Intrinsics.checkNotNullParameter(wallet, "p0");
        HomeFragment homeFragment = (HomeFragment) this.receiver;
        int i = HomeFragment.DEFAULT_FLAGS;
        View saldoRoot = homeFragment.getView();
        ((TextView) (saldoRoot == null ? null : saldoRoot.findViewById(R.id.userSaldo))).setText(AppUtils.formatRupiah(wallet.id));
        View pointRoot = homeFragment.getView();
        ((TextView) (pointRoot != null ? pointRoot.findViewById(R.id.userPoint) : null)).setText(String.valueOf(wallet.state));
        return Unit.INSTANCE;
    }
}
