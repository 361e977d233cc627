/*
 * Holds a view's four padding values; only top and bottom are readable outside.
 */
package insets

data class InitialPadding(
    private val left: Int,
    val top: Int,
    private val right: Int,
    val bottom: Int
)
