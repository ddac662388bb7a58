/*
 * Observer of an empty flag for AddressBottomSheet: true shows the sheet's viewEmpty layout and
 * false sets it to GONE so it takes no space.
 */
package voucher;

import android.view.View;
import android.widget.LinearLayout;

import com.quatetra.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

public final class VoucherEmptyHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {

    private final Object receiver;

    public VoucherEmptyHandler(AddressBottomSheet receiver) {
        super(1);
        this.receiver = receiver;
    }

    @Override
    public Unit invoke(Boolean bool) {
        boolean empty = bool.booleanValue();
        AddressBottomSheet $this$onEmpty = (AddressBottomSheet) receiver;
        int i = AddressBottomSheet.NO_SELECTION;
        // The sheet must still have a view holding viewEmpty, otherwise null reaches setVisibility
        // and throws.
        View view = $this$onEmpty.getView();
        ((LinearLayout) (view == null ? null : view.findViewById(R.id.viewEmpty)))
                .setVisibility(empty ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }

}
