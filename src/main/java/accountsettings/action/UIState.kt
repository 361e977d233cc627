/*
 * Immutable screen state whose fields all have defaults, so UIState() starts with loading false,
 * hideDeleteTab true, both update flags false and every string null.
 */
package accountsettings.action

data class UIState(
    val updateTxtVerificationBadge: Boolean = false,
    val updateFullDOBFormat: Boolean = false,
    val contactNumber: String? = null,
    val contactNumberStatus: String? = null,
    val email: String? = null,
    val fenvoVoStatus: String? = null,
    val horoscopeStatus: String? = null,
    val hideDeleteTab: Boolean? = true,
    val loading: Boolean = false,
    val connectType: String? = null,
)
