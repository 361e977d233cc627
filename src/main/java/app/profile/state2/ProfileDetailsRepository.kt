package app.profile.state2

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ContactDetails
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.decorators.DECORATOR

/**
 * Reads return LiveData of Resource, so loading and error outcomes reach observers as values
 * rather than as thrown exceptions.
 */
interface ProfileDetailsRepository {

    /**
     * Fetch the profile details
     */
    fun getProfileDetails(
        profileId: String,
        profileTypeConstants: ProfileTypeConstants?
    ): LiveData<Resource<Profile>>

    /**
     * Fetch the profile details for section listing
     */
    fun getProfileDetailsForSectionListing(
        profileId: String,
        profileTypeConstants: ProfileTypeConstants?
    ): LiveData<Resource<Profile>>

    /**
     * Refresh the profile details
     */
    fun refreshProfile(profileId: String, decorator: DECORATOR)

    /**
     * Fetch contact details of given profile.
     * @param profileId Opponent profile id whose contact details is requested
     */
    fun getContactDetails(profileId: String): LiveData<Resource<ContactDetails>>
}
