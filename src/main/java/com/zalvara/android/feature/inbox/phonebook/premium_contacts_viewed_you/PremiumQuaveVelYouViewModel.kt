/*
 * Loads the contacts-viewed-you count, asks the empty-listing use case which prompt applies, and
 * sets a matching screen state. A verification or settings prompt is shown only when the count is
 * below 1; otherwise the view shows blurred profiles and a page-opened event is tracked. Actions
 * map to subscription or dismiss effects, and both paid-entry actions log tracking events.
 * viewedYouCount is shared between loading and tracking.
 */
package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you

import androidx.lifecycle.viewModelScope
import app.core.di.BlurImageRepository
import app.count.ProfileCountCache
import app.dispatchers.DispatcherProvider
import app.mvi.StateViewModel
import app.preferences.di.PremiumContactsTracker
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import blurimage.BlurImagePair
import kotlinx.coroutines.launch
import profile.counts.CountRepository

class PremiumQuaveVelYouViewModel(
    appCoroutineDispatchers: DispatcherProvider,
    private val preferenceHelper: IPreferenceHelper,
    private val premiumContactsTracking: PremiumContactsTracker,
    private val viewedYouCountRepository: CountRepository,
    private val profileListCountRepository: ProfileCountCache,
    private val blurredProfileRepository: BlurImageRepository,
    private val emptyListingUseCase: InboxContactNewEmptyListingUseCase
) : StateViewModel<PremiumQuaveVelYouState, PremiumQuaveVelYouEffect, PremiumQuaveVelYouAction>(
    PremiumQuaveVelYouState.InitialState,
    appCoroutineDispatchers
) {
    override fun onAction(action: PremiumQuaveVelYouAction) {
        when (action) {
            PremiumQuaveVelYouAction.ViewNowClick -> {
                sendEffect(PremiumQuaveVelYouEffect.OpenSubscriptionEffect)
                premiumContactsTracking.trackViewedYouProfile(
                    event = "view_now_button_clicked", profileCount = viewedYouCount.toString()
                )
            }

            PremiumQuaveVelYouAction.DismissClick -> {
                sendEffect(PremiumQuaveVelYouEffect.DismissEffect)
            }

            PremiumQuaveVelYouAction.DummyProfileClick -> {
                sendEffect(PremiumQuaveVelYouEffect.OpenSubscriptionEffect)
                premiumContactsTracking.trackViewedYouProfile(
                    event = "dummy_profile_clicked", profileCount = viewedYouCount.toString()
                )
            }
        }
    }

    /**
     * Holds the last loaded count and stays 0 until loadViewedYouContacts assigns it, so clicks
     * made before loading finishes report "0".
     */
    private var viewedYouCount: Int = 0

    fun loadViewedYouContacts(isNavigatedFromNotification: Boolean) {
        viewModelScope.launch {
            // When opened from a notification, this shows loading and refreshes the
            // inbox_phone_book counts before the cached count is read. Otherwise the cached value
            // is used as is.
            if (isNavigatedFromNotification) {
                setState(PremiumQuaveVelYouState.LoadingState2)
                viewedYouCountRepository.fetchCounts(listOf(ProfileTypeConstants.inbox_phone_book))
            }
            viewedYouCount = loadViewedYouCount()

            // getEmptyStateType may run twice here, and each call re-reads the settings. Example:
            // with a count of 0 and PHONE_SETTINGS, the first check fails, the second matches, and
            // the result is LoadPhoneSettingsState(0). With a count of 3, LoadData is shown
            // whatever the empty type is.
            if (emptyListingUseCase.getEmptyStateType() == InboxContactNewEmptyListingUseCase.EmptyStateType.PHONE_VERIFICATION
                && viewedYouCount < 1
            ) {
                setState(PremiumQuaveVelYouState.LoadPhoneVerificationState(viewedYouCount))
            } else if (emptyListingUseCase.getEmptyStateType() == InboxContactNewEmptyListingUseCase.EmptyStateType.PHONE_SETTINGS
                && viewedYouCount < 1
            ) {
                setState(PremiumQuaveVelYouState.LoadPhoneSettingsState(viewedYouCount))
            } else {
                val dataList = loadBlurredProfiles()
                setState(
                    PremiumQuaveVelYouState.LoadData(
                        profileCount = viewedYouCount,
                        profileList = dataList
                    )
                )
                // The page-opened event is tracked only on this branch, never when an empty prompt
                // is shown.
                premiumContactsTracking.trackViewedYouProfile(
                    event = "premium_viewed_you_page_opened", profileCount = viewedYouCount.toString()
                )
            }
        }
    }

    /**
     * A missing cache entry or a null total becomes 0, which the caller treats as empty.
     */
    private fun loadViewedYouCount(): Int {
        return profileListCountRepository.getCount(ProfileTypeConstants.contacts_viewed_you)?.total
            ?: 0
    }

    private fun loadBlurredProfiles(): List<BlurImagePair> {
        // The blurred images are chosen by the gender stored in preferences.
        return blurredProfileRepository.getBlurImages(getGender(preferenceHelper))
    }
}
