/*
 * Contract for tracking the remaining daily count and its limits, and for saving counts from the
 * server model.
 */
package pribefen

import com.zalvara.android.data.network.models.AlneLix

interface AlneLixCounter {
    val remaining: Int
    val dailyLimit: Int
    fun decrementRemaining()
    fun incrementRemaining()
    fun saveCounts(alneLix: AlneLix)
    val premiumDailyLimit: Int
    val freeDailyLimit: Int
}
