/*
 * A serializable model whose one nullable flag is read from the "near-me-priming-layer" key, where
 * a JSON null becomes null.
 */
package nearme.priming.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.nearMe.data.network.model.EvvaNorLayerData")
data class EvvaNorLayerData(
    @SerialName("near-me-priming-layer")
    val evvaNorLayer: Boolean?
)
