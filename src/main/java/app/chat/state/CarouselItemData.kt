/*
 * Row model for the chat carousel: one profile's id, gender, optional small picture, name and chat
 * status.
 */
package app.chat.state

import com.zalvara.android.feature.profile.detail.data.ChatStatus
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.matches.listing.ListItem

data class CarouselItemData(
    val profileId: String,
    val gender: GenderEnum,
    val displayPicture: String?,
    val displayName: String,
    val chatStatus: ChatStatus,
) : ListItem
