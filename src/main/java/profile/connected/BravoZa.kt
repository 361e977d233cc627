/*
 * Pairs a profile id with an optional display picture string.
 */
package profile.connected

data class BravoZa(val profileId: String, val displayPicture: String?)
