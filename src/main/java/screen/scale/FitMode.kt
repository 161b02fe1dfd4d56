/*
 * Strategies selecting which screen dimension drives the density calculation.
 */
package screen.scale

enum class FitMode {

    DEFAULT,
    WIDTH,
    HEIGHT,
    FULL_SCREEN

}
