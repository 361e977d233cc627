package advertisement

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * advertisement_data has no default, so decoding fails without it. advertisement_data_2 may be
 * missing or null and is then null.
 */
@Serializable
@SerialName("com.zaltedor.data.adbanner.model.AdvertisementContent")
data class CommerceAdvertisementContent (
    @SerialName("advertisement_data") val advertisementData: List<AdBanner>,
    @SerialName("advertisement_data_2") val advertisementData2: List<AdBanner>? = null
) {
    // String form uses the model's original name rather than the class name
    override fun toString(): String =
        "AdvertisementContent(advertisementData=" + advertisementData +
            ", advertisementData2=" + advertisementData2 + ")"
}
