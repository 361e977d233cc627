package app.registration.redesign

import app.privacy.Selection2
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * Holds every widget of the page as one value; withCurrentVersion copies it changing only version,
 * so all widget data carries over.
 */
data class ViewData(
    val heading: TextInputWidgetData,
    val countryCodeOption: SelectionWidgetData<Selection2>,
    val mobile: TextInputWidgetData,
    val qualification: SelectionWidgetData<Selection2>,
    val annualIncome: SelectionWidgetData<Selection2>,

    val worksWithLabel: TextInputWidgetData,
    val workingWithOption: SelectionWidgetData<Selection2>,
    val worksAsLabel: TextInputWidgetData,
    val workingAsOption: SelectionWidgetData<Selection2>,
    val createProfileButton: ButtonWidgetData,
    override val version: Int
): Versionable()
