/*
 * Holds a total and a new count, both defaulting to 0, with equality and hashing based only on
 * those two fields.
 */
package app.count

class CountValue(
    val total: Int = 0,
    val new: Int = 0,
) {

    override fun toString(): String {
        return "CountValue(total=$total, new=$new)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CountValue) return false

        if (total != other.total) return false
        if (new != other.new) return false

        return true
    }

    override fun hashCode(): Int {
        var result = total
        // This gives 31 * total + new, so total=2, new=3 hashes to 65.
        result = 31 * result + new
        return result
    }
}
