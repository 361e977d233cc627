/*
 * ScreenEvent pairing two non-null strings, memberLogin and connectType, with value equality.
 */
package accountsettings.action

data class UpdateJalsaLinSelection(
    val memberLogin: String, val connectType: String
) : ScreenEvent()
