package app.util6

import android.util.LongSparseArray

/**
 * Returns an [LongIterator] over the keys in this [LongSparseArray].
 */
fun <T> LongSparseArray<T>.keysIterator(): LongIterator =
    object : LongIterator() {
        private var index = 0
        // Reads by position, so changes to the array while iterating shift the keys returned.
        override fun nextLong(): Long = this@keysIterator.keyAt(index++)

        override fun hasNext(): Boolean = index < this@keysIterator.size()
    }
