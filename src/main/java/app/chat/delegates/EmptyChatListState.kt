/*
 * A ListItem holding one ProfileTypeConstants value, compared by that value.
 */
package app.chat.delegates

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import app.matches.listing.ListItem

data class EmptyChatListState(val profileTypeConstants: ProfileTypeConstants) : ListItem
