/*
 * Declares a sealed class with no members and no state of its own.
 */
package elnolia

sealed class ViewStateBase
