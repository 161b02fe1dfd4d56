package app.disposal

import e.a.c.c_2

internal object DisposableListFactory {

    /**
     * Each call returns a new empty list, so bags never share storage.
     */
    val instance: () -> MutableList<c_2> = { mutableListOf() }
}
