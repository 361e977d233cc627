/*
 * Serializable state of a page of selection widgets plus a continue button, versioned through
 * Versionable so each copy can carry a fresh number.
 */
package registration.redesign.events

import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.privacy.Selection

/**
 * The SerialName below fixes the type name in serialized output, so it must stay unchanged for
 * already encoded data to decode.
 */
@Serializable
@SerialName("com.zalvara.kmm.members.registration_redesign.presentation.page2_2_redesign.viewmodel.IPage2_2RedesignViewModel.ViewData")
data class VerificationViewData(
    val maritalStatus: SelectionWidgetData<Selection>,
    val diet: SelectionWidgetData<Selection>,
    val height: SelectionWidgetData<Selection>,
    val childrenOption: SelectionWidgetData<Selection>,
    val numberOfChildren: SelectionWidgetData<Selection>,
    val continueButtonWidgetData: ButtonWidgetData,
    override val version: Int
) : Versionable()
