package app.model

abstract class ChildContainer<CHILD> {

    var children: MutableList<CHILD> = mutableListOf()
        set(value) {
            // Empties the previous list before swapping, so any holder of the old list sees it
            // cleared; the same list given again is kept.
            if (field !== value) field.clear()
            field = value
        }

    fun addChild(o: CHILD) {
        children.add(o)
    }

    fun getChildAt(i: Int): CHILD {
        return children[i]
    }

    fun getChildrenCount(): Int {
        return children.size
    }

    fun removeChild(o: CHILD): Boolean {
        return children.remove(o)
    }

    fun removeChild(i: Int): Boolean {
        return children.removeAt(i) != null
    }
}
