/*
 * View model surface: observe state, call setKmmEnabled before loadProfile, and clear state when
 * needed.
 */
package app.matches.similar

import androidx.lifecycle.LiveData
import app.di.members.BaseViewModel

interface SimilarProfileContract : BaseViewModel {

    val state: LiveData<SimilarProfileState?>
    fun setKmmEnabled(enabled: Boolean)
    fun loadProfile(profileId: String)
    fun clearState()
}
