/*
 * Splits a list into consecutive pairs, and an odd-length list ends with its last element paired
 * with null.
 */
package app.payout

fun <T> List<T>.toPairs(): List<Pair<T, T?>> {
    return if (isEmpty()) {
        emptyList()
    } else {
        if (size % 2 == 0) {
            (0 until size step 2).map { i ->
                this[i] to this[i + 1]
            }
        } else {
            (0 until size step 2).map { i ->
                this[i] to if (i + 1 < size) this[i + 1] else null
            }
        }
    }
}
