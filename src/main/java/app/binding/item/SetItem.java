/*
 * Supplies a fixed-width layout type; create is the only way to make a Size.
 */
package app.binding.item;

/** Grid sizes for ItemBinding cells. */
public class SetItem {
    /** A grid laid out in a fixed width. */
    public static class Size implements ItemBinding.LayoutType {
        private final int width;

        private Size(int width) { this.width = width; }

        /**
         * E.g. create(1080) in a 3-column grid gives 360 px cells.
         */
        public static Size create(int width) { return new Size(width); }

        @Override
        public int width() { return width; }
    }
}
