package registration.page24.viewmodel

import app.privacy.Selection2
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * As a data class, two snapshots are equal only when every widget and the version match.
 * companyName and business are typed on String, while the option widgets carry Selection2.
 */
data class Page24ViewData(val heading : TextInputWidgetData,
                          val countryCodeOption : SelectionWidgetData<Selection2>,
                          val mobile : TextInputWidgetData,
                          val workingAsOption : SelectionWidgetData<Selection2>,
                          val workingWithOption : SelectionWidgetData<Selection2>,
                          val companyName : AutoCompleteSelectionWidgetData<String>,
                          val business: AutoCompleteSelectionWidgetData<String>,
                          val annualIncome : SelectionWidgetData<Selection2>, val createProfileButton : ButtonWidgetData, override val version : Int): Versionable()
