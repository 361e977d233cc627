/*
 * Pairs a listing type with a profile id as plain strings, with data class equality.
 */
package app.profile.listing

data class ProfileListing(val type: String, val profileId: String)
