/*
 * Serializable data holding setting, slot and day lists; @SerialName fixes its serial name
 * whatever package the class is in.
 */
package peldetor

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.peldetor.VideoSetting")
data class VideoSetting(
    val settings: List<Setting>,
    val slots: List<Slot>,
    val days: List<Article>
)
