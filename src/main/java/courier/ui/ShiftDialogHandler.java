/*
 * Handles a pick from a list of shifts. It looks up the picked index in the list given to the
 * constructor, selects that shift through the fragment's ViewModel, calls dismiss on the first
 * argument and then reloads the fragment.
 */
package courier.ui;

import fe.q_2;

import app.core.j_2;
import app.core.k_2;

import java.util.ArrayList;

public final class ShiftDialogHandler extends k_2 implements q_2 {
    public final CourierFragment fragment;
    public final ArrayList<String> shiftList;

    public ShiftDialogHandler(CourierFragment courierFragment, ArrayList<String> arrayList) {
        super(3);
        this.fragment = courierFragment;
        this.shiftList = arrayList;
    }

    @Override
    public Object b(Object obj, Object obj2, Object obj3) {
        q1.c_2 alertBuilder = (q1.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        CharSequence charSequence = (CharSequence) obj3;
        j_2.e(alertBuilder, "dialog");
        j_2.e(charSequence, "$noName_2");
        CourierFragment courierFragment = this.fragment;
        ArrayList<String> arrayList = this.shiftList;
        // intValue must be a valid index into shiftList, or get throws IndexOutOfBoundsException.
        String str = arrayList.get(intValue);
        j_2.d(str, "listShift[index]");
        String str2 = str;
        int i = CourierFragment.REQUEST_CODE;
        // The selection is made before reload, so the reload runs after the new shift is set.
        courierFragment.getViewModel().selectShift(str2);
        alertBuilder.dismiss();
        this.fragment.reload();
        return wd.k_2.a;
    }
}
