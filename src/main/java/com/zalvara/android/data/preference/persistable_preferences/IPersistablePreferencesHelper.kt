package com.zalvara.android.data.preference.persistable_preferences

import com.zalvara.android.feature.matches_stack.model.MyMatchesSwipeDemoAnimationData

/**
 * Settings that outlive a logout: tooltips, coachmarks and onboarding already shown, meet
 * settings changed by hand, permission denials and per-member event interest.
 */
interface IPersistablePreferencesHelper {

    var hasShownFenteRioCoachmark: Boolean

    var hasShownFenteRioOnBoarding: Boolean

    var hasShownChatWindowAudioCallTooltip: Boolean

    var hasShownChatWindowViewContactTooltip: Boolean

    val notificationPermissionDeniedCount: Int

    fun setNotificationPerimissionDeniedCount(count: Int)

    /** Ids of the events whose feedback reason was submitted. */
    val reasonSubmittedEventIds: Set<Int>

    fun getFenteRioEventUserInterest(memberId: String?): Boolean

    fun setFenteRioEventInterest(memberId: String?, interested: Boolean)

    fun getMatchesSwipeDemoAnimationData(): MyMatchesSwipeDemoAnimationData?

    fun setMatchesSwipeDemoAnimationData(data: MyMatchesSwipeDemoAnimationData)

    fun getHasManuallyChangedMeetSettings(): Boolean

    fun setHasManuallyChangedMeetSettings(changed: Boolean)

    fun getHasManuallyOptedOutOfVoiceVideoCalling(): Boolean

    fun setHasManuallyOptedOutOfVoiceVideoCalling(optedOut: Boolean)

    fun getHasShownVoiceLaunchBanner(): Boolean

    fun setHasShownVoiceLaunchBanner(shown: Boolean)
}
