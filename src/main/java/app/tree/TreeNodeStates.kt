/*
 * Exposes one static composition local holding a set of tree parents; it reads null until a value
 * is provided.
 */
package app.tree

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

private val stateSet = staticCompositionLocalOf<Set<TreeParent>?>(EmptyNodeSetProvider)

fun nodeSet(): ProvidableCompositionLocal<Set<TreeParent>?> {

    return stateSet

}
