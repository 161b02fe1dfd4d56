/*
 * The three mutually exclusive display states a StateLayout switches between.
 */
package vector.design.ui.decor

enum class ViewState {
    NORMAL,
    LOADING,
    ERROR
}
