/*
 * Keyed tree node that can hold children; meta defaults to null.
 */
package app.tree

interface TreeNode : TreeParent {

    val name: String?

    val meta: Any?

        get() = null

    val data: Iterable<Any>

    val key: Any

    val node: Any?

}
