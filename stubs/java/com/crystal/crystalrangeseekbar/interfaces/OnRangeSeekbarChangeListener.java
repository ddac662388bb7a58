// Stand-in for CrystalRangeSeekbar (not served here): only the members this app calls.
package com.crystal.crystalrangeseekbar.interfaces;

public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
