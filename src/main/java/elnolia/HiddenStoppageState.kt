/*
 * Declares a singleton StoppageState that carries no data, for a hidden stoppage.
 */
package elnolia

object HiddenStoppageState : StoppageState()
