/*
 * Declares the sealed root of the four stoppage states in this package.
 */
package elnolia

sealed class StoppageState
