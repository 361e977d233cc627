package com.zalvara.android.feature.profile

/**
 * The relationship action a member chose for a profile before its CTA could run it, kept per profile id until the
 * profile's CTA presenter performs it.
 */
class PendingAction {

    enum class ProfileInteractionOptions { CONNECT, CANCEL, REMIND, ACCEPT, DECLINE, MSG }

    private val options = mutableMapOf<String, ProfileInteractionOptions>()

    fun getPendingOption(profileId: String): ProfileInteractionOptions? = options[profileId]

    fun setPendingOption(profileId: String, option: ProfileInteractionOptions?) {
        if (option == null) options.remove(profileId) else options[profileId] = option
    }
}
