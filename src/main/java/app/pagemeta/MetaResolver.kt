/*
 * Declares a suspending lookup that turns a MetaKey into Metadata.
 */
package app.pagemeta

import engagement.metadata.Metadata
import tracking.events2.MetaKey

interface MetaResolver {
    suspend fun resolve(metaKey: MetaKey): Metadata
}
