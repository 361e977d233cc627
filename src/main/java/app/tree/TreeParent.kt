/*
 * Anything in the tree that exposes child nodes, every TreeNode included.
 */
package app.tree

interface TreeParent {

    val children: Iterable<TreeNode>

}
