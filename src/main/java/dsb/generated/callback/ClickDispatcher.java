/*
 * Lets one callback serve many views. Each view gets its own dispatcher built with a distinct id,
 * and a tap passes that id and the view back, so the callback can tell which one was tapped.
 */
package dsb.generated.callback;

import android.view.View;

/** A view's click listener that hands the tap to its binding together with the id it was made with. */
public final class ClickDispatcher implements View.OnClickListener {
    /** A binding that handles its layout's taps. */
    public interface ClickCallback {
        void onClick(int sourceId, View view);
    }

    private final ClickCallback callback;
    private final int sourceId;

    public ClickDispatcher(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onClick(sourceId, view);
    }
}
