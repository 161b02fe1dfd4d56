/*
 * Same ids as app.BR; _all, 0, stands for every property in a change notice.
 */
package app.databinding;

/** The data-binding variable ids of the layouts in package app.databinding. */
public class BR {
    public static final int _all = 0;
    public static final int owner = 1;
    public static final int item = 2;
    public static final int viewModel = 3;
}
