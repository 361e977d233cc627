/*
 * Singleton view state with no data, so every use is the same instance and compares equal.
 */
package app.contact

object NoneViewState: ContactViewStateBase()
