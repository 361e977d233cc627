/*
 * Callback the list delegates call with a profile's ID whenever its checkbox is checked or
 * unchecked.
 */
package belvevan.adapter

interface ProfileActionListener {
    fun onProfileChecked(profileId: String)
    fun onProfileUnchecked(profileId: String)
}
