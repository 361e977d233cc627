/*
 * Posted when the status disallows the counter; its count stays zero.
 */
package app.galravo.counter

object HiddenCounterState : CounterState()
