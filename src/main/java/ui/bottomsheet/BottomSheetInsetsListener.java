/*
 * Insets callback for a BottomSheetBehavior: each time insets arrive, it copies a value from them
 * into the behavior's j field, calls L(false) and returns the insets unchanged.
 */
package ui.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import m0.d0_2;

import r6.l_2;

public class BottomSheetInsetsListener implements l_2.b_2 {
    public final BottomSheetBehavior behavior;

    public BottomSheetInsetsListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public d0_2 a(View target, d0_2 insets, l_2.c_2 lastInfo) {
        behavior.j = insets.a.f().d;
        behavior.L(false);
        return insets;
    }
}
