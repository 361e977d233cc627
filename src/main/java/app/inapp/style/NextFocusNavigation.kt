/*
 * Four directional focus targets held as plain Ints; two instances are equal only when all four
 * match.
 */
package app.inapp.style

class NextFocusNavigation(
    val up: Int,
    val right: Int,
    val down: Int,
    val left: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NextFocusNavigation) return false

        if (up != other.up) return false
        if (right != other.right) return false
        if (down != other.down) return false
        return left == other.left
    }

    /**
     * Folds the fields with 31: up=1, right=2, down=3, left=4 gives ((1*31+2)*31+3)*31+4 = 31810.
     */
    override fun hashCode(): Int {
        var result = up
        result = 31 * result + right
        result = 31 * result + down
        result = 31 * result + left
        return result
    }


    override fun toString(): String {
        return "NextFocusNavigation(up=$up, right=$right, down=$down, left=$left)"
    }
}
