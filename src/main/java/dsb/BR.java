/*
 * Only _all is defined here; DataBinderMapperImpl turns that id, 0, back into its name.
 */
package dsb;

/**
 * The data-binding field ids of dsb's layouts. The layouts' variables are set by number (1 the
 * owner, 2 the item, 3 the view model, 4 the input); _all is the whole-object change.
 */
public class BR {
    public static final int _all = 0;
}
