/*
 * Describes one grid cell and builds its view on demand. The grid adapters call createView once
 * per cell on every bind, so each call inflates a fresh view, runs bind on it and then attaches
 * onClick.
 */
package app.binding.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One cell of a grid of entries: its layout, how wide it is, how its views are filled and what a
 * tap does. GridBindingAdapter / ListBindingAdapter lay the cells out.
 */
public class ItemBinding {

    /** How wide a cell is, given the grid's columns. */
    public interface LayoutType {
        /** The width the grid is laid out in, in px. */
        int width();
    }

    private int layoutRes;
    private LayoutType layoutType;
    private Function1<View, Unit> bind;
    private Function1<View, Unit> onClick;

    public void setLayoutRes(int layoutRes) { this.layoutRes = layoutRes; }
    public int getLayoutRes() { return layoutRes; }
    public void setLayoutType(LayoutType layoutType) { this.layoutType = layoutType; }
    public LayoutType getLayoutType() { return layoutType; }
    public void setBind(Function1<View, Unit> bind) { this.bind = bind; }
    public void setOnClick(Function1<View, Unit> onClick) { this.onClick = onClick; }

    /** The cell's view: inflated, filled and made tappable. */
    public View createView(ViewGroup parent) {
        // Passing the parent with attach false builds layout params for the parent's type without
        // adding the view; a layoutRes left at 0 fails to inflate.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        if (bind != null) bind.invoke(view);
        // When onClick is unset, the layout's own click behaviour stays; when set, the view
        // becomes clickable and the lambda's Unit result is dropped.
        if (onClick != null) view.setOnClickListener(onClick::invoke);
        return view;
    }
}
