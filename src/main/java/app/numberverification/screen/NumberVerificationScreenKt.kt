/*
 * Builds the widget descriptions for the phone number verification screens, with one builder per
 * screen variant. Each builder is an extension on NumberVerificationViewModel, so it can read
 * labels through the view model's numberVerificationLabelProvider. Every builder fills the same
 * NumberVerificationScreen slots. The variants differ in whether the back arrow is hidden, which
 * image key and title label they use, whether the subtitle and privacy note group show, and, in
 * one case, an extra strRogPage input. In each non-default builder, isPhoneVerified turns the OTP
 * area off and the privacy setting area on, and the privacy selection is seeded from the caller's
 * PrivacySelection list.
 */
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
 * Returns a placeholder screen built only from each widget factory's no-argument defaults. It
 * looks up no labels and reads nothing from its receiver, so the visibility of every part is
 * whatever the factories default to. The other builders set visibility for most parts from
 * isPhoneVerified instead.
 */
fun NumberVerificationViewModel.createDefaultScreen() : NumberVerificationScreen {
    // The trailing positional 1 fills the last constructor slot, and every builder in this file
    // passes the same value. The privacy selection here has an empty label, title and description
    // and no options, rather than the Show All entry the other builders fall back to.
    return NumberVerificationScreen(
        actionBarBack = ImageViewWidget.Factory.create(),
        actionBarTitle = TextViewWidget.Factory.create(),
        phoneVerificationImage = ImageViewWidget.Factory.create(),
        title = TextViewWidget.Factory.create(),
        subtitle = TextViewWidget.Factory.create(),
        mobileNumberText = TextViewWidget.Factory.create(),
        editMobile = TextViewWidget.Factory.create(),
        otpAreaGroup = WidgetGroup.Factory.create(),
        otp = TextInputWidgetData.Factory.create(),
        autoReadOtpLoader = TextViewWidget.Factory.create(),
        verifyButton = ButtonWidgetData.Factory.create(),
        resendButton = ButtonWidgetData.Factory.create(),
        privacyNoteGroup = WidgetGroup.Factory.create(),
        privacySettingAreaGroup = WidgetGroup.Factory.create(),
        phonePrivacySelection = SelectionWidgetData.withSelection(label = "", 
            selection = PrivacySelection(title = "", description = ""),
            options = emptyList()
        ),
        privacyNote = TextViewWidget.Factory.create(),
        1)
}

/**
 * Builds the only variant that takes strRogPage, and one of two whose back arrow is shown
 * (isHidden = false). When isPhoneVerified is false, the OTP area and privacy note are visible and
 * the privacy setting area is hidden; when it is true, the reverse holds. strRogPage affects only
 * the privacy note group: null shows it, and any non-null value hides it.
 */
fun NumberVerificationViewModel.createNumberVerificationScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    strRogPage: String?, stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // The OTP input limits entry with maxLength 4L, and the auto-read loader is created hidden;
    // both hold in every builder here. The mobile number line joins stdCode and mobileNumber with
    // one space, so "+1" and "5550100" become "+1 5550100". Empty inputs still leave the space in
    // place.
    return NumberVerificationScreen(
        actionBarBack = ImageViewWidget.Factory.create(isHidden = false),
        actionBarTitle = TextViewWidget.Factory.create(numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create(if (isPhoneVerified) {
            "NUMBER_VERIFIED"
        } else {
            "NUMBER_NOT_VERIFIED"
        }),
        title = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // A verified number gets the PhoneNumberVerified label as its title, and the image key
            // follows the same flag, NUMBER_VERIFIED versus NUMBER_NOT_VERIFIED.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // An unverified number uses the NumberVerificationSubtitle label as its title. The
            // subtitle widget, built from that same label, is hidden in this variant, so the text
            // is shown only in the title.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle)
        }),
        subtitle = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = false),
        mobileNumberText = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editMobile = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        otp = TextInputWidgetData.Factory.create(
          hint = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        resendButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = strRogPage == null),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        phonePrivacySelection = SelectionWidgetData.withSelection(label = "", 
            selection = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            options = privacySelectionList ?: emptyList()
        ),
        privacyNote = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1)

}

/**
 * Builds a variant whose image key is NUMBER_VERIFIED whatever isPhoneVerified says, and whose
 * back arrow and privacy note group are always hidden. The title, OTP area, privacy setting area
 * and privacy note still follow the flag. Passing false therefore pairs the verified image with
 * the unverified title, the OTP area and the privacy note.
 */
fun NumberVerificationViewModel.createNumberVerifiedScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // The privacy selection is the first entry whose isSelected is exactly true, and entries with
    // false or null are skipped. For options [A false, B null, C true, D true], the selection is
    // C. If the list is null, empty or has no true entry, a Show All entry marked selected is
    // used. A null list also leaves the options empty.
    return NumberVerificationScreen(
        actionBarBack = ImageViewWidget.Factory.create(isHidden = true),
        actionBarTitle = TextViewWidget.Factory.create(numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create("NUMBER_VERIFIED"),
        title = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // The title takes this verified branch only when isPhoneVerified is true, even though
            // the image above is fixed.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // The unverified title falls back to NumberVerificationSubtitle. The privacy note
            // group passed below is hidden regardless of the flag, unlike
            // createNumberVerificationScreen, where strRogPage controls it.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle)
        }),
        subtitle = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = false),
        mobileNumberText = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editMobile = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        otp = TextInputWidgetData.Factory.create(
            hint = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        resendButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = false),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        phonePrivacySelection = SelectionWidgetData.withSelection(label = "", 
            selection = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            options = privacySelectionList ?: emptyList()
        ),
        privacyNote = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1)

}

/**
 * Matches createNumberVerifiedScreen in every widget except the image, which here follows
 * isPhoneVerified. The back arrow, privacy note group and subtitle stay hidden. With
 * isPhoneVerified false, the result shows the OTP area, the four-character PIN input and the
 * privacy note, and hides the privacy setting area.
 */
fun NumberVerificationViewModel.createNumberVerificationPinScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // Every labelled widget triggers its own getLabel call on the provider each time this builder
    // runs. The builder keeps no labels between calls.
    return NumberVerificationScreen(
        actionBarBack = ImageViewWidget.Factory.create(isHidden = true),
        actionBarTitle = TextViewWidget.Factory.create(numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create(if (isPhoneVerified) {
            "NUMBER_VERIFIED"
        } else {
            "NUMBER_NOT_VERIFIED"
        }),
        title = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // This verified title is the same in all six labelled builders; only the unverified
            // branch differs between variants.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // This variant shares its unverified title with the two builders above. The settings,
            // mobile-trust and verify-mobile variants each pick a distinct label here.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle)
        }),
        subtitle = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = false),
        mobileNumberText = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editMobile = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        otp = TextInputWidgetData.Factory.create(
            hint = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        resendButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = false),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        phonePrivacySelection = SelectionWidgetData.withSelection(label = "", 
            selection = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            options = privacySelectionList ?: emptyList()
        ),
        privacyNote = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1)

}

/**
 * Builds a variant whose unverified title is NumberVerificationSettingHeader and whose subtitle is
 * visible whenever the number is unverified, unlike the three builders above. The back arrow and
 * privacy note group are hidden. With isPhoneVerified true, the title is PhoneNumberVerified, the
 * subtitle, OTP area and privacy note are hidden, and the privacy setting area is shown.
 */
fun NumberVerificationViewModel.createNumberVerificationSettingsScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // The subtitle always carries the NumberVerificationSubtitle label, and only its visibility
    // changes. In this builder and the two after it, that visibility is tied to !isPhoneVerified,
    // so an unverified screen shows the title label above the subtitle text.
    return NumberVerificationScreen(
        actionBarBack = ImageViewWidget.Factory.create(isHidden = true),
        actionBarTitle = TextViewWidget.Factory.create(numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create(if (isPhoneVerified) {
            "NUMBER_VERIFIED"
        } else {
            "NUMBER_NOT_VERIFIED"
        }),
        title = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // A verified number replaces the settings header with PhoneNumberVerified, and the
            // subtitle is hidden in the same case.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // This label is used only in this builder. An unverified settings screen shows it
            // together with the visible subtitle and the OTP area.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSettingHeader)
        }),
        subtitle = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = !isPhoneVerified),
        mobileNumberText = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editMobile = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        otp = TextInputWidgetData.Factory.create(
            hint = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        resendButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = false),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        phonePrivacySelection = SelectionWidgetData.withSelection(label = "", 
            selection = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            options = privacySelectionList ?: emptyList()
        ),
        privacyNote = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1
    )
}

/**
 * Builds the same screen as the settings variant except that the unverified title uses
 * MobileNumberTrustMessage. The back arrow and privacy note group are hidden. The subtitle, OTP
 * area and privacy note appear only while unverified, and the privacy setting area appears only
 * once verified.
 */
fun NumberVerificationViewModel.createMobileTrustScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // The privacy selection rules match the other builders. If the caller passes a list where
    // several entries are true, only the first is shown as selected, but all of them stay in the
    // options.
    return NumberVerificationScreen(
        actionBarBack = ImageViewWidget.Factory.create(isHidden = true),
        actionBarTitle = TextViewWidget.Factory.create(numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create(if (isPhoneVerified) {
            "NUMBER_VERIFIED"
        } else {
            "NUMBER_NOT_VERIFIED"
        }),
        title = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // A verified number gets the PhoneNumberVerified title, matching every other builder
            // in this file.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // MobileNumberTrustMessage is the unverified title only here, and it is shown with the
            // subtitle beneath it because the subtitle is visible when unverified.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.MobileNumberTrustMessage)
        }),
        subtitle = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = !isPhoneVerified),
        mobileNumberText = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editMobile = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        otp = TextInputWidgetData.Factory.create(
            hint = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        resendButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = false),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        phonePrivacySelection = SelectionWidgetData.withSelection(label = "", 
            selection = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            options = privacySelectionList ?: emptyList()
        ),
        privacyNote = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1
    )
}

/**
 * Builds a variant that shows the back arrow, like createNumberVerificationScreen, but always
 * hides the privacy note group instead of deciding from strRogPage. It also shows the subtitle
 * while unverified. Its unverified title is VerifyMobileNumberMessage. Verified output is
 * identical to the settings and mobile-trust variants apart from the visible back arrow.
 */
fun NumberVerificationViewModel.createVerifyMobileScreen(isPhoneVerified: Boolean,
    privacySelectionList: List<PrivacySelection>?,
    stdCode: String, mobileNumber: String) : NumberVerificationScreen {

    // Across the builders, only this one and createNumberVerificationScreen pass isHidden = false
    // for the back arrow. A caller that needs the arrow with a fixed privacy note group must use
    // this one.
    return NumberVerificationScreen(
        actionBarBack = ImageViewWidget.Factory.create(isHidden = false),
        actionBarTitle = TextViewWidget.Factory.create(numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyContactDetails)),
        phoneVerificationImage = ImageViewWidget.Factory.create(if (isPhoneVerified) {
            "NUMBER_VERIFIED"
        } else {
            "NUMBER_NOT_VERIFIED"
        }),
        title = TextViewWidget.Factory.create(if (isPhoneVerified) {
            // When verified, the title switches to PhoneNumberVerified and the subtitle is hidden.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.PhoneNumberVerified)
        } else {
            // VerifyMobileNumberMessage appears only in this builder. It is the title while
            // unverified, with the subtitle and OTP area visible beneath it.
            numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.VerifyMobileNumberMessage)
        }),
        subtitle = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.NumberVerificationSubtitle), isVisible = !isPhoneVerified),
        mobileNumberText = TextViewWidget.Factory.create(textLabel = "$stdCode $mobileNumber"),
        editMobile = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Edit)),
        otpAreaGroup = WidgetGroup.Factory.create(isVisible = !isPhoneVerified),
        otp = TextInputWidgetData.Factory.create(
            hint = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.EnterPinLabel), maxLength = 4L),
        autoReadOtpLoader = TextViewWidget.Factory.create(
            textLabel = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.AutoReadOtp), isVisible = false),
        verifyButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.Verify)),
        resendButton = ButtonWidgetData.Factory.create(
            value = numberVerificationLabelProvider.getLabel(INumberVerificationLabelProvider.Label.RequestPin)),
        privacyNoteGroup = WidgetGroup.Factory.create(isVisible = false),
        privacySettingAreaGroup = WidgetGroup.Factory.create(isVisible = isPhoneVerified),
        phonePrivacySelection = SelectionWidgetData.withSelection(label = "", 
            selection = privacySelectionList?.find { it.isSelected != null && it.isSelected == true }
                ?: PrivacySelection(title = "Show All",
                    description = "Only Premium Members",
                    isSelected = true,
                    isCheckAvailable = false,
                    alertText = ""),
            options = privacySelectionList ?: emptyList()
        ),
        privacyNote = TextViewWidget.Factory.create(isVisible = !isPhoneVerified),
        1
    )
}
