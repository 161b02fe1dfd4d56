/*
 * Keeps elements in insertion order as an ArrayList while a LinkedHashMap indexes the same
 * elements by key. put and insertAt write to both structures, the key operators and getByKey read
 * only the map, and removeByKey, removeAt and clear update both.
 */
package app.model

class KeyedList<K, E> : ArrayList<E>() {

    private val index: LinkedHashMap<K, E>
    override val size: Int get() = listSize()

    init {
        this.index = LinkedHashMap<K, E>()
    }

    fun put(key: K, element: E): Boolean {
        // Putting an existing key again replaces its map entry but appends a second copy to the
        // list.
        this.index[key] = element
        return super.add(element)
    }

    fun insertAt(key: K, position: Int, element: E) {
        this.index[key] = element
        super.add(position, element)
    }

    operator fun set(key: K, element: E) {
        put(key, element)
    }

    operator fun get(key: K): E? = getByKey(key)

    fun getByKey(key: K): E? {
        return this.index[key]
    }

    fun keys(): Set<K> {
        return this.index.keys
    }

    fun listSize(): Int {
        return super.size
    }

    fun containsKey(key: K): Boolean {
        // A key mapped to a null element reads as absent.
        return this.index[key] != null
    }

    fun removeByKey(key: K): Boolean {
        val element = this.index.remove(key)
        return element != null && super.remove(element)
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
