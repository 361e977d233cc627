/*
 * Serializable response holding a single id, which decodes as 0 when the field is absent.
 */
package app.review3

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.review_rating.model.PostReviewResponse")
data class PostReviewResponse(@SerialName("id") val id: Int = 0)
