/*
 * Holds the about-me screen's widgets with a version number, plus an extension that renews the
 * version.
 */
package app.registration.page2x32

import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable
import registration.versioning.nextVersion

/**
 * version must override an open or abstract member of Versionable.
 */
data class AboutMeViewData(
    val heading: TextInputWidgetData,
    val about: TextInputWidgetData,
    val affiliate: BooleanWidgetData,
    val affiliateTooltip: BooleanWidgetData,
    val continueButton: ButtonWidgetData,
    override val version: Int
) : Versionable()
/**
 * copy leaves every other field as it is and the original untouched; only version takes what
 * nextVersion returns.
 */
fun AboutMeViewData.withComputedVersion() = copy(version = nextVersion())
