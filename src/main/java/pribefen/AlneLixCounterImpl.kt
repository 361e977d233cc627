/*
 * Keeps the daily counts in LocalStorage. saveCounts copies consumed, remaining and both daily
 * limits from an AlneLix model, the getters read them back with 0 for any missing key, and the
 * remaining count can then be moved by one locally. dailyLimit picks the premium or free limit
 * from the member's premium status at each read.
 */
package pribefen

import app.prefs.LocalStorage
import com.zalvara.android.data.network.models.AlneLix
import com.zalvara.android.data.preference.IPreferenceHelper

class AlneLixCounterImpl(
    private val localStorage: LocalStorage,
    private val preferenceHelper: IPreferenceHelper
) : AlneLixCounter {

    private fun isPremiumMember(): Boolean {
        // Premium means the member info's premiumStatus equals true in any letter case; any other
        // value, null included, counts as free.
        return "true".equals(preferenceHelper.getMemberInfo().premiumStatus, ignoreCase = true)
    }

    override val remaining: Int
        get() {
            return localStorage.getInt(KEY_SUPER_CONNECT_REMAINING) ?: 0
        }

    override fun decrementRemaining() {
        // A missing count is stored as 0
        val r = localStorage.getInt(KEY_SUPER_CONNECT_REMAINING)?.minus(1) ?: 0
        localStorage.putInt(KEY_SUPER_CONNECT_REMAINING, r)
    }

    override fun incrementRemaining() {
        // A missing count is stored as 0
        val r = localStorage.getInt(KEY_SUPER_CONNECT_REMAINING)?.plus(1) ?: 0
        localStorage.putInt(KEY_SUPER_CONNECT_REMAINING, r)
    }

    override fun saveCounts(alneLix: AlneLix) {
        // Overwrites all four keys, so any local increments or decrements since the last save are
        // replaced by the server values.
        localStorage.putInt(KEY_SUPER_CONNECT_CONSUMED, alneLix.consumed)
        localStorage.putInt(KEY_SUPER_CONNECT_REMAINING, alneLix.remaining)
        localStorage.putInt(KEY_DAILY_LIMIT_FOR_PREMIUM_MEMBER, alneLix.premiumDailyLimit)
        localStorage.putInt(KEY_DAILY_LIMIT_FOR_FREE_MEMBER, alneLix.freeDailyLimit)
    }

    override val premiumDailyLimit: Int
        get() = localStorage.getInt(KEY_DAILY_LIMIT_FOR_PREMIUM_MEMBER) ?: 0

    override val freeDailyLimit: Int
        get() = localStorage.getInt(KEY_DAILY_LIMIT_FOR_FREE_MEMBER) ?: 0

    override val dailyLimit: Int
        get() = when {
            isPremiumMember() -> premiumDailyLimit
            else -> freeDailyLimit
        }

    companion object {
        private const val KEY_SUPER_CONNECT_REMAINING = "remaining_super_connect"
        private const val KEY_SUPER_CONNECT_CONSUMED = "consumed_super_connect"
        private const val KEY_DAILY_LIMIT_FOR_PREMIUM_MEMBER = "premium_daily_limit_super_connect"
        private const val KEY_DAILY_LIMIT_FOR_FREE_MEMBER = "free_daily_limit_super_connect"
    }
}
