package inapp.cache

import app.logging.Logger
import inapp.display.NudgeState
import inapp.display.ScreenData
import inapp.display.getTestInAppCampaign
import inapp.display.getTestInAppMeta
import inapp.display.groupByPosition
import inapp.host.InAppActivityRef
import inapp.host.InAppHost
import inapp.host.InAppListener
import inapp.host.InAppState
import inapp.model.Campaign
import inapp.testing.TestInAppEvent
import inapp.testing.TestInAppMeta
import com.moengage.inapp.model.enums.InAppPosition
import java.lang.ref.WeakReference
import java.util.Collections

/**
 * In-app cache for storing campaign data and state
 */
class InAppCache {
    /**
     * Prefix for this class's log lines.
     */
    private val tag = "InApp_8.8.0_InAppCache"

    var view: InAppHost? = null

    var listener: InAppListener? = null

    var screenData: ScreenData? = null

    var isBlocked = false

    /**
     * Held weakly so the cache never keeps a host alive; get() may return null once it is
     * collected.
     */
    var activityRef: WeakReference<InAppHost> = WeakReference(null)

    /** List of available campaigns */
    var campaigns: List<Campaign> = emptyList()
        /**
         * Only populate replaces these lists; a reader holding the old list keeps that snapshot.
         */
        private set

    /** List of draft campaigns */
    var draftCampaigns: List<Campaign> = emptyList()
        private set

    var pendingCampaigns: List<Campaign> = emptyList()
        private set

    val nudges: MutableList<InAppState> = mutableListOf()

    var suppressedIds: Set<String> = emptySet()
        private set

    /** Map of activity campaigns, thread-safe for multi-threaded access */
    var activityCampaigns: MutableMap<String, NudgeState> = Collections.synchronizedMap(mutableMapOf())
        private set

    /** Map of nudges by position, thread-safe for multi-threaded access */
    var nudgesByPosition: Map<InAppPosition, List<Campaign>> = Collections.synchronizedMap(emptyMap())
        private set

    /** Map of visible non-intrusive nudges per activity, thread-safe for multi-threaded access */
    val visibleNudges: MutableMap<String, MutableSet<String>> =
        Collections.synchronizedMap(mutableMapOf())

    /** Set of active campaign IDs, thread-safe for multi-threaded access */
    val activeCampaignIds =
        Collections.synchronizedSet(mutableSetOf<String>())

    /** List of pending nudge positions, thread-safe for multi-threaded access */
    val pendingNudgeCalls =
        Collections.synchronizedList(mutableListOf<InAppPosition>())

    /** List of test events, thread-safe for multi-threaded access */
    val testEvents =
        Collections.synchronizedList(mutableListOf<TestInAppEvent>())

    var testMeta: TestInAppMeta? = null

    var currentCampaign: Campaign? = null

    /**
     * Held weakly for the same reason as activityRef; callers must handle a null get().
     */
    var nudgeActivityRef: WeakReference<InAppActivityRef> = WeakReference(null)

    /**
     * Removes an active campaign by its ID
     */
    fun removeActiveCampaign(campaignId: String) {
        // Removing an ID that is not present changes nothing.
        activeCampaignIds.remove(campaignId)
    }

    /**
     * Removes a visible non-intrusive nudge for specific campaign and activity
     */
    fun removeVisibleNudge(campaignId: String, activityName: String) {
        Logger.print { "$tag removeVisibleNonIntrusiveNudge() : currentActivity: $activityName, campaignId: $campaignId" }
        // Does nothing when the activity has no recorded nudges.
        visibleNudges[activityName]?.remove(campaignId)
    }

    /**
     * Populates the cache with data from the repository
     */
    fun populate(repository: InAppRepository) {
        // One filter instance converts every repository list in this load.
        val campaignFilter = CampaignFilter()

        campaigns = campaignFilter.toCampaigns(repository.getCampaigns())
        draftCampaigns = campaignFilter.toCampaigns(repository.getDraftCampaigns())
        nudgesByPosition = campaignFilter.toCampaigns(repository.getNudgeCampaigns()).groupByPosition()
        // Reads testMeta as just loaded from the repository by loadTestMeta.
        loadTestMeta(repository)
        currentCampaign = repository.getTestInAppCampaign(testMeta, campaignFilter)
        pendingCampaigns = campaignFilter.toCampaigns(repository.getPendingCampaigns())
    }

    fun loadTestMeta(inAppRepository: InAppRepository) {
        testMeta = inAppRepository.getTestInAppMeta()
    }

    /**
     * Adds a campaign ID to active campaigns
     */
    fun addActiveCampaign(campaignId: String) {
        // Adding an ID that is already active changes nothing, because this is a set.
        activeCampaignIds.add(campaignId)
    }

    /**
     * Adds a position to pending nudge calls
     */
    fun addPendingNudgeCall(position: InAppPosition) {
        // Duplicate positions are kept, in the order they were added.
        pendingNudgeCalls.add(position)
    }

    /**
     * Adds a visible non-intrusive nudge for an activity
     */
    fun addVisibleNudge(campaignId: String, currentActivityName: String) {
        // Creates the activity's set on its first nudge; later calls add to that set, and a
        // repeated campaign ID is stored once.
        if (visibleNudges.containsKey(currentActivityName)) {
            visibleNudges[currentActivityName]?.add(campaignId)
        } else {
            visibleNudges[currentActivityName] = mutableSetOf(campaignId)
        }
    }

    /**
     * Clears pending nudge calls
     */
    fun clearPendingNudgeCalls() {
        pendingNudgeCalls.clear()
    }

    /**
     * Clears test events
     */
    fun clearTestEvents() {
        testEvents.clear()
    }

    fun addTestEvent(testInAppEvent: TestInAppEvent) {
        testEvents.add(testInAppEvent)
    }


}
