/*
 * Copies each page number the view model reports into the fragment's startPage field.
 */
package app.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Keeps the page last loaded, from which scrolling asks for the next one.
 */
public final class PageCountObserver extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final VillageFragment fragment;

    public PageCountObserver(VillageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Integer page) {
        // Only the latest value is kept; each report replaces the previous page.
        this.fragment.startPage = page;
        return Unit.INSTANCE;
    }
}
