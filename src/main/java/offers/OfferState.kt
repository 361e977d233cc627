/*
 * One chat list row for an offer: banner url plus click config.
 */
package offers

import app.model.ChatListItem
import com.zaltedor.data.config.model.ConfigData

data class OfferState(val url: String, val configData: ConfigData) : ChatListItem
