/*
 * ProfileEvent carrying a ProfileId and a String-to-String map, and equality compares both, the
 * map by its entries.
 */
package app.matches.action

import com.zalvara.android.feature.matches.revamp.data.ProfileId

data class StartReportMisuseWizard(
    val id: ProfileId,
    val data: Map<String, String>
) : ProfileEvent()
