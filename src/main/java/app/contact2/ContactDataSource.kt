/*
 * Declares the contact-list operations: observing pages of phonebook entries, clearing them,
 * reading a quota pair, and starting a search by profile type.
 */
package app.contact2

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList

interface ContactDataSource {
    fun getContactList(): LiveData<Resource<PaginatedList<String>>>
    fun clearContacts()
    fun getTotalCount(): Pair<Int, Int>
    fun init(profileType: ProfileTypeConstants)
}
