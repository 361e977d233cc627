/*
 * Stores gate keepers per app id in concurrent maps; each set replaces an app's whole set, never
 * merging.
 */
package app.gatekeeper

import java.util.concurrent.ConcurrentHashMap

class GateKeeperRegistry internal constructor() {

    private val allGateKeepersByApp = ConcurrentHashMap<String, ConcurrentHashMap<String, GateKeeper>>()

    internal fun getGateKeepers(appId: String): List<GateKeeper>? {
        // Returns null for an unknown app id; the list order follows map iteration, not input
        // order.
        return allGateKeepersByApp[appId]?.map { it.value }
    }

    internal fun setGateKeepers(appId: String, gateKeeperList: List<GateKeeper>) {
        val appGateKeepers = ConcurrentHashMap<String, GateKeeper>()

        gateKeeperList.forEach {
            // Duplicate names keep the last entry in the list.
            appGateKeepers[it.name] = it
        }
        allGateKeepersByApp[appId] = appGateKeepers
    }
}
