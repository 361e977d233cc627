/*
 * Bundles the registration screen's widget data: heading, country code selection, mobile, about
 * text, the affiliate flag with its tooltip, and the create-profile button.
 */
package registration.events

import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

import app.privacy.Selection

/**
 * The version overrides Versionable's; withLatestVersion copies this bundle with only that number
 * replaced.
 */
data class ViewData(
    val heading : TextInputWidgetData,
    val countryCodeOption : SelectionWidgetData<Selection>,
    val mobile : TextInputWidgetData,
    val about : TextInputWidgetData,
    val affiliate : BooleanWidgetData,
    val affiliateTooltip : BooleanWidgetData,
    val createProfileButton : ButtonWidgetData,
    override val version: Int,
    ): Versionable()
