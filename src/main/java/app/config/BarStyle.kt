/*
 * Names the two bar layout styles, LINEAR and FLOATING.
 */
package app.config

enum class BarStyle {
    LINEAR, FLOATING
}
