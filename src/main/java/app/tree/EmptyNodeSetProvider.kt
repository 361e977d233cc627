/*
 * Default factory for the node-set composition local; it always yields null.
 */
package app.tree

internal object EmptyNodeSetProvider : () -> Set<TreeParent>? {

    override fun invoke(): Set<TreeParent>? {

        return null

    }

}
