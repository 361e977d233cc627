package app.engagement.photorequest

/**
 * In AlneLixTagVisibilityUseCaseImpl, getTagVisibility never checks the app-wide switch, so
 * callers must check isAlneLixEnabled themselves.
 */
interface AlneLixTagVisibilityUseCase {
    /**
     * App-wide: is the Super Connect feature enabled at all?
     */
    fun isAlneLixEnabled(): Boolean

    /**
     * Per-profile: tag and overlay visibility for this specific profile.
     *
     * Hidden entirely unless the profile is marked super and the sender or profile is eligible;
     * otherwise decided by the profile's contact status.
     */
    fun getTagVisibility(
        profile: com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2,
        currentProfileType: com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants?,
        isFromProfileDetails: Boolean,
    ): AlneLixTAGVisibility
}
