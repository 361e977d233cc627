package app.hobbies

import app.matches.listing.ListItem

/**
 * A hobby tag list item with an id, a tag, display text and a checked state. equals and hashCode
 * use all four fields, so toggling checked changes equality. HobbiesCategoryItem relies on this
 * when it compares its hobbies lists.
 */
class HobbyTagItem(
    val id: String,
    val tag: String,
    val display: String,
    val checked: Boolean
) : ListItem {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HobbyTagItem) return false

        if (id != other.id) return false
        if (tag != other.tag) return false
        if (display != other.display) return false
        if (checked != other.checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + display.hashCode()
        result = 31 * result + checked.hashCode()
        return result
    }

    override fun toString(): String {
        return "HobbyTagItem(id=$id, tag=$tag, display=$display, checked=$checked)"
    }
}
