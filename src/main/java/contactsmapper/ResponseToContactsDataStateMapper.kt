package contactsmapper

import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.ContactsDataState

/** The premium tab's contacts item: contacts viewed out of the plan's total. */
class ResponseToContactsDataStateMapper {
    fun map(drameVioData: DrameVioData) = ContactsDataState(drameVioData.contacts.used, drameVioData.contacts.total)
}
