/*
 * A grid cell that adds a span to ItemBinding, plus setters that forward to its bind and click.
 */
package app.binding.cell;

import android.view.View;

import app.binding.item.ItemBinding;
import app.model.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A grid cell (an ItemBinding) that also says how many columns its grid has. */
public class CellItem extends ItemBinding {
    /**
     * 1 until setSpan is called; nothing here checks the value.
     */
    private int span = 1;

    public void setSpan(int span) { this.span = span; }
    public int getSpan() { return span; }
    public void setBinder(Function1<View, Unit> binder) { setBind(binder); }
    public void setClickListener(Function1<View, Unit> clickListener) { setOnClick(clickListener); }

    /** How many columns a grid of cells has on a screen. */
    public static class SpanHelper {
        /** Three columns, four on a screen wider than it is high. */
        public static int span(IntSize size) {
            // E.g. 1920 by 1080 gives 4; 1080 by 1920 gives 3, and so does a square screen, as
            // equal sides are not wider.
            return size.getWidth() > size.getHeight() ? 4 : 3;
        }
    }
}
