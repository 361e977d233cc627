/*
 * Single entry point that refreshes post-launch data for two experiment flags.
 */
package app.postlaunch

interface PostLaunchRepository {
    fun updateExperimentFlags(inboxDefaultSortExperimentEnabled: Boolean, advertisementBannerExperiementEnable: Boolean)
}
