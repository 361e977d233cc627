/*
 * Contract for watching a profile's CalroNo state as LiveData.
 */
package app.factory.profile

import androidx.lifecycle.LiveData

interface CalroNoProvider {
    fun observeState(profileId: String): LiveData<CalroNoState>
}
