package app.addon

import app.addons.AddOnResolver
import app.di.bluetick.DigitalIdAddOn
import app.matches.listing.ListItem

class DrAddOnListManagerImpl(private val drAddonSource: AddOnResolver) : DrAddOnListManager {

    /**
     * Calculates the number of addon items present in the list up to (but not including) the given index.
     */
    private fun List<ListItem>.countAddOnsBefore(untilIndex: Int): Int {
        // An out-of-range index counts no add-ons, so toDataPosition returns it unchanged.
        if (untilIndex < 0 || untilIndex >= this.size) return 0
        return (0 until untilIndex).count { this[it] is DigitalIdAddOn }
    }

    /**
     * Calculates the number of addon items present in the list up to (and including) the given index.
     */
    private fun List<ListItem>.countAddOnsInRange(untilIndex: Int?): Int {
        // A null or too-large index falls back to the last index. An empty list gives 0..-1, an
        // empty range that counts zero.
        val validUpTo = untilIndex?.takeIf { it < this.size } ?: (this.size - 1)
        return try {
            slice(0..validUpTo).count { it is DigitalIdAddOn }
        } catch (e: Exception) {
            0 // Fail-safe
        }
    }

    /**
     * Subtracts the specified items from the list, returning a new list.
     */
    private fun List<ListItem>.withoutItems(identifiers: List<ListItem>): List<ListItem> {
        return this.toMutableList().apply { removeAll(identifiers) }
    }

    override fun toAdapterPosition(position: Int, list: List<ListItem>): Int {
        val offset = list.countAddOnsInRange(position)
        // The add-on at the position itself is counted. For [A, addon, B], position 1 maps to 2.
        return position + offset
    }

    override fun toDataPosition(position: Int, list: List<ListItem>): Int {
        val offset = list.countAddOnsBefore(position)
        // Only add-ons before the position are counted. For [A, addon, B], position 2 maps to 1.
        return position - offset
    }

    override fun removeAddOn(drAddon: DigitalIdAddOn, list: List<ListItem>): List<ListItem> {
        // Removes every element equal to drAddon, not only the first.
        val result = list.withoutItems(listOf(drAddon))
        drAddonSource.hasIdentifier(drAddon.addOn.identifier)
        return result
    }

    override fun insertAddOns(list: List<ListItem>): List<ListItem> {
        val resultList = list.toMutableList()

        // Each position applies to the list with earlier add-ons already inserted. If a position
        // is at or past the size, the add-on is appended: size 3 with positions 1 and 5 puts them
        // at indices 1 and 4.
        drAddonSource.types.forEach { type ->
            if (resultList.size > type.position) {
                resultList.add(type.position, DigitalIdAddOn(type))
            } else {
                resultList.add(DigitalIdAddOn(type))
            }
        }
        return resultList
    }

    override fun hasAddOns(): Boolean = drAddonSource.types.isNotEmpty()
}
