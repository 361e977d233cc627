/*
 * Pairs a list of items with a total count, and gives value equality, hashing and text output over
 * both fields.
 */
package pagination.model

class PaginatedList<T>(val data: List<T>, val totalItemsAvailable: Int) {

    /**
     * Counts only the items held in data, so it can differ from totalItemsAvailable.
     */
    public val size: Int
        get() = data.size

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaginatedList<*>) return false

        if (data != other.data) return false
        if (totalItemsAvailable != other.totalItemsAvailable) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.hashCode()
        result = 31 * result + totalItemsAvailable.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaginatedList(data=$data, totalItemsAvailable=$totalItemsAvailable)"
    }
}
