/*
 * Holds only the listener interface for sort choice taps. The private constructor keeps the class
 * from being instantiated.
 */
package sorting;

import label.LabelModel;

/**
 * The sort choices of the search filter.
 */
public final class LabelItemDelegate {
    private LabelItemDelegate() {
    }

    /**
     * Told which sort choice was tapped and at which position.
     */
    public interface FilterItemListener {
        void onItemClick(int position, LabelModel item);
    }
}
