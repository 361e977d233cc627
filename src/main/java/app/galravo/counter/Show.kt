/*
 * Posted by postCounterState when the count is one or less.
 */
package app.galravo.counter

data class Show(override val count : Int):CounterState(count)
