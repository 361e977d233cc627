package persistentset

import app.util2.SharedHolder
import persistentcollections.PersistentSet
import persistentmap.PersistentHashMap

/** A persistent set that keeps insertion order by linking each element to its neighbours.
 *  @param firstElement the first element of the set
 *  @param lastElement the last element of the set
 *  @param hashMap provider of both internal representation and some set operations. The map is linked: apart from storing
 *                 the elements as keys, it also stores pointers to the previous and next element of the set.
 */
internal class PersistentHashSet<E>(
    private val firstElement: Any?,
    private val lastElement: Any?,
    private val hashMap: PersistentHashMap<E, SetLinks>
) : AbstractSet<E>(), PersistentSet<E> {

    /**
     * Adding an element already present returns this same set and keeps its position in the
     * insertion order.
     */
    override fun add(element: E): PersistentSet<E> {
        if (hashMap.containsKey(element))
            return this
        if (isEmpty()) {
            // The only element is both first and last and has no neighbours.
            return PersistentHashSet(element, element, hashMap.put(element, SetLinks()))
        }
        val last = lastElement
        // A non-empty set always has its last element as a key in the map.
        val links = hashMap[last as E]!!
        // The old last element now points forward to the new one, which points back to it.
        val newMap = hashMap.put(last, links.withNext(element)).put(element, SetLinks(previous = last))
        return PersistentHashSet(firstElement, element, newMap)
    }

    override fun contains(element: E): Boolean = hashMap.containsKey(element)

    override fun iterator(): Iterator<E> = PersistentHashSetIterator(firstElement, hashMap)
    override val size: Int
        get() = hashMap.size

    override fun remove(element: E): PersistentSet<E> {
        // Removing an absent element returns this same set.
        val links = hashMap[element] ?: return this
        var newMap = hashMap.remove(element)
        // Neighbours are relinked across the removed element, e.g. removing b from a, b, c makes a
        // and c point to each other.
        if (links.hasPrevious()) {
            val prevLinks = newMap[links.getPrevious() as E]!!
            newMap = newMap.put(links.getPrevious() as E, prevLinks.withNext(links.getNext()))
        }
        if (links.hasNext()) {
            val nextLinks = newMap[links.getNext() as E]!!
            newMap = newMap.put(links.getNext() as E, nextLinks.withPrevious(links.getPrevious()))
        }
        // Removing the only element leaves both ends as the sentinel, the same as the empty set.
        val newFirst = if (!links.hasPrevious()) links.getNext() else firstElement
        val newLast = if (!links.hasNext()) links.getPrevious() else lastElement
        return PersistentHashSet(newFirst, newLast, newMap)
    }

    companion object {
        const val BRANCH_FACTOR = 8

        private val EMPTY = PersistentHashSet<Any?>(
            SharedHolder.instance,
            SharedHolder.instance,
            PersistentHashMap.empty()
        )

        /**
         * The cast is unchecked, which holds because EMPTY contains no elements.
         */
        fun <E> emptySet(): PersistentSet<E> = EMPTY as PersistentSet<E>
    }
}
