/*
 * Declares how to insert, remove and detect add-on items in a list, and how to map positions
 * between the list with and without them.
 */
package app.addon

import app.di.bluetick.DigitalIdAddOn
import app.matches.listing.ListItem

interface DrAddOnListManager {
    fun toAdapterPosition(position: Int, list: List<ListItem>): Int
    fun toDataPosition(position: Int, list: List<ListItem>): Int
    fun removeAddOn(drAddon: DigitalIdAddOn, list: List<ListItem>): List<ListItem>
    fun insertAddOns(list: List<ListItem>): List<ListItem>
    fun hasAddOns(): Boolean
}
