/*
 * Serializable response pairing an education and a profession, both typed from the registration
 * network model package; neither field has a default, so each must be present when decoded.
 */
package missingdetails.model

import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Education
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Profession
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.members.missing_details.data.repository.network.model.MissingDetailsProfileUpdateResponse")
data class MissingDetailsProfileUpdateResponse(
    val education: Education,
    val profession: Profession,
)
