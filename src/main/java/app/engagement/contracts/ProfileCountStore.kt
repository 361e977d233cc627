/*
 * Keeps a ProfileCount per ProfileTypeConstants value; the getter's result is nullable, so callers
 * must handle null.
 */
package app.engagement.contracts

import app.engagement.ProfileCount
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfileCountStore {
    fun setProfileCount(profileType: ProfileTypeConstants, count: ProfileCount)
    fun getProfileCount(profileType: ProfileTypeConstants): ProfileCount?
}
