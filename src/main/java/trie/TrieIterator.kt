package trie

import java.util.NoSuchElementException

/**
 * Iterator over a 32-way trie; each level consumes 5 bits of the index, and path[height - 1] is
 * the leaf holding the current element.
 */
internal class TrieIterator<out E>(root: Array<Any?>, index: Int, size: Int, height: Int) :
    AbstractListIterator<E>(index, size) {

    private var height = height

    private var path = arrayOfNulls<Array<Any?>>(this.height)

    private var isAtEnd: Boolean = false

    init {
        isAtEnd = index == size
        this.path[0] = root
        // At the end, the path points at the leaf of the last element (index - 1), so previous()
        // can read it without another walk.
        resetPath(index - if (isAtEnd) 1 else 0, 1)
    }

    private fun currentValue() = path[height - 1]!![index and 0x1F] as E

    /**
     * Re initialize iterator state with new index/size components
     *
     * @param root  Root of the tree
     * @param index Starting index of the iterator
     * @param size  Size of the iterator source collection
     */
    fun reset(root: Array<Any?>, index: Int, size: Int, height: Int) {
        this.index = index
        this.size = size
        this.height = height
        // The old path array is reused when it is tall enough.
        if (path.size < this.height) {
            path = arrayOfNulls<Array<Any?>>(this.height)
        }
        path[0] = root
        this.isAtEnd = index == size
        resetPath(index - if (isAtEnd) 1 else 0, 1)
    }

    /**
     * Returns the next element in the iteration.
     */
    override fun next(): E {
        if (!hasNext())
            throw NoSuchElementException()

        return currentValue().also {
            index += 1
            // On the last element the path is left on its leaf, and previous() relies on that.
            if (index == size)
                isAtEnd = true
            else
                alignPath(0)
        }
    }

    /**
     * Returns the previous element in the iteration.
     */
    override fun previous(): E {
        if (!hasPrevious())
            throw NoSuchElementException()

        index -= 1

        // Here the path already holds the leaf of index size - 1.
        return if (isAtEnd) {
            isAtEnd = false
            currentValue()
        } else {
            alignPath(31)
            currentValue()
        }
    }

    /**
     * Re-fetches the path from the highest level whose index bits all equal [indexPredicate]
     */
    private fun alignPath(indexPredicate: Int) {
        // Each trailing 5-bit group equal to the predicate means one more level to refetch. For
        // example, next() reaching 32 has low bits 0, so only the leaf is refetched.
        var shift = 0
        while (indexAt(index, shift) == indexPredicate) {
            shift += 5
        }
        if (shift > 0) {
            resetPath(index, height - 1 - shift / 5 + 1)
        }
    }

    /**
     * Fills the path from startLevel down to the leaf holding the given index
     */
    private fun resetPath(index: Int, startLevel: Int) {
        // Level L selects its child with bits (height - L) * 5 upward. With height 3, level 1 uses
        // shift 10 and level 2 uses shift 5.
        var shift = (height - startLevel) * 5
        var level = startLevel
        while (level < height) {
            path[level] = path[level - 1]!![indexAt(index, shift)] as Array<Any?>
            shift -= 5
            level++
        }
    }
}
