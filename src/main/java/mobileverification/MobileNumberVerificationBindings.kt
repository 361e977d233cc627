/*
 * Pushes widget models from the number verification view model onto the views of the verification
 * screen's binding, using one extension function per widget. Each function reads one widget and
 * writes only the text, visibility, clickability, enabled state, hint, input filters or background
 * of the views it targets. The functions can therefore be called independently and in any order
 * whenever a widget changes. Visibility uses the androidx isVisible extension, so a false flag
 * makes a view GONE and frees its layout space rather than only hiding it.
 */
package mobileverification

import android.text.InputFilter

import androidx.core.view.isVisible

import com.zalvara.android.R
import com.zalvara.android.feature.mobile_number_verification.presentation.fragment.MobileNumberVerificationFragment
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.INumberVerificationViewModel
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.INumberVerificationViewModel.VerificationStatus
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ImageViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.WidgetGroup

import databinding.FragmentMobileNumberVerificationBinding

/**
 * Chooses the end icon's background from the widget's string value, which must match a
 * VerificationStatus constant name exactly, case included.
 */
fun MobileNumberVerificationFragment.bindVerificationStatusIcon(
    binding: FragmentMobileNumberVerificationBinding,
    imageViewWidget: ImageViewWidget
) {
    try {

        // valueOf throws IllegalArgumentException for any string that is not a constant name, such
        // as a lowercase "number_verified", and that is caught below. Any valid status other than
        // these two falls to the empty else branch, so in both cases the icon keeps its previous
        // background.
        when (INumberVerificationViewModel.VerificationStatus.valueOf(imageViewWidget.value)) {

            VerificationStatus.NUMBER_VERIFIED ->
                binding.iconEnd.setBackgroundResource(R.drawable.ic_verification_green)

            VerificationStatus.NUMBER_NOT_VERIFIED ->
                binding.iconEnd.setBackgroundResource(R.drawable.ic_app_failed_verification_shield)

            else -> {}
        }
    } catch (ex: IllegalArgumentException) {
        // Unknown status: the icon is left unchanged.
    }
}

/**
 * Title text and visibility come from the same widget, and a hidden title still has its text
 * updated.
 */
fun MobileNumberVerificationFragment.bindTitle(
    binding: FragmentMobileNumberVerificationBinding,
    textViewWidget: TextViewWidget
) {
    binding.tvTitle.text = textViewWidget.value
    binding.tvTitle.isVisible = textViewWidget.isVisible
}

fun MobileNumberVerificationFragment.bindPrimaryText(
    binding: FragmentMobileNumberVerificationBinding,
    textViewWidget: TextViewWidget
) {
    // Only the text is applied; this view's visibility is not driven by the widget.
    binding.tvPrimaryText.text = textViewWidget.value
}

fun MobileNumberVerificationFragment.bindPhonePrivacyStatus(
    binding: FragmentMobileNumberVerificationBinding,
    textViewWidget: SelectionWidgetData<PrivacySelection>
) {
    // Shows the phoneStatus text of the privacy option currently held in the selection widget.
    binding.tvPhonePrivacyStatus.text = textViewWidget.value.phoneStatus
}

fun MobileNumberVerificationFragment.bindPhonePrivacyVisibility(
    binding: FragmentMobileNumberVerificationBinding,
    widgetGroup: WidgetGroup
) {
    // The whole privacy setting container is shown or collapsed from the group flag alone.
    binding.llPhonePrivacySetting.isVisible = widgetGroup.isVisible
}


fun MobileNumberVerificationFragment.bindResendGroupVisibility(
    binding: FragmentMobileNumberVerificationBinding,
    widgetGroup: WidgetGroup
) {
    binding.llEnterEditResendOtp.isVisible = widgetGroup.isVisible
}

fun MobileNumberVerificationFragment.bindNoteVisibility(
    binding: FragmentMobileNumberVerificationBinding,
    widgetGroup: WidgetGroup
) {
    binding.llNoteAndDoThisLater.isVisible = widgetGroup.isVisible
}

fun MobileNumberVerificationFragment.bindAutoReadingOtpVisibility(
    binding: FragmentMobileNumberVerificationBinding,
    textViewWidget: TextViewWidget
) {
    // This container follows the visibility of a single text widget rather than a widget group.
    binding.llAutoReadingOtpAndResendtime.isVisible = textViewWidget.isVisible
}

fun MobileNumberVerificationFragment.bindEditMobileNumber(
    binding: FragmentMobileNumberVerificationBinding,
    textViewWidget: TextViewWidget
) {
    binding.tvEditMobileNumber.text = textViewWidget.value
    binding.tvEditMobileNumber.isVisible = textViewWidget.isVisible
    // A disabled widget only makes the view non-clickable; it stays visible and keeps its text.
    binding.tvEditMobileNumber.isClickable = textViewWidget.isEnabled
}

fun MobileNumberVerificationFragment.bindSubtitle(
    binding: FragmentMobileNumberVerificationBinding,
    textViewWidget: TextViewWidget
) {
    binding.tvSubtitle.text = textViewWidget.value
    binding.tvSubtitle.isVisible = textViewWidget.isVisible
}

fun MobileNumberVerificationFragment.bindInputHintAndMaxLength(
    binding: FragmentMobileNumberVerificationBinding,
    textInputWidgetData: TextInputWidgetData
) {
    binding.inputLayout.hint = textInputWidgetData.label
    // When maxLength is null the field's existing filters are left as they are. Otherwise the
    // whole filter array is replaced by one length filter, converted to Int, so a maxLength of 6
    // stops typing after six characters and drops any filter set earlier.
    textInputWidgetData.maxLength?.let { maxLength ->
        binding.inputField.filters = arrayOf(
            InputFilter.LengthFilter(maxLength.toInt()))
    }
}

fun MobileNumberVerificationFragment.bindPrimaryButton(
    binding: FragmentMobileNumberVerificationBinding,
    buttonWidgetData: ButtonWidgetData
) {
    // The primary widget drives cancelButton, while bindSecondaryButton drives submitButton; both
    // copy text and enabled state only.
    binding.cancelButton.text = buttonWidgetData.value
    binding.cancelButton.isEnabled = buttonWidgetData.isEnabled
}

fun MobileNumberVerificationFragment.bindSecondaryButton(
    binding: FragmentMobileNumberVerificationBinding,
    buttonWidgetData: ButtonWidgetData
) {
    binding.submitButton.text = buttonWidgetData.value
    binding.submitButton.isEnabled = buttonWidgetData.isEnabled
}
