package crash

import log.Logger

/** Records a failure the app got over (to the log). */
fun Throwable.report() = Logger.error(this)
