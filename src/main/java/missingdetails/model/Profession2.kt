/*
 * Serializable profession record whose employer and income each decode as an empty string when
 * absent.
 */
package missingdetails.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.members.missing_details.data.repository.network.model.Profession")
data class Profession2(
    val employer: String = "",
    val income: String = ""
) {
    /**
     * Prints under the name Profession, without the package prefix.
     */
    override fun toString(): String = "Profession(employer=$employer, income=$income)"
}
