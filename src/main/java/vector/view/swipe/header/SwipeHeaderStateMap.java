/*
 * Assigns each listed swipe state a fixed integer from 1 to 5 in a static array, looked up by the
 * state's ordinal.
 */
package vector.view.swipe.header;

import vector.view.swipe.SwipeStatus;

public final class SwipeHeaderStateMap {
    // Maps each swipe state's ordinal to a 1-based case index
    public static final int[] STATE_SWITCH_MAP = new int[SwipeStatus.State.values().length];

    static {
        // Indexing by ordinal keeps these values fixed whatever the enum's order; any state not
        // named here keeps the array's default of 0.
        STATE_SWITCH_MAP[SwipeStatus.State.IDLE.ordinal()] = 1;
        STATE_SWITCH_MAP[SwipeStatus.State.READY.ordinal()] = 2;
        STATE_SWITCH_MAP[SwipeStatus.State.LOADING.ordinal()] = 3;
        STATE_SWITCH_MAP[SwipeStatus.State.ERROR.ordinal()] = 4;
        STATE_SWITCH_MAP[SwipeStatus.State.FINISH.ordinal()] = 5;
    }
}
