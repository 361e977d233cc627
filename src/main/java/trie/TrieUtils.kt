/*
 * Bit helpers for a 32-way trie vector, where each level uses five index bits.
 */
package trie

import immutable.PersistentList

/**
 * Picks the child slot for one level, e.g. indexAt(70, 5) is 2.
 */
internal fun indexAt(index: Int, shift: Int): Int {
    return (index shr shift) and 0x1F
}

internal fun <E> emptyVector(): PersistentList<E> = SmallPersistentVector.EMPTY

internal fun Any?.singletonLeafArray(): Array<Any?> {
    return arrayOfNulls<Any?>(32).apply {
        this[0] = this@singletonLeafArray
    }
}

// Clears the low 5 bits of the last index
internal fun leafStartIndex(vectorSize: Int): Int = (vectorSize - 1) and 0x1F.inv()
