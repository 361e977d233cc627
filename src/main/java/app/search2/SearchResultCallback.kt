/*
 * Events raised by the profile-id search presenter. Each id argument is the id stored from the
 * last accepted input.
 */
package app.search2

interface SearchResultCallback {
    fun onLogout()
    fun onProfileFound()
    fun onOwnProfileSearched()
    fun onProfileHidden()
    fun onProfileHiddenByMember()
    fun onProfileHiddenBySystem()
    fun onProfileDeactivated()
    fun onInvalidInput()
    fun onEmptyLanguage(id: String)
    fun onEmptyProfileId()
    fun onLanguageSelected(language: String?, id: String)
}
