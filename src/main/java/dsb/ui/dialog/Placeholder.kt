/*
 * Declares an empty class that holds no state and does nothing.
 */
package dsb.ui.dialog

class Placeholder
