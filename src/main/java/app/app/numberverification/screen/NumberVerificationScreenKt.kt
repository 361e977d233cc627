package app.numberverification.screen

import com.zalvara.kmm.members.number_verification.domain.usecase.label_provider.INumberVerificationLabelProvider
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ImageViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.WidgetGroup

/**
 * Every widget takes its factory defaults, and the privacy selector gets an empty placeholder and
 * no options. No label is read from labelProvider.
 */
fun CampaignSelector.createDefaultScreen() : NumberVerificationScreen {
    // Named arguments are followed by a positional 1, so Kotlin requires every named argument to
    // stay in its declared position. Reordering them stops this and every other builder below from
    // compiling.
    return NumberVerificationScreen(
        imageViewWidget = ImageViewWidget.Factory.create(),
        headerTitleView = TextViewWidget.Factory.create(),
        subtitleImageViewWidget = ImageViewWidget.Factory.create(),
        subtitleStatusTitleView = TextViewWidget.Factory.create(),
        subtitleTextView = TextViewWidget.Factory.create(),
        phoneNumberView = TextViewWidget.Factory.create(),
        editNumberView = TextViewWidget.Factory.create(),
        numberVerificationPinGroup = WidgetGroup.Factory.create(),
        pinTextInputWidgetData = TextInputWidgetData.Factory.create(),
        autoVerifyStatusTextView = TextViewWidget.Factory.create(),
        verifyButtonWidgetData = ButtonWidgetData.Factory.create(),
        pinRequestButtonWidgetData = ButtonWidgetData.Factory.create(),
        continueIgnoreGroup = WidgetGroup.Factory.create(),
        privacyButtonViewGroup = WidgetGroup.Factory.create(),
        privacySelectionWidgetData = SelectionWidgetData.Factory.create(
            selectedPrivacy = PrivacySelection(title = "", description = ""),
            privacySelectionList = emptyList()
        ),
        privacyInfoTextView = TextViewWidget.Factory.create(),
        1)
}

/**
 * This is the only builder whose continue/ignore group can be shown. It is visible only when
 * strRogPage is null; an empty string still hides it.
 */
fun CampaignSelector.createNumberVerificationScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    strRogPage: String?, stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // The selected privacy is the first entry whose isSelected is true; a null isSelected counts
    // as unselected. If no entry matches, or the list is null, a built-in "Show All" entry marked
    // selected is used. A null list becomes an empty list, so that fallback is then not one of the
    // listed options.
    return NumberVerificationScreen(
        imageViewWidget = ImageViewWidget.Factory.create(isHidden = false),
        headerTitleView = TextViewWidget.Factory.create(labelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        subtitleImageViewWidget = ImageViewWidget.Factory.create(if (isPhoneVerified) {
            "NUMBER_VERIFIED"
        } else {
            "NUMBER_NOT_VERIFIED"
        }),
        subtitleStatusTitleView = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // A verified number shows the verified label; the PIN group is then hidden and the
            // privacy buttons shown instead.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // The unverified status uses the same NumberVerificationSubtitle label as
            // subtitleTextView. That view is hidden here, so the text appears only once.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle)
        }),
        subtitleTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = false),
        phoneNumberView = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editNumberView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        numberVerificationPinGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        pinTextInputWidgetData = TextInputWidgetData.Factory.create(
          hint = labelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoVerifyStatusTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        pinRequestButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        continueIgnoreGroup = WidgetGroup.Factory.create(isVisible = strRogPage == null),
        privacyButtonViewGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        privacySelectionWidgetData = SelectionWidgetData.Factory.create(
            selectedPrivacy = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            privacySelectionList = privacySelectionList ?: emptyList()
        ),
        privacyInfoTextView = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1)

}

/**
 * There is no strRogPage parameter, so the continue/ignore group is always hidden here.
 */
fun CampaignSelector.createNumberVerifiedScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // The subtitle image key is always "NUMBER_VERIFIED" here. The status text and the PIN,
    // privacy-button and privacy-info visibilities still follow isPhoneVerified, so a false flag
    // shows the verified image next to the PIN entry.
    return NumberVerificationScreen(
        imageViewWidget = ImageViewWidget.Factory.create(isHidden = true),
        headerTitleView = TextViewWidget.Factory.create(labelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        subtitleImageViewWidget = ImageViewWidget.Factory.create("NUMBER_VERIFIED"),
        subtitleStatusTitleView = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // Verified shows the verified label even though the image key above is fixed
            // regardless of the flag.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // This is the same label as the hidden subtitleTextView, so the text is not shown
            // twice when the number is unverified.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle)
        }),
        subtitleTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = false),
        phoneNumberView = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editNumberView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        numberVerificationPinGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        pinTextInputWidgetData = TextInputWidgetData.Factory.create(
            hint = labelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoVerifyStatusTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        pinRequestButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        continueIgnoreGroup = WidgetGroup.Factory.create(isVisible = false),
        privacyButtonViewGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        privacySelectionWidgetData = SelectionWidgetData.Factory.create(
            selectedPrivacy = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            privacySelectionList = privacySelectionList ?: emptyList()
        ),
        privacyInfoTextView = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1)

}

/**
 * As with createNumberVerifiedScreen, this builder never shows the continue/ignore group.
 */
fun CampaignSelector.createNumberVerificationPinScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // This differs from createNumberVerificationScreen only in hiding the main image and the
    // continue/ignore group. The PIN group is visible only when unverified, and the PIN field
    // accepts at most 4 characters.
    return NumberVerificationScreen(
        imageViewWidget = ImageViewWidget.Factory.create(isHidden = true),
        headerTitleView = TextViewWidget.Factory.create(labelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        subtitleImageViewWidget = ImageViewWidget.Factory.create(if (isPhoneVerified) {
            "NUMBER_VERIFIED"
        } else {
            "NUMBER_NOT_VERIFIED"
        }),
        subtitleStatusTitleView = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // Verified shows the verified label, matching the "NUMBER_VERIFIED" image key chosen
            // above.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // The unverified status reuses NumberVerificationSubtitle; subtitleTextView stays
            // hidden, so it is not duplicated.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle)
        }),
        subtitleTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = false),
        phoneNumberView = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editNumberView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        numberVerificationPinGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        pinTextInputWidgetData = TextInputWidgetData.Factory.create(
            hint = labelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoVerifyStatusTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        pinRequestButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        continueIgnoreGroup = WidgetGroup.Factory.create(isVisible = false),
        privacyButtonViewGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        privacySelectionWidgetData = SelectionWidgetData.Factory.create(
            selectedPrivacy = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            privacySelectionList = privacySelectionList ?: emptyList()
        ),
        privacyInfoTextView = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1)

}

/**
 * The settings variant shows subtitleTextView only while the number is unverified.
 */
fun CampaignSelector.createNumberVerificationSettingsScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // The main image and continue/ignore group are always hidden. The PIN group and privacy info
    // show only when unverified, and the privacy buttons only when verified, so the two sets never
    // show together.
    return NumberVerificationScreen(
        imageViewWidget = ImageViewWidget.Factory.create(isHidden = true),
        headerTitleView = TextViewWidget.Factory.create(labelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        subtitleImageViewWidget = ImageViewWidget.Factory.create(if (isPhoneVerified) {
            "NUMBER_VERIFIED"
        } else {
            "NUMBER_NOT_VERIFIED"
        }),
        subtitleStatusTitleView = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // Verified shows the verified label, and subtitleTextView is hidden because its
            // visibility is the inverse of the flag.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // The unverified status here is the settings header, and subtitleTextView is shown
            // only when unverified. The header and NumberVerificationSubtitle then appear together
            // rather than repeating one label.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSettingHeader)
        }),
        subtitleTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = !isPhoneVerified),
        phoneNumberView = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editNumberView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        numberVerificationPinGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        pinTextInputWidgetData = TextInputWidgetData.Factory.create(
            hint = labelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoVerifyStatusTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        pinRequestButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        continueIgnoreGroup = WidgetGroup.Factory.create(isVisible = false),
        privacyButtonViewGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        privacySelectionWidgetData = SelectionWidgetData.Factory.create(
            selectedPrivacy = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            privacySelectionList = privacySelectionList ?: emptyList()
        ),
        privacyInfoTextView = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1
    )
}

/**
 * The trust-message variant shows subtitleTextView only while the number is unverified.
 */
fun CampaignSelector.createMobileTrustScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // The main image and continue/ignore group are always hidden. The rest follows isPhoneVerified
    // exactly as in the settings builder; only the unverified status label differs.
    return NumberVerificationScreen(
        imageViewWidget = ImageViewWidget.Factory.create(isHidden = true),
        headerTitleView = TextViewWidget.Factory.create(labelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        subtitleImageViewWidget = ImageViewWidget.Factory.create(if (isPhoneVerified) {
            "NUMBER_VERIFIED"
        } else {
            "NUMBER_NOT_VERIFIED"
        }),
        subtitleStatusTitleView = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // Verified shows the verified label, and subtitleTextView is hidden because its
            // visibility is the inverse of the flag.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // The unverified status is the trust message, and subtitleTextView is shown only when
            // unverified, so NumberVerificationSubtitle appears beneath it.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.MobileNumberTrustMessage)
        }),
        subtitleTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = !isPhoneVerified),
        phoneNumberView = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editNumberView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        numberVerificationPinGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        pinTextInputWidgetData = TextInputWidgetData.Factory.create(
            hint = labelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoVerifyStatusTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        pinRequestButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        continueIgnoreGroup = WidgetGroup.Factory.create(isVisible = false),
        privacyButtonViewGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        privacySelectionWidgetData = SelectionWidgetData.Factory.create(
            selectedPrivacy = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            privacySelectionList = privacySelectionList ?: emptyList()
        ),
        privacyInfoTextView = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1
    )
}

/**
 * Of the builders taking isPhoneVerified, only this one and createNumberVerificationScreen show
 * the main image.
 */
fun CampaignSelector.createVerifyMobileScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // The main image is shown and the continue/ignore group is always hidden. The phone line joins
    // stdCode and mobileNumber with one space, e.g. "+1" and "5550100" give "+1 5550100".
    return NumberVerificationScreen(
        imageViewWidget = ImageViewWidget.Factory.create(isHidden = false),
        headerTitleView = TextViewWidget.Factory.create(labelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        subtitleImageViewWidget = ImageViewWidget.Factory.create(if (isPhoneVerified) {
            "NUMBER_VERIFIED"
        } else {
            "NUMBER_NOT_VERIFIED"
        }),
        subtitleStatusTitleView = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // Verified shows the verified label, and subtitleTextView is hidden because its
            // visibility is the inverse of the flag.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // The unverified status is the verify-mobile message, shown together with the
            // NumberVerificationSubtitle text, which is visible only while unverified.
            labelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyMobileNumberMessage)
        }),
        subtitleTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = !isPhoneVerified),
        phoneNumberView = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editNumberView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        numberVerificationPinGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        pinTextInputWidgetData = TextInputWidgetData.Factory.create(
            hint = labelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoVerifyStatusTextView = TextViewWidget.Factory.create(
            textLabel = labelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        pinRequestButtonWidgetData = ButtonWidgetData.Factory.create(
            labelText = labelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        continueIgnoreGroup = WidgetGroup.Factory.create(isVisible = false),
        privacyButtonViewGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        privacySelectionWidgetData = SelectionWidgetData.Factory.create(
            selectedPrivacy = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            privacySelectionList = privacySelectionList ?: emptyList()
        ),
        privacyInfoTextView = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1
    )
}
