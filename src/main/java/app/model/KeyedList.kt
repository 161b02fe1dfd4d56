package app.model

class KeyedList<K, E> : ArrayList<E>() {

    private val index: LinkedHashMap<K, E>
    /**
     * Counts list elements, not keys. Re-putting a key adds another element while the index keeps
     * one entry.
     */
    override val size: Int get() = listSize()

    init {
        this.index = LinkedHashMap<K, E>()
    }

    fun put(o: K, o1: E): Boolean {
        this.index[o] = o1
        return super.add(o1)
    }

    fun insertAt(o: K, i: Int, o1: E) {
        this.index[o] = o1
        super.add(i, o1)
    }

    operator fun set(o: K, o1: E) {
        put(o, o1)
    }

    operator fun get(o: K): E? = getByKey(o)

    fun getByKey(o: K): E? {
        return this.index[o]
    }

    fun keys(): Set<K> {
        return this.index.keys
    }

    fun listSize(): Int {
        return super.size
    }

    fun containsKey(o: K): Boolean {
        // A key mapped to a null element reports false.
        return this.index[o] != null
    }

    fun removeByKey(o: K): Boolean {
        val o1 = this.index.remove(o)
        // Removes only the first list element equal to the mapped value.
        return o1 != null && super.remove(o1)
    }

    override fun clear() {
        this.index.clear()
        super.clear()
    }

    override fun removeAt(position: Int): E {
        // The element's key leaves the index with it.
        return super.removeAt(position).also { this.index.values.remove(it) }
    }
}
