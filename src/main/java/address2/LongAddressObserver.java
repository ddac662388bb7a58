/*
 * Records a resolved long address on the insert sheet. AddressClickListener2 later requires the
 * isBusy flag set here and sends searchText with the insert or edit.
 */
package address2;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.quatetra.app.R;

public final class LongAddressObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    private final Object o = this.receiver;
    @Override
    public Object invoke(Object obj) { return f(obj); }
    public Object f(Object obj) {
        String longAddress = (String) obj;

        AddressInsertSheet sheet = (AddressInsertSheet) this.o;
        int none = AddressInsertSheet.DEFAULT_ID;

        sheet.getClass();
        // A null value changes nothing, so a sheet that has not yet had a long address stays
        // invalid for submit.
        if (longAddress != null) {
            sheet.isBusy = true;

            // 4 is INVISIBLE: the find button disappears but keeps its layout space.
            View view = sheet.getView();
            ((AppCompatButton) (view == null ? null : view.findViewById(R.id.btnFind)))
                    .setVisibility(4);

            View view2 = sheet.getView();
            ((TextView) (view2 == null ? null : view2.findViewById(R.id.inputLongAddress)))
                    .setText(longAddress);

            sheet.searchText = longAddress;
        }

        return kotlin.Unit.INSTANCE;
    }

    public LongAddressObserver(AddressInsertSheet addressInsertSheet) {
        super(1, addressInsertSheet, AddressInsertSheet.class, "onLongAddress", "onLongAddress(Ljava/lang/String;)V", 0);
    }
}
