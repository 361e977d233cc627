/*
 * Serializable record holding one experiment's assigned bucket name as a string.
 */
package experiment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.experiment.model.ExperimentBucketData")
data class ExperimentBucketData(
    val bucket: String
){
    companion object
}
