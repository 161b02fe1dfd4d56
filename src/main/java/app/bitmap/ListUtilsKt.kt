/*
 * Extension helpers for lists: chunking, in-place removal by predicate, moving one element, and
 * reading the last element.
 */
package app.bitmap

/**
 * A list of 10 with chunkSize 3 gives remainder 1: items 1..9 fill three chunks, then `take(1)`
 * appends item 0 as the final chunk. When the size divides evenly, the final chunk is empty. A
 * list no longer than chunkSize becomes a single chunk.
 */
fun <E> List<E>.split(chunkSize: Int, block: (List<List<E>>) -> Unit) {
    val chunks = ArrayList<List<E>>()
    if (size > chunkSize) {
        val remainder = size % chunkSize
        var chunk: MutableList<E>? = null
        mainLoop@ for (item in takeLast(size - remainder)) {
            if (chunk == null) {
                chunk = ArrayList()
                chunks.add(chunk)
            }
            chunk?.add(item)
            if (chunk?.size == chunkSize) {
                chunk = null
                continue@mainLoop
            }
        }
        chunks.add(take(remainder))
    } else {
        chunks.add(this)
    }
    block(chunks)
}

fun <E> MutableList<E>.removeWhen(block: (E) -> Boolean) {
    // Walking backwards keeps the indices still to be visited valid after each `removeAt`.
    for (i in indices.reversed()) {
        if (block(get(i))) {
            removeAt(i)
        }
    }
}

fun <E> MutableList<E>.removeFirstWhen(block: (E) -> Boolean) {
    for (i in indices) {
        if (block(get(i))) {
            removeAt(i)
            break
        }
    }
}

/**
 * For [a,b,c], move(0,2) removes a to give [b,c], then inserts it at 2 to give [b,c,a]. Equal
 * indices change nothing.
 */
fun <E> MutableList<E>.move(fromIndex: Int, toIndex: Int) {
    val item = get(fromIndex)
    when {
        fromIndex > toIndex -> {
            removeAt(fromIndex)
            add(toIndex, item)
        }
        toIndex > fromIndex -> {
            removeAt(fromIndex)
            add(toIndex, item)
        }
    }
}

/**
 * Throws on an empty list, since lastIndex is then -1.
 */
fun <E> List<E>.getLast(): E {
    return get(lastIndex)
}
