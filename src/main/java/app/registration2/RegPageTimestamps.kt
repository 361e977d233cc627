/*
 * Contract for recording the time a registration page was saved and reading it back.
 */
package app.registration2

import com.zalvara.kmm.members.registration.data.registration.repository.RegPage

interface RegPageTimestamps {
    fun saveTime(page: RegPage)

    fun getTime(page: RegPage): Long?
}
