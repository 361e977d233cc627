/*
 * Records when a registration page was saved. The current time is converted to milliseconds and
 * stored as a string under a per-page local-storage key, and getTime reads it back.
 */
package app.registration2

import app.date.DateProvider
import app.prefs.LocalStorage
import com.zalvara.kmm.members.registration.data.registration.repository.RegPage

class LocalRegPageTimestamps(
    private val localStorage: LocalStorage,
    private val dateProvider: DateProvider,
    ) : RegPageTimestamps {

    override fun saveTime(page: RegPage) {
        val millis = toMillis(dateProvider.currentTimeInSeconds())
        localStorage.putString(pageKey(page), millis.toString())
    }

    override fun getTime(page: RegPage): Long? {
        val millis = localStorage.getString(pageKey(page))
        // Returns null when nothing was saved, but a stored value that is not numeric makes toLong
        // throw.
        return millis?.toLong()
    }

    private fun pageKey(page: RegPage): String {
        return when (page) {
            // Page2x0 and Page2x1 share one key, so saving either one overwrites the other's time.
            RegPage.Page2x0,
            RegPage.Page2x1 -> {
                REG_PAGE_TIME_2x1
            }
            RegPage.Page2x2 -> {
                REG_PAGE_TIME_2x2
            }
        }
    }

    companion object {
        private const val REG_PAGE_TIME_2x1: String = "reg_page_time_2x1"

        private const val REG_PAGE_TIME_2x2: String = "reg_page_time_2x2"
    }
}
