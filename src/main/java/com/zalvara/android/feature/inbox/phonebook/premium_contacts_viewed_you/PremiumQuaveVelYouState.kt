/*
 * Screen states for the viewed-you page: initial, loading, the blurred profile list, or one of two
 * empty prompts (phone verification or phone settings), each carrying the viewed-you count.
 */
package com.zalvara.android.feature.inbox.phonebook.premium_contacts_viewed_you

import blurimage.BlurImagePair

sealed interface PremiumQuaveVelYouState {
    object InitialState : PremiumQuaveVelYouState
    data class LoadData(val profileCount: Int, val profileList: List<BlurImagePair>) :
        PremiumQuaveVelYouState

    data class LoadPhoneVerificationState(val profileCount: Int) : PremiumQuaveVelYouState

    data class LoadPhoneSettingsState(val profileCount: Int) : PremiumQuaveVelYouState
    object LoadingState2 : PremiumQuaveVelYouState
}
