/*
 * Guards that run a block only when numbers are present and meet a condition.
 */
package app.bitmap

fun <T1 : Number, T2 : Number, R> letIfNonZero(
    t1: T1?, t2: T2?,
    block: (T1, T2) -> R,
): R? {
    // Returns null unless both values pass `allNonNull` and neither is zero.
    return if (allNonNull(t1, t2) && allNonZero(t1!!, t2!!)) block(t1, t2) else null
}

fun <T1 : Number, T2 : Number, T3 : Number, R> letAllIfNonZero(
    t1: T1?, t2: T2?, t3: T3?,
    block: (T1, T2, T3) -> R,
): R? {
    return if (allNonNull(t1, t2, t3) && allNonZero(t1!!, t2!!, t3!!)) block(t1, t2, t3) else null
}

fun ifLessThan(
    value: Int?, compare: Int,
    block: (Int) -> Unit,
) {
    if (value != null && value < compare) {
        block(value)
    }
}

fun ifGreaterThan(
    value: Int?, compare: Int,
    block: (Int) -> Unit,
) {
    if (value != null && value > compare) {
        block(value)
    }
}

/**
 * Converts to Double, so both integer 0 and 0.0 count as zero.
 */
private fun <T : Number> allNonZero(vararg numbers: T): Boolean {
    return numbers.none {
        it.toDouble() == 0.0
    }
}
