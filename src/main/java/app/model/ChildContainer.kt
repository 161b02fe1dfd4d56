package app.model

abstract class ChildContainer<CHILD> {

    var children: MutableList<CHILD> = mutableListOf()
        set(value) {
            // Empties the previous list before swapping, so any holder of the old list sees it
            // cleared; the same list given again is kept.
            if (field !== value) field.clear()
            field = value
        }

    fun addChild(child: CHILD) {
        children.add(child)
    }

    fun getChildAt(index: Int): CHILD {
        return children[index]
    }

    fun getChildrenCount(): Int {
        return children.size
    }

    fun removeChild(child: CHILD): Boolean {
        return children.remove(child)
    }

    fun removeChild(index: Int): Boolean {
        return children.removeAt(index) != null
    }
}
