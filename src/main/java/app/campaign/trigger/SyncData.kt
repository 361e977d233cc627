/*
 * Bundles one global delay, a DndTime window and a campaign list.
 */
package app.campaign.trigger

data class SyncData(
    val globalDelay: Long,
    val dndTime: DndTime,
    val campaigns: List<Campaign>
)
