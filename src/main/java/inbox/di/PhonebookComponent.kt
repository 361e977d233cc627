/*
 * Lists the injection entry points for the phonebook feature. Each method takes one object that
 * was created elsewhere (a fragment, a view, a bottom sheet or an empty-case holder) so that its
 * dependencies can be supplied afterwards. The instance must therefore exist before the matching
 * method is called, and its injected members are only usable after that call.
 */
package inbox.di

import com.zalvara.android.feature.inbox.phonebook.PhoneBookFragment
import com.zalvara.android.feature.inbox.phonebook.contact_details.ContactDetailsView
import com.zalvara.android.feature.inbox.phonebook.phonebook_tab_container.PhonebookTabContainerFragment
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.PremiumQuaveVelYouFragment
import com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you.bottom_sheet.PremiumQuaveVelYouBottomSheet
import ui.phonebook.injection.PhoneSettingsEmptyCase
import ui.phonebook.injection.PhoneVerificationEmptyCase

interface PhonebookComponent {

    fun injectPhoneBook( phonebookFragment: PhoneBookFragment)

    fun injectTabContainer( phoneBookTabContainerFragment:PhonebookTabContainerFragment)

    fun injectPremiumQuaveVelYou( premiumQuaveVelYouFragment: PremiumQuaveVelYouFragment)

    fun injectPremiumBottomSheet( premiumQuaveVelYouBottomSheet: PremiumQuaveVelYouBottomSheet)

    fun injectContactDetails( contactDetailsView: ContactDetailsView)

    fun injectEmptyCaseMobileVerification(inboxContactNewEmptyCaseMobileVerification : PhoneVerificationEmptyCase)

    fun injectEmptyCasePhoneSettings(inboxContactNewEmptyCasePhoneSettings : PhoneSettingsEmptyCase)
}
