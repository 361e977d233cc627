/*
 * Call-log list entry holding a profile id and a maximum profile count.
 */
package app.calllog.items

import app.matches.listing.ListItem

data class CallLogProfileItem(val profileId: String, val maxProfiles: Int) : ListItem
