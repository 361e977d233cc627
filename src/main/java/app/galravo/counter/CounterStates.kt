/*
 * Sealed class with no body; the counter view model uses it as its second type argument.
 */
package app.galravo.counter

sealed class CounterStates
