/*
 * Declares a contract for gating by profile type. It checks whether gating applies or a limit is
 * hit, records viewed profile ids, exposes counts and allowances, resets state and forwards
 * tracker requests and config events. It also carries the SessionLogout contract.
 */
package app.engagement.profile

import app.logout2.SessionLogout
import app.dratanix.VelviRoConfigData
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import velviro.PvGatingTracker

interface VelviRoHelper: SessionLogout {

    fun isGatingEnabled(profileType: ProfileTypeConstants): Boolean

    fun isLimitReached(profileType: ProfileTypeConstants): Boolean

    /**
     * Unlike the other per-type calls, this one accepts a null profileType.
     */
    fun recordView(profileId: String, profileType: ProfileTypeConstants?)

    fun shouldReset(profileType: ProfileTypeConstants): Boolean

    fun reset()

    fun getTotalCount(): Int

    fun getDailyBaseCount(): Int

    fun getMaxAllowed(profileType: ProfileTypeConstants): Int
    fun getExtraAllowance(profileType: ProfileTypeConstants): Int
    fun getGatingSource(): String
    fun getViewCount(): Int

    fun getViewedProfileIds(): List<String>

    fun getMaxRetained(): Int

    fun sendRequest(requestDTO: PvGatingTracker.RequestDTO)

    fun submitEvent(data: VelviRoConfigData)

    /**
     * Both defaults ignore the helper argument and return the fixed values 3 and 5.
     */
    object Defaults {
        fun getPrimaryLimit(helper: VelviRoHelper): Int = 3
        fun getSecondaryLimit(helper: VelviRoHelper): Int = 5
    }
}
