/*
 * Takes a chosen long address for BottomInsertAddressFragment and records it in the fragment's
 * state. The save click reads that state later.
 */
package address;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import com.quatetra.app.R;

public final class LongAddressLambda extends FunctionReferenceImpl implements Function1 {
    public LongAddressLambda(BottomInsertAddressFragment bottomInsertAddressFragment) {
        super(1, bottomInsertAddressFragment, BottomInsertAddressFragment.class, "onLongAddress", "onLongAddress(Ljava/lang/String;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        String longAddress = (String) obj;
        BottomInsertAddressFragment bottomInsertAddressFragment = (BottomInsertAddressFragment) this.receiver;
        int initialStatus = BottomInsertAddressFragment.initialStatus;
        // A null value leaves the fragment untouched, so isDefault and longAddress keep whatever
        // they held before.
        if (longAddress != null) {
            // The save branch of AddressClickListener requires this flag before it submits.
            bottomInsertAddressFragment.isDefault = true;
            View view = bottomInsertAddressFragment.getView();
            ((AppCompatButton) (view == null ? null : view.findViewById(R.id.btnFind))).setVisibility(4);
            View textRoot = bottomInsertAddressFragment.getView();
            ((TextView) (textRoot == null ? null : textRoot.findViewById(R.id.inputLongAddress))).setText(longAddress);
            // Stored so the save click can pass it to insertAddress.
            bottomInsertAddressFragment.longAddress = longAddress;
        }
        return Unit.INSTANCE;
    }
}
