/*
 * Declares choosing the action state for a contact profile from the listing state, and combining a
 * contact profile with an optional earlier one.
 */
package profile.contact

import app.contact.state.ProfileActionContract
import va1.ContactProfile
import profile.option.ProfileListingState

interface ContactProfileResolver {

    fun resolveProfileOption(
        profile: ContactProfile,
        profileOptionUseCase: ProfileListingState,
    ): ProfileActionContract.State2

    fun mergeContactProfile(
        contactProfile: ContactProfile,
        oldContactProfile: ContactProfile?
    ): ContactProfile
}
