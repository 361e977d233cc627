/*
 * Contract for a tracker that sends one SearchData type, declared by dataClass.
 */
package snowplow.events

import tracking.SearchData
import kotlin.reflect.KClass

interface EventTracker<Data: SearchData> {
    val dataClass: KClass<Data>

    suspend fun track(data: Data)
}
