/*
 * Holds every widget model the page renders: labels, the mobile text field, the selection lists
 * and the create-profile button, plus a version number. Version overrides the Versionable
 * property, and withCurrentVersion copies a snapshot with a fresh version.
 */
package app.registration.redesign

import app.privacy.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * As a data class, equality covers version too, so two snapshots with identical widgets but
 * different versions compare unequal.
 */
data class Page2_3ViewData(
    val heading: TextInputWidgetData,
    val countryCodeOption: SelectionWidgetData<Selection>,
    val mobile: TextInputWidgetData,
    val qualification: SelectionWidgetData<Selection>,
    val annualIncome: SelectionWidgetData<Selection>,

    val worksWithLabel: TextInputWidgetData,
    val workingWithOption: SelectionWidgetData<Selection>,
    val worksAsLabel: TextInputWidgetData,
    val workingAsOption: SelectionWidgetData<Selection>,
    val createProfileButton: ButtonWidgetData,
    override val version: Int
): Versionable()
