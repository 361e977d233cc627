/*
 * Walks the set in insertion order by following each element's next link, starting from the first
 * key and stopping after map.size steps rather than at a missing link.
 */
package persistentset

import java.util.ConcurrentModificationException

open class PersistentHashSetIterator<E>(private var nextKey: Any?, private val map: Map<E, SetLinks>) :
    Iterator<E> {
    private var index = 0

    private fun ensureHasNext() {
        if (!hasNext())
            throw NoSuchElementException()
    }

    override fun hasNext(): Boolean = index < map.size

    override operator fun next(): E {
        ensureHasNext()
        val result = nextKey
        // The index counts returned elements, so an empty map yields nothing.
        index++
        val links = map[result as E] ?: throw ConcurrentModificationException(
            "Hash code of an element ($result) has changed after it was added to the persistent set."
        )
        nextKey = links.getNext()
        return result
    }

}
