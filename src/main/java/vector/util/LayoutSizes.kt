package vector.util

object LayoutSizes {
    /**
     * Special value for the height or width requested by a View.FILL_PARENT
     * means that the view wants to be as big as its parent
     * (minus padding)
     */
    const val MATCH_PARENT = -1

    /**
     * Special value for the height or width requested by a View.
     * WRAP_CONTENT means that the view wants to be just large enough to fit
     * its own internal content, taking its own padding into account.
     */
    const val WRAP_CONTENT = -2

    /**
     * ZERO is the default x and y offset for absolute layout params.
     */
    const val ZERO = 0
    const val ONE = 1
}
