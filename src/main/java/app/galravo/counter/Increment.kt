/*
 * Posted when the count is above one, and carries that count.
 */
package app.galravo.counter

data class Increment(override val count : Int):CounterState(count)
