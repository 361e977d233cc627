/*
 * Immutable snapshot of the number verification screen's widget data, covering the action bar,
 * image and texts, the OTP input with its auto-read loader, the verify and resend buttons, and the
 * phone privacy selection with its note. Each field is a widget model, and the version inherited
 * from Versionable lets callers tell successive snapshots apart. Changes are made by copying
 * rather than mutating.
 */
package app.numberverification.screen

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ImageViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.Versionable
import com.zalvara.kmm.members.registration.presentation.models.widgets.WidgetGroup

/**
 * Because version is a primary constructor property of a data class, equals, hashCode and copy all
 * include it, so two screens with identical widgets but different versions compare unequal.
 */
data class NumberVerificationScreen(
    val actionBarBack: ImageViewWidget,
    val actionBarTitle: TextViewWidget,
    val phoneVerificationImage: ImageViewWidget,
    val title: TextViewWidget,
    val subtitle: TextViewWidget,
    val mobileNumberText: TextViewWidget,
    val editMobile: TextViewWidget,
    val otpAreaGroup: WidgetGroup,
    val otp: TextInputWidgetData,
    val autoReadOtpLoader: TextViewWidget,
    val verifyButton: ButtonWidgetData,
    val resendButton: ButtonWidgetData,
    val privacyNoteGroup: WidgetGroup,
    val privacySettingAreaGroup: WidgetGroup,
    val phonePrivacySelection: SelectionWidgetData<PrivacySelection>,
    val privacyNote: TextViewWidget,
    override val version: Int
) : Versionable()
