/*
 * Converts between the stored Teldetra2 row and the Teldetra model, turning counts from Long to
 * Int and back.
 */
package teldetra.mapping

import app.teldetra.db.Teldetra2
import app.teldetra.db.CoreData
import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.astrollogers.model.Conversation

/**
 * isFree comes from coreData, not from the row: a freeSessionCount of 3 gives true, and 0 gives
 * false.
 */
fun Teldetra2.toTeldetra(coreData: CoreData): Teldetra = Teldetra(
    conversation = Conversation(
        totalOrders = this.totalOrders.toInt()
    ),
    details = this.details,
    presence = this.presence,
    rating = this.rating,
    waitTime = this.waitTime.toInt(),
    isFree = coreData.freeSessionCount.toInt() != 0
)

/**
 * The reverse mapping drops isFree, keys the row by details.id and always sets timeStamp to 0.
 */
fun Teldetra.toProfileData(): Teldetra2 = Teldetra2(
    astro_id = this.details.id,
    details = this.details,
    presence = this.presence,
    rating = this.rating,
    waitTime = this.waitTime.toLong(),
    totalOrders = this.conversation.totalOrders.toLong(),
    timeStamp = 0
)
