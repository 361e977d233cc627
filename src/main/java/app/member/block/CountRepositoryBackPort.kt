/*
 * Callbacks reporting a chosen profile type and a changed integer count.
 */
package app.member.block

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface CountRepositoryBackPort {
    fun onProfileTypeSelected(profileType: ProfileTypeConstants)
    fun onCountChanged(value: Int)
}
