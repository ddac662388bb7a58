/*
 * Abstract base for a section row that keeps the root layout, the title TextView, a RecyclerView
 * and the current SectionViewModel; setData is left to concrete bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.section.SectionViewModel;

public abstract class ListSectionBinding extends ViewDataBinding {

    /**
     * Written by the subclass setData and read on each rebind.
     */
    public SectionViewModel mSection;
    public final ConstraintLayout layoutRoot;
    public final TextView textTitle;
    public final RecyclerView listView;

    public ListSectionBinding(Object component, View view, int id, ConstraintLayout layoutRoot, TextView textTitle, RecyclerView listView) {
        super(component, view, id);
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.listView = listView;
    }

    public abstract void setData(SectionViewModel section);
}
