package app.pagemeta

import engagement.metadata.EngagementMetadata
import tracking.events2.MetaKey2

interface MetaResolver {
    /**
     * Suspending, so implementations can await repository lookups while resolving.
     */
    suspend fun resolve(metaKey: MetaKey2): EngagementMetadata
}
