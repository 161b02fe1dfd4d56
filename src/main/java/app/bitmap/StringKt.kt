package app.bitmap

/** Neither null nor empty. */
fun String?.hasText(): Boolean = !isNullOrEmpty()
