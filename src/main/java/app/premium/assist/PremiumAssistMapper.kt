/*
 * Contract for converting DrameVioData into a PremiumAssistState, without exposing where an
 * implementation gets any extra values.
 */
package app.premium.assist

import com.zalvara.android.feature.premium_bottom_nav.data.models.DrameVioData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumAssistState

interface PremiumAssistMapper {

    fun toAssistState(drameVioData: DrameVioData) : PremiumAssistState
}
