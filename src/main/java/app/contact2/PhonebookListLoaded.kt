/*
 * Phonebook UI state for a loaded list, with a refreshed flag and an optional header pair.
 * Equality, hashCode and toString are written by hand over all three properties, so two states
 * with equal contents compare equal.
 */
package app.contact2

import app.matches.listing.ListItem

class PhonebookListLoaded(
    val isRefreshed: Boolean = false,
    val profileIdList: List<ListItem>,
    val totalCountHeader: Pair<String, String?>?,
) : PhonebookUiState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhonebookListLoaded) return false

        if (isRefreshed != other.isRefreshed) return false
        // List equality depends on each ListItem's own equals.
        if (profileIdList != other.profileIdList) return false
        if (totalCountHeader != other.totalCountHeader) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isRefreshed.hashCode()
        result = 31 * result + profileIdList.hashCode()
        // A null header adds 0, which keeps hashCode consistent with equals.
        result = 31 * result + (totalCountHeader?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PhonebookListLoaded(isRefreshed=$isRefreshed, profileIdList=$profileIdList, totalCountHeader=$totalCountHeader)"
    }
}
