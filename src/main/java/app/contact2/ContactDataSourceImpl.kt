/*
 * Implements ContactDataSource by passing each call to a ProfileDataSource, using the
 * inbox_phone_book type everywhere except init, and reads the quota pair from preferences.
 */
package app.contact2

import androidx.lifecycle.LiveData
import app.profile.state2.ProfileDataSource
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList

class ContactDataSourceImpl(private val repo: ProfileDataSource, private val appPreferenceHelper: IPreferenceHelper) : ContactDataSource {

    override fun getContactList(): LiveData<Resource<PaginatedList<String>>> {
        return repo.observeProfilePages(ProfileTypeConstants.inbox_phone_book)
    }

    /**
     * Clearing is done by fetching the inbox_phone_book type again with an empty parameter map.
     */
    override fun clearContacts() {
        return repo.fetchProfilesByType(ProfileTypeConstants.inbox_phone_book,emptyMap())
    }

    override fun getTotalCount(): Pair<Int, Int> {
        return appPreferenceHelper.getTotalContactQuota()
    }

    /**
     * Unlike the other calls, the search uses the caller's profile type, with null and an empty
     * map as its other arguments.
     */
    override fun init(profileType: ProfileTypeConstants) {
        return repo.searchProfiles(profileType,null,emptyMap())
    }


}
