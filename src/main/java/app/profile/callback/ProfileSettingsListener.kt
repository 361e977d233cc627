/*
 * Settings callbacks for an enabled toggle, a raashi id pick, and a location whose timezone may be
 * null.
 */
package app.profile.callback

interface ProfileSettingsListener{
    fun setEnabled(isEnabled: Boolean)
    fun onRaashiSelected(raashiID: Int)
    fun onLocationSelected(timezone: Float?,city : String, state : String , country : String)
}
