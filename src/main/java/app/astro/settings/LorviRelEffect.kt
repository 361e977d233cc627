/*
 * One-shot events the view model sends next to its loading state: fetched member data, load or
 * save failures, a save confirmation and navigation.
 */
package app.astro.settings

import app.astro.settings2.AstroMemberResponse

sealed class LorviRelEffect {
    data class UpdataAstroMemberData(val response: AstroMemberResponse?) : LorviRelEffect()
    object ShowLoadError : LorviRelEffect()
    object ShowSaveError : LorviRelEffect()
    object ShowPrivacySaved : LorviRelEffect()
    object OpenPrivacyPage : LorviRelEffect()
    object OpenHelp : LorviRelEffect()
}
