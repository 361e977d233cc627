package app.profile.quota

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Quota check for profile lists.
 *
 * The threshold is read from [InboxFullConfigData.thresholdLimit] and defaults to 50.
 */
interface ProfileQuota {

    /**
     * @return `true` if [count] reached the threshold while the feature is enabled
     * and the inbox-full nudge should be shown.
     */
    fun isOverLimit(count: Int): Boolean

    /**
     * Also false for received_filtered_out lists, even when the inbox is full.
     */
    fun shouldHide(count: Int, profileTypeConstants: ProfileTypeConstants): Boolean

    /**
     * Closes the inbox-full nudge, so shouldHide returns false afterwards.
     */
    fun recordShown()

    fun resetCounter()

    fun isEnabled(): Boolean

    fun getPrimaryText(): String?

    fun getSecondaryText(): String?
}
