/*
 * Base type for counter states; each state carries a count, which defaults to zero.
 */
package app.galravo.counter

sealed class CounterState(open val count : Int = 0)
