/*
 * Declares a StoppageState holding six strings for a new member's stoppage view; the subtitle
 * highlight is kept apart from the subtitle, and the profile picture is a string.
 */
package elnolia

data class NewMemberElnoLiaStoppageViewState(val welcomeText: String,
                                               val subTitle: String,
                                               val highLightInSubtitle: String,
                                               val description: String,
                                               val profilePic: String,
                                               val ctaText: String) : StoppageState()
