/*
 * Same shape as Receiver, but a separate serializable type with its own serial name.
 */
package app.sessionhistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.session_history.model.Sender")
data class Sender(
    val entity: Entity = Entity(),
    val entityType: String = ""
)
