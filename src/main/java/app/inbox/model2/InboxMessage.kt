/*
 * Holds one inbox entry with value equality over all ten constructor fields, private ones
 * included, plus a matching hashCode and toString. isClicked is the only var, so changing it
 * changes both equals and hashCode. A message held in a HashSet or used as a map key must be
 * removed before isClicked changes.
 */
package app.inbox.model2

import app.inbox.action.MessageAction
import org.json.JSONObject

class InboxMessage(
    val id: Long,
    val campaignId: String,
    val textContent: TextContent,
    private val action: List<MessageAction>,
    var isClicked: Boolean,
    private val tag: String,
    val receivedTime: String,
    private val expiry: String,
    private val mediaContent: MediaContent?,
    val payload: JSONObject
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InboxMessage) return false

        if (id != other.id) return false
        if (campaignId != other.campaignId) return false
        if (textContent != other.textContent) return false
        if (action != other.action) return false
        if (isClicked != other.isClicked) return false
        if (tag != other.tag) return false
        if (receivedTime != other.receivedTime) return false
        if (expiry != other.expiry) return false
        if (mediaContent != other.mediaContent) return false
        // org.json.JSONObject does not override equals, so payloads compare by reference: two
        // messages built from separately parsed copies of the same JSON are unequal.
        if (payload != other.payload) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are mixed with the 31 multiplier in the same order that equals checks them.
        var result = id.hashCode()
        result = 31 * result + campaignId.hashCode()
        result = 31 * result + textContent.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + isClicked.hashCode()
        result = 31 * result + tag.hashCode()
        result = 31 * result + receivedTime.hashCode()
        result = 31 * result + expiry.hashCode()
        // A null mediaContent contributes 0.
        result = 31 * result + (mediaContent?.hashCode() ?: 0)
        result = 31 * result + payload.hashCode()
        return result
    }

    override fun toString(): String {
        return "InboxMessage(id=$id, campaignId=$campaignId, textContent=$textContent, action=$action, isClicked=$isClicked, tag=$tag, receivedTime=$receivedTime, expiry=$expiry, mediaContent=$mediaContent, payload=$payload)"
    }
}
