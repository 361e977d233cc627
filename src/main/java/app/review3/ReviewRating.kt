/*
 * Holds one review decoded from snake_case JSON keys. Every field has a default, so a missing key
 * decodes to an empty string, a zero id or a zero recorddate, and the record is typed as a
 * ChatListItem.
 */
package app.review3

import app.model.ChatListItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName fixes the serial name used in its descriptor. The rating stays a
 * String rather than a number.
 */
@Serializable
@SerialName("com.example.data.review_rating.model.ReviewRating")
data class ReviewRating(
    @SerialName("approval_status") val approvalStatus: String = "",
    @SerialName("astro_id") val astroId: String = "",
    @SerialName("comments") val comments: String = "",
    @SerialName("id") val id: Int = 0,
    @SerialName("order_id") val orderId: String = "",
    @SerialName("rating") val rating: String = "",
    @SerialName("recorddate") val recorddate: Long = 0L,
    @SerialName("remarks") val remarks: String = "",
    @SerialName("user_id") val userId: String = "",
    @SerialName("user_name") val userName: String = ""
) : ChatListItem
