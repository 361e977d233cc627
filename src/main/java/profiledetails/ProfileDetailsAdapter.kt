/*
 * Shows a profile page as a RecyclerView list of mixed ListItem rows, each drawn by the delegate
 * that claims the item. The constructor values go, in init, to the delegates registered there, and
 * most of those delegates share parentActionSendChannel for sending ProfileDetailsFragment events.
 * Each new item list is diffed off the main thread with DIFF_CALLBACK. It pairs rows by profile id
 * or section name and, for a changed profile card, builds a payload of the changed parts. Items
 * that no registered delegate claims are drawn by a fallback row with a plain layout.
 */
package profiledetails

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.matches.listing.ListItem
import app.profile.card2.ProfileCardViewModel
import app.profile.card2.ProfileCardViewModel.State.Content.ProfileDetails2
import app.adbanner.ActionDelegates
import app.adbanner.HeaderDelegates
import app.adbanner.ProfileAboutDelegate
import app.adbanner.ProfileDetailsDelegates
import app.adbanner.ProfileDetailsDelegates2
import app.adbanner.ProfileSectionDelegates
import app.adbanner.FooterDelegates
import app.adbanner.DetailsDelegates
import app.adbanner.HobbiesDelegates
import app.adbanner.LoadingDelegates
import app.adbanner.AdBannerDelegateFactory
import app.core2.ProfileIdTracker
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import lorrimex.CtaTracker
import adbanner.AdClickSink
import payment.launch.PaymentLauncher
import profiledelegate.ProfileDetailsDelegate
import tracking.events2.PrinoVan
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow

/**
 * None of these values is kept as a property; each is only passed to delegates in init. The two
 * height parameters are functions, so ProfileDetailsDelegate reads a height when it calls them
 * rather than one fixed at construction.
 */
class ProfileDetailsAdapter(
    parentActionSendChannel: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>,
    eventStream: Flow<ProfileCardViewModel.Event>,
    profileTypeConstants: ProfileTypeConstants,
    prinoVan: PrinoVan,
    adBannerTracking: CtaTracker,
    usecase: AdClickSink,
    paymentsFlowLauncher: PaymentLauncher,
    iPreferenceHelper: IPreferenceHelper,
    iTrackProfileID: ProfileIdTracker?,
    parentLifecycleScope: LifecycleCoroutineScope,
    isFromDrSwipe: Boolean,
    parentLifecycleOwner: LifecycleOwner,
    profileDetailCardHeight: () -> Int,
    dRCardHeight: () -> Int,
) : AsyncListDifferDelegationAdapter<ListItem>(DIFF_CALLBACK) {

    companion object {
        /**
         * Shared by all adapter instances. DiffUtil pairs rows with areItemsTheSame, checks paired
         * rows with areContentsTheSame, and asks getChangePayload only for paired rows whose
         * contents differ.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                // A profile card stays the same row while its profile id is unchanged, even if
                // every other field differs, so its view holder is updated instead of removed and
                // re-added.
                if(oldItem is ProfileDetails2 && newItem is ProfileDetails2){
                    return oldItem.profile.id == newItem.profile.id
                }else if(oldItem is ProfileSection && newItem is ProfileSection){
                    // Section rows pair by section name alone, so two sections both named
                    // "matchingData" are one row whatever else differs.
                    return oldItem.section == newItem.section
                }
                // Any other pair, including items of two different types, pairs only when equal.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean {
                if(oldItem is ProfileDetails2 && newItem is ProfileDetails2){
                    return oldItem == newItem
                }else if(oldItem is ProfileSection && newItem is ProfileSection){
                    return oldItem == newItem
                }
                // Rows of other types always count as changed, so a row paired by equality is
                // still rebound on each list update.
                return false
            }

            // For two profile cards it collects the new value of each differing part in this fixed
            // order. For example, when only chatStatus and location differ, the payload is [new
            // chatStatus, new location]. The payload holds values only, not which field each came
            // from.
            override fun getChangePayload(oldItem: ListItem, newItem: ListItem): Any? {
                val list = ArrayList<Any?>()
                if(oldItem is ProfileDetails2 && newItem is ProfileDetails2){
                    if (oldItem.profile.basicInfo != newItem.profile.basicInfo)
                        list.add(newItem.profile.basicInfo)
                    if (oldItem.profile.about != newItem.profile.about)
                        list.add(newItem.profile.about)
                    if (oldItem.profile.contactDetails != newItem.profile.contactDetails)
                        list.add(newItem.profile.contactDetails)
                    if (oldItem.profile.education != newItem.profile.education)
                        list.add(newItem.profile.education)
                    if (oldItem.profile.familyDetails != newItem.profile.familyDetails)
                        list.add(newItem.profile.familyDetails)
                    if (oldItem.profile.lifestyle != newItem.profile.lifestyle)
                        list.add(newItem.profile.lifestyle)
                    if (oldItem.profile.horoscope != newItem.profile.horoscope)
                        list.add(newItem.profile.horoscope)
                    if (oldItem.profile.ixbeNor != newItem.profile.ixbeNor)
                        list.add(newItem.profile.ixbeNor)
                    if (oldItem.profile.verification != newItem.profile.verification)
                        list.add(newItem.profile.verification)
                    if (oldItem.profile.photos != newItem.profile.photos)
                        list.add(newItem.profile.photos)
                    if (oldItem.profile.hobbies != newItem.profile.hobbies)
                        list.add(newItem.profile.hobbies)
                    if (oldItem.profile.interestStatus != newItem.profile.interestStatus)
                        list.add(newItem.profile.interestStatus)
                    if (oldItem.profile.chatStatus != newItem.profile.chatStatus)
                        list.add(newItem.profile.chatStatus)
                    if (oldItem.profile.shortlistStatus != newItem.profile.shortlistStatus)
                        list.add(newItem.profile.shortlistStatus)
                    if (oldItem.profile.privacySettings != newItem.profile.privacySettings)
                        list.add(newItem.profile.privacySettings)
                    if (oldItem.profile.membership != newItem.profile.membership)
                        list.add(newItem.profile.membership)
                    if (oldItem.profile.connectionStatus != newItem.profile.connectionStatus)
                        list.add(newItem.profile.connectionStatus)
                    if (oldItem.profile.location != newItem.profile.location)
                        list.add(newItem.profile.location)
                    if (oldItem.cardState != newItem.cardState)
                        list.add(newItem.cardState)
                    if (oldItem.highlights != newItem.highlights)
                        list.add(newItem.highlights)
                    // Returned even when empty, for example when the cards differ only in fields
                    // not compared here, so the change still carries a non-null payload.
                    return list
                }
                // No payload for other types, so RecyclerView rebinds such a changed row in full.
                return null
            }
        }
    }

    /**
     * The manager numbers view types in the order delegates are added. For each item it uses the
     * first delegate in this order that accepts it. Reordering these calls therefore changes the
     * view type numbers and, where two delegates accept the same item, which one draws it.
     */
    init {
        // The cast only satisfies the compiler; generic types are erased, so it is not checked at
        // runtime, and a mismatch would appear only when the delegate handles items.
        delegatesManager
            .addDelegate(
                ProfileDetailsDelegate(
                    parentActionSendChannel,
                    eventStream,
                    profileTypeConstants,
                    prinoVan,
                    parentLifecycleScope,
                    isFromDrSwipe,
                    profileDetailCardHeight,
                    dRCardHeight,
                    parentLifecycleOwner
                ) as AdapterDelegate<List<ListItem>>
            )
        delegatesManager.addDelegate(HeaderDelegates.createDelegate(parentActionSendChannel))
        delegatesManager.addDelegate(IdVerificationWidgets.createDelegate(iPreferenceHelper))
        delegatesManager.addDelegate(FooterDelegates.createFooterDelegate(parentActionSendChannel, iPreferenceHelper))
        delegatesManager.addDelegate(ProfileAboutDelegate.createAboutDelegate(parentActionSendChannel))
        delegatesManager.addDelegate(ProfileDetailsDelegates.createSectionAboutDelegate(parentActionSendChannel))
        // A second footer delegate; if it and the FooterDelegates one both accept an item, the
        // earlier FooterDelegates one draws it.
        delegatesManager.addDelegate(ProfileDetailsDelegates.createFooterDelegate(parentActionSendChannel, iPreferenceHelper))
        delegatesManager.addDelegate(ProfileSectionDelegates.createDelegate(iTrackProfileID, parentActionSendChannel))
        delegatesManager.addDelegate(DetailsDelegates.createDelegate())
        delegatesManager.addDelegate(ActionDelegates.createAdapterDelegates(parentActionSendChannel))
        // Only this delegate gets the tracking, click and payment collaborators.
        delegatesManager.addDelegate(
            AdBannerDelegateFactory.createAdBannerDelegate(
                adBannerTracking,
                usecase,
                paymentsFlowLauncher,
                iPreferenceHelper
            )
        )
        delegatesManager.addDelegate(ProfileDetailsDelegates2.createDelegate(parentActionSendChannel, iPreferenceHelper))
        delegatesManager.addDelegate(LoadingDelegates.createDelegate())
        delegatesManager.addDelegate(HobbiesDelegates.createDelegate())
        // Used for any item no added delegate accepts, instead of the manager failing on it. It
        // inflates profile_page_redundant_section through ViewInflater and binds nothing.
        delegatesManager.setFallbackDelegate(
            adapterDelegate<ProfileSection>(
                layout = R.layout.profile_page_redundant_section,
                on = IsMatchingDataItem,
                block = EmptyDelegateConfig,
                layoutInflater = ViewInflater
            )
        )
    }
}
