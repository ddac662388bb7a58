/*
 * Holds the redeem and buy use cases plus two observable states, a redeem result and a loading
 * flag. Each state is a MutableLiveData exposed through a read-only LiveData field pointing at the
 * same object. Construction fails if either use case is null, so both are always present
 * afterwards.
 */
package voucher;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.quatetra.app.domain.entities.StatusEntity;
import app.ui.BaseViewModel;
import app.usecase.CommentsById;
import app.usecase.PageRange;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherActionViewModel extends BaseViewModel {

    public final CommentsById redeemUseCase;
    public final PageRange buyUseCase;

    public final MutableLiveData<StatusEntity> redeemResult;
    public final LiveData<StatusEntity> redeemResultLiveData;

    public final MutableLiveData<Boolean> loading;
    public final LiveData<Boolean> loadingLiveData;

    public VoucherActionViewModel(CommentsById voucherRedeemUseCase, PageRange voucherBuyUseCase) {
        super();
        Intrinsics.checkNotNullParameter(voucherRedeemUseCase, "voucherRedeemUseCase");
        Intrinsics.checkNotNullParameter(voucherBuyUseCase, "voucherBuyUseCase");
        this.redeemUseCase = voucherRedeemUseCase;
        this.buyUseCase = voucherBuyUseCase;
        this.redeemResult = new MutableLiveData<>();
        // This is the same instance typed as LiveData, so observers of it see every value set on
        // redeemResult. Until something is set, it holds no value.
        this.redeemResultLiveData = this.redeemResult;
        this.loading = new MutableLiveData<>();
        // This read-only view shares its instance with loading, just as the redeem result pair
        // does.
        this.loadingLiveData = this.loading;
    }

}
