package app.astro.settings2

import kotlinx.serialization.SerialName

@kotlinx.serialization.Serializable
@SerialName("com.zalvara.kmm.engagement.lorviRel.repo.model.UpdateAstroPrivacyData")
data
/**
 * The privacy setting travels as a bare integer under the key data.
 */
class AstroPrivacyUpdate(
    @SerialName("data")
    val data: Int
) {
    // Text form is labelled with the model's serial name
    override fun toString(): String = "UpdateAstroPrivacyData(data=$data)"
}
