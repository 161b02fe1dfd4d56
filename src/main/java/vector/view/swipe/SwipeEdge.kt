/*
 * Distinguishes the start edge from the end edge in swipe handling.
 */
package vector.view.swipe

enum class SwipeEdge {
  START,
  END
}
