@file:JvmName("ArrayUtils")

package app.util.arrays

@JvmField
val emptyInts: IntArray = IntArray(0)

@JvmField
val emptyLongs: LongArray = LongArray(0)

@JvmField
val emptyObjects: Array<Any?> = arrayOfNulls(0)

/**
 * Returns the smallest 2^i - 12 for i from 4 to 31 that fits need. Need 20 gives 52, need 4 gives
 * 4.
 */
fun idealByteSize(need: Int): Int {
    // Smallest size of the form 2^i - 12 that can hold need
    for (i in 4 until 32) {
        if (need <= (1 shl i) - 12) return (1 shl i) - 12
    }
    return need
}

/**
 * Need 10 means 40 bytes, which rounds to 52 bytes, or 13 ints.
 */
fun idealIntSize(need: Int) = idealByteSize(need * Int.SIZE_BYTES) / Int.SIZE_BYTES

fun idealLongSize(need: Int) = idealByteSize(need * Long.SIZE_BYTES) / Long.SIZE_BYTES

/**
 * Only array[0 until size] is searched and it must be sorted ascending. A miss returns the
 * inverted insertion point, so 4 in [1,3,5] gives -3.
 */
fun binarySearchInts(array: IntArray, size: Int, value: Int): Int {
    var lo = 0
    var hi = size - 1

    while (lo <= hi) {
        // ushr keeps mid positive even if lo + hi overflows.
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]

        if (midVal < value) {
            lo = mid + 1
        } else if (midVal > value) {
            hi = mid - 1
        } else {
            return mid // value found
        }
    }
    return lo.inv() // value not present
}

/**
 * Same contract as binarySearchInts, for longs.
 */
fun binarySearchLongs(array: LongArray, size: Int, value: Long): Int {
    var lo = 0
    var hi = size - 1

    while (lo <= hi) {
        val mid = (lo + hi) ushr 1
        val midVal = array[mid]

        if (midVal < value) {
            lo = mid + 1
        } else if (midVal > value) {
            hi = mid - 1
        } else {
            return mid // value found
        }
    }
    return lo.inv() // value not present
}

/**
 * Checks if two objects are both null or equal.
 */
fun objectsEqual(a: Any?, b: Any?) = a == b
