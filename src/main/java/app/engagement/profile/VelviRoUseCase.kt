package app.engagement.profile

import app.dratanix.VelviRoConfigData
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import velviro.PvGatingTracker

/**
 * The profile view gating of the session: the config the login's batch refresh submits (on, and
 * the daily limit of profiles), and the profiles the member has viewed since the last reset, in
 * the order viewed. Events go to [tracker].
 */
class VelviRoUseCase(private val tracker: PvGatingTracker) : VelviRoHelper {

    private var config: VelviRoConfigData? = null
    private val viewedIds = mutableListOf<String>()
    private var source: ProfileTypeConstants? = null

    override fun submitEvent(data: VelviRoConfigData) {
        config = data
    }

    override fun isGatingEnabled(profileType: ProfileTypeConstants): Boolean =
        config?.let { it.isEnabled && it.limit != null } == true

    override fun getMaxAllowed(profileType: ProfileTypeConstants): Int = config?.limit?.global ?: 0

    /**
     * As its callers read it (a listing's and the stack's "allowed to load more profiles"): true while more profiles may
     * load, with no gating or the limit not yet spent.
     */
    override fun isLimitReached(profileType: ProfileTypeConstants): Boolean = !shouldReset(profileType)

    /** Once the limit is reached, a list shows only the profiles already viewed. */
    override fun shouldReset(profileType: ProfileTypeConstants): Boolean =
        isGatingEnabled(profileType) && viewedIds.size >= getMaxAllowed(profileType)

    @Synchronized
    override fun recordView(profileId: String, profileType: ProfileTypeConstants?) {
        if (profileId !in viewedIds) viewedIds += profileId
        profileType?.let { source = it }
    }

    @Synchronized
    override fun reset() {
        viewedIds.clear()
    }

    override fun getTotalCount(): Int = config?.limit?.global ?: 0

    override fun getDailyBaseCount(): Int = VelviRoHelper.Defaults.getPrimaryLimit(this)

    override fun getExtraAllowance(profileType: ProfileTypeConstants): Int = VelviRoHelper.Defaults.getSecondaryLimit(this)

    /** The profile type of the last recorded view, empty before any. */
    override fun getGatingSource(): String = source?.name ?: ""

    override fun getViewCount(): Int = viewedIds.size

    @Synchronized
    override fun getViewedProfileIds(): List<String> = viewedIds.toList()

    override fun getMaxRetained(): Int = viewedIds.size

    override fun sendRequest(requestDTO: PvGatingTracker.RequestDTO) = tracker.track(requestDTO)

    @Synchronized
    override fun logout() {
        config = null
        source = null
        viewedIds.clear()
    }
}
