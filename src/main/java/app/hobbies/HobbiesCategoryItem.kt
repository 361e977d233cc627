package app.hobbies

import app.matches.listing.ListItem

/**
 * A list item for a hobby category holding its id, names, an optional list of HobbyTagItem and an
 * expanded flag. equals and hashCode cover all five fields. The hobbies list is compared element
 * by element through HobbyTagItem equality, and a null list hashes to 0. A change in any tag's
 * checked state or in the expanded flag makes two items unequal.
 */
class HobbiesCategoryItem(
    val id: String,
    val category: String,
    val display: String,
    val hobbies: List<HobbyTagItem>?,
    val expanded: Boolean
) : ListItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HobbiesCategoryItem) return false

        if (id != other.id) return false
        if (category != other.category) return false
        if (display != other.display) return false
        if (hobbies != other.hobbies) return false
        if (expanded != other.expanded) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + display.hashCode()
        result = 31 * result + (hobbies?.hashCode() ?: 0)
        result = 31 * result + expanded.hashCode()
        return result
    }

    override fun toString(): String {
        return "HobbiesCategoryItem(id=$id, category=$category, display=$display, hobbies=$hobbies, expanded=$expanded)"
    }
}
