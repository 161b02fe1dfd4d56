package app.binding.cell;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.model.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One cell of a grid: its layout, how many columns it spans, how it is filled, what a tap does. */
public class CellItem {
    private int layoutRes;
    private int span = 1;
    private Function1<View, Unit> binder;
    private Function1<View, Unit> clickListener;

    public void setLayoutRes(int layoutRes) { this.layoutRes = layoutRes; }
    public int getLayoutRes() { return layoutRes; }
    public void setSpan(int span) { this.span = span; }
    public int getSpan() { return span; }
    public void setBinder(Function1<View, Unit> binder) { this.binder = binder; }
    public void setClickListener(Function1<View, Unit> clickListener) { this.clickListener = clickListener; }

    /** The cell's view: inflated, filled and made tappable. */
    public View createView(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        if (binder != null) binder.invoke(view);
        if (clickListener != null) view.setOnClickListener(clickListener::invoke);
        return view;
    }

    /** How many columns a grid of cells has on a screen. */
    public static class SpanHelper {
        /** Three columns, four on a screen wider than it is high. */
        public static int span(IntSize size) {
            return size.getWidth() > size.getHeight() ? 4 : 3;
        }
    }
}
