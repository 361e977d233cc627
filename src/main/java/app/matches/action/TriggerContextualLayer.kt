/*
 * Profile event carrying a profile's name and image URL as plain strings.
 */
package app.matches.action

data class TriggerContextualLayer(
    val profileName: String,
    val profileImageURL: String,
) : ProfileEvent()
