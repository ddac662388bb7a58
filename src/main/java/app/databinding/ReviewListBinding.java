/*
 * Abstract base for a review list block holding a RecyclerView, a button, the title TextView and
 * the current ReviewData; concrete bindings supply the views and implement setData.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.review.ReviewData;

public abstract class ReviewListBinding extends ViewDataBinding {

    /**
     * Written by the subclass setData and read on each rebind.
     */
    public ReviewData mReview;
    public final RecyclerView recyclerView;
    public final AppCompatButton button;
    public final TextView textTitle;

    public ReviewListBinding(Object component, View view, int id, RecyclerView recyclerView, AppCompatButton button, TextView textTitle) {
        super(component, view, id);
        this.recyclerView = recyclerView;
        this.button = button;
        this.textTitle = textTitle;
    }

    public abstract void setData(ReviewData review);
}
