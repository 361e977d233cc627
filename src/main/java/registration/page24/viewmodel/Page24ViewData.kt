package registration.page24.viewmodel

import app.privacy.Selection
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable

/**
 * As a data class, two snapshots are equal only when every widget and the version match.
 * companyName and business are typed on String, while the option widgets carry Selection.
 */
data class Page24ViewData(val heading : TextInputWidgetData,
                          val countryCodeOption : SelectionWidgetData<Selection>,
                          val mobile : TextInputWidgetData,
                          val workingAsOption : SelectionWidgetData<Selection>,
                          val workingWithOption : SelectionWidgetData<Selection>,
                          val companyName : AutoCompleteSelectionWidgetData<String>,
                          val business: AutoCompleteSelectionWidgetData<String>,
                          val annualIncome : SelectionWidgetData<Selection>, val createProfileButton : ButtonWidgetData, override val version : Int): Versionable()
