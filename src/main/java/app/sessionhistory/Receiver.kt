/*
 * Serializable receiver pairing an Entity with a type string; the defaults let decoding succeed
 * when either field is missing.
 */
package app.sessionhistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.session_history.model.Receiver")
data class Receiver(
    val entity: Entity = Entity(),
    val entityType: String = ""
)
