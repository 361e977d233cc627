/*
 * A list item carrying the RefineOption whose profile type selects the end-of-refine message.
 */
package adapter.delegates

import app.inbox.card.RefineOption
import app.matches.listing.ListItem

data class EndOfRefineListCaseData(val refineOption: RefineOption) : ListItem
