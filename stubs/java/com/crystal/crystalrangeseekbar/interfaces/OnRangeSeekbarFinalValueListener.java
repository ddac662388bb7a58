// Stand-in for CrystalRangeSeekbar (not served here): only the members this app calls.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarFinalValueListener {
    void finalValue(Number minValue, Number maxValue);
}
