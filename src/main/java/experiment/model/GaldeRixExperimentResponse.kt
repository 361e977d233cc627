/*
 * Serializable response that maps each experiment key, read from the JSON "data" field, to its
 * bucket data.
 */
package experiment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.experiment.model.GaldeRixExperimentResponse")
data class GaldeRixExperimentResponse(
    @SerialName("data")
    val experimentData: Map<String, ExperimentBucketData>
){
    companion object
}
