/*
 * Mutable running total; add accumulates without overflow checks, wrapping past Int.MAX_VALUE.
 */
package app.util2

data class DeltaCounter(var count: Int = 0) {

    fun add(that: Int) {
        this.count += that
    }

}
