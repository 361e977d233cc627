/*
 * Serializable pair of optional education and profession details for a profile card.
 */
package app.engagement.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The fixed serial name keeps encoded output stable even if this class moves.
 */
@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.model.CompleteYourProfile")
public data class CompleteProfileCard(
    @SerialName("education")
    var education: Education?,
    @SerialName("profession")
    var profession: Profession?
)
