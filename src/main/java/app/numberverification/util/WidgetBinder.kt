/*
 * Pushes each NumberVerificationScreen snapshot to up to fifteen nullable widget callbacks, one
 * for each screen field. Callers assign the callbacks they need and then call applyViewData with
 * every new snapshot. The binder keeps the last applied snapshot and compares versions to decide
 * what to do. It may send every widget to its callback, ignore the snapshot, or send only the
 * widgets whose lambda notifyIfVersionChanged from VersionChangeTracker runs.
 */
package app.numberverification.util

import app.numberverification.screen.NumberVerificationScreen
import app.versioning.VersionChangeTracker

import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ImageViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextViewWidget
import com.zalvara.kmm.members.registration.presentation.models.widgets.WidgetGroup

/**
 *  Binds view data changes to the widget callbacks of the
 *  Number Verification Screen.
 */
class WidgetBinder : VersionChangeTracker<NumberVerificationScreen>() {
    /**
     * Snapshot last sent to the callbacks, and the baseline that later snapshots are compared
     * against. It is null until the first applyViewData call. It is not replaced when a newer
     * snapshot reports no changed widget.
     */
    private var lastViewData: NumberVerificationScreen? = null

    /**
     * Each callback is optional and is skipped while null. Assigning one does not replay the
     * stored snapshot, so it first fires on the next applyViewData call that reaches its widget.
     */
    var primaryImageCallback: ((viewData: ImageViewWidget) -> Unit)? = null

    var titleTextCallback: ((viewData: TextViewWidget) -> Unit)? = null

    var secondaryImageCallback: ((viewData: ImageViewWidget) -> Unit)? = null

    /**
     * Receives viewData.title.
     */
    var footerTextCallback: ((viewData: TextViewWidget) -> Unit)? = null

    var subtitleTextCallback: ((viewData: TextViewWidget) -> Unit)? = null

    /**
     * Receives viewData.mobileNumberText.
     */
    var captionTextCallback: ((viewData: TextViewWidget) -> Unit)? = null

    /**
     * Receives viewData.editMobile.
     */
    var hintTextCallback: ((viewData: TextViewWidget) -> Unit)? = null

    var primaryGroupCallback: ((viewData: WidgetGroup) -> Unit)? = null

    var inputCallback: ((viewData: TextInputWidgetData) -> Unit)? = null

    /**
     * Receives viewData.autoReadOtpLoader.
     */
    var labelTextCallback: ((viewData: TextViewWidget) -> Unit)? = null

    var primaryButtonCallback: ((viewData: ButtonWidgetData) -> Unit)? = null

    var secondaryButtonCallback: ((viewData: ButtonWidgetData) -> Unit)? = null

    var secondaryGroupCallback: ((viewData: WidgetGroup) -> Unit)? = null

    var tertiaryGroupCallback: ((viewData: WidgetGroup) -> Unit)? = null

    var selectionCallback: ((viewData: SelectionWidgetData<PrivacySelection>) -> Unit)? = null

    /**
     * Sends every field of viewData to its callback in the order below, without looking at any
     * version. It is used for the first snapshot and for any snapshot older than the stored one.
     */
    private fun invokeAllCallbacks(viewData: NumberVerificationScreen) {
        primaryImageCallback?.invoke(viewData.actionBarBack)
        titleTextCallback?.invoke(viewData.actionBarTitle)
        secondaryImageCallback?.invoke(viewData.phoneVerificationImage)
        footerTextCallback?.invoke(viewData.title)
        subtitleTextCallback?.invoke(viewData.subtitle)
        captionTextCallback?.invoke(viewData.mobileNumberText)
        hintTextCallback?.invoke(viewData.editMobile)
        primaryGroupCallback?.invoke(viewData.otpAreaGroup)
        inputCallback?.invoke(viewData.otp)
        labelTextCallback?.invoke(viewData.autoReadOtpLoader)
        primaryButtonCallback?.invoke(viewData.verifyButton)
        secondaryButtonCallback?.invoke(viewData.resendButton)
        secondaryGroupCallback?.invoke(viewData.privacyNoteGroup)
        tertiaryGroupCallback?.invoke(viewData.privacySettingAreaGroup)
        selectionCallback?.invoke(viewData.phonePrivacySelection)
    }

    /**
     * The first or an older view data is applied to every widget; a newer one
     * only to the widgets whose data changed.
     */
    fun applyViewData(viewData: NumberVerificationScreen) {
        // Copied into a local so Kotlin can smart-cast it to non-null in the branches below,
        // because a mutable property cannot be smart-cast.
        val lastViewData = this.lastViewData
        when {
            lastViewData == null -> {
                invokeAllCallbacks(viewData)
                this.lastViewData = viewData
            }

            // An older snapshot (stored 5, incoming 3) is not compared widget by widget. Every
            // callback is invoked again and the older snapshot becomes the baseline, so the stored
            // version can move backwards.
            lastViewData.version > viewData.version -> {
                invokeAllCallbacks(viewData)
                this.lastViewData = viewData
            }

            // Reached only when the versions are equal (stored 5, incoming 5), since the greater
            // case is handled above. The snapshot is dropped without invoking any callback.
            lastViewData.version >= viewData.version -> {}
            else -> {
                // Newer snapshot (stored 5, incoming 7): each old and new widget pair goes to
                // notifyIfVersionChanged with a lambda that invokes that widget's callback. The
                // Boolean results are collected here.
                var viewDataChanged = false
                // The non-short-circuiting or makes every comparison run even after a change has
                // been found. With ||, the widgets after the first changed one would never be
                // checked or sent to their callbacks.
                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.actionBarBack,
                    viewData.actionBarBack
                ) {
                    // A null callback is skipped inside the lambda, but the Boolean returned by
                    // the comparison still counts toward viewDataChanged.
                    primaryImageCallback?.invoke(
                        viewData.actionBarBack
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.actionBarTitle,
                    viewData.actionBarTitle
                ) {
                    titleTextCallback?.invoke(
                        viewData.actionBarTitle
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.phoneVerificationImage,
                    viewData.phoneVerificationImage
                ) {
                    secondaryImageCallback?.invoke(
                        viewData.phoneVerificationImage
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.title,
                    viewData.title
                ) {
                    footerTextCallback?.invoke(
                        viewData.title
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.subtitle,
                    viewData.subtitle
                ) {
                    subtitleTextCallback?.invoke(
                        viewData.subtitle
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.mobileNumberText,
                    viewData.mobileNumberText
                ) {
                    captionTextCallback?.invoke(
                        viewData.mobileNumberText
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.editMobile,
                    viewData.editMobile
                ) {
                    hintTextCallback?.invoke(
                        viewData.editMobile
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.otpAreaGroup,
                    viewData.otpAreaGroup
                ) {
                    primaryGroupCallback?.invoke(
                        viewData.otpAreaGroup
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.otp,
                    viewData.otp
                ) {
                    inputCallback?.invoke(
                        viewData.otp
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.autoReadOtpLoader,
                    viewData.autoReadOtpLoader
                ) {
                    labelTextCallback?.invoke(
                        viewData.autoReadOtpLoader
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.verifyButton,
                    viewData.verifyButton
                ) {
                    primaryButtonCallback?.invoke(
                        viewData.verifyButton
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.resendButton,
                    viewData.resendButton
                ) {
                    secondaryButtonCallback?.invoke(
                        viewData.resendButton
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.privacyNoteGroup,
                    viewData.privacyNoteGroup
                ) {
                    secondaryGroupCallback?.invoke(
                        viewData.privacyNoteGroup
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.privacySettingAreaGroup,
                    viewData.privacySettingAreaGroup
                ) {
                    tertiaryGroupCallback?.invoke(
                        viewData.privacySettingAreaGroup
                    )
                }

                viewDataChanged = viewDataChanged or notifyIfVersionChanged(
                    lastViewData.phonePrivacySelection,
                    viewData.phonePrivacySelection
                ) {
                    selectionCallback?.invoke(
                        viewData.phonePrivacySelection
                    )
                }

                // The baseline advances only when at least one widget reported a change. Otherwise
                // the older stored snapshot stays, so a repeat of the same newer version is
                // compared again instead of being dropped by the equal-version branch.
                if (viewDataChanged) {
                    this.lastViewData = viewData
                }
            }
        }
    }
}
