/*
 * Pushes the parts of a professional-details view model into per-widget callbacks, either all at
 * once or field by field. bindViewData is the entry point. It keeps the last accepted model in
 * lastViewData and compares whole-model versions to pick a path: notifyAllWidgets fires all twelve
 * callbacks, and updateData passes each field's old and new values to
 * VersionChangeTracker.notifyIfVersionChanged with a block that fires that field's callback.
 * Callbacks are nullable fields set through the setters, and an unset one is skipped. Setting a
 * callback does not replay data already bound, so it only sees later notifications.
 */
package app.registration.widgets2

import app.mapper2.ProfessionalDetailsViewData
import app.privacy.Selection
import app.versioning.VersionChangeTracker
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData

class RegistrationWidgetBinder: VersionChangeTracker<ProfessionalDetailsViewData>() {

    /**
     * Baseline for version comparison. It is null until the first bindViewData call. After that it
     * is replaced on every full notify, and by updateData only when at least one of its checks
     * returned true.
     */
    private var lastViewData: ProfessionalDetailsViewData? = null

    // Widget callbacks
    private var firstSelectionCallback: ((SelectionWidgetData<Selection>) -> Unit)? = null
    /**
     * Each callback is tied to one field of the view data: firstSelection to countryCodeOption,
     * textInput to mobile, secondSelection to qualification, firstAutoComplete to collegeName,
     * secondAutoComplete to collegeNameOther, thirdSelection to workingWithOption, fourthSelection
     * to workingAsOption, fifthSelection to annualIncome, thirdAutoComplete to business,
     * fourthAutoComplete to companyName and secondTextInput to heading.
     */
    private var textInputCallback: ((TextInputWidgetData) -> Unit)? = null
    private var secondSelectionCallback: ((SelectionWidgetData<Selection>) -> Unit)? = null
    private var firstAutoCompleteCallback: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    private var secondAutoCompleteCallback: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    private var thirdSelectionCallback: ((SelectionWidgetData<Selection>) -> Unit)? = null
    private var fourthSelectionCallback: ((SelectionWidgetData<Selection>) -> Unit)? = null
    private var fifthSelectionCallback: ((SelectionWidgetData<Selection>) -> Unit)? = null
    private var thirdAutoCompleteCallback: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    private var fourthAutoCompleteCallback: ((AutoCompleteSelectionWidgetData<String>) -> Unit)? = null
    private var secondTextInputCallback: ((TextInputWidgetData) -> Unit)? = null
    /**
     * Receives createProfileButton, the only ButtonWidgetData in the model.
     */
    private var buttonCallback: ((ButtonWidgetData) -> Unit)? = null

    /**
     * With a baseline at version 5, an incoming version 7 goes to updateData, version 2 triggers a
     * full re-notify and replaces the baseline, and version 5 does nothing at all.
     */
    fun bindViewData(viewData: ProfessionalDetailsViewData) {
        // run is inline, so the return inside it leaves bindViewData itself, not just the block.
        // The first call therefore never reaches the version comparison below.
        val last = lastViewData ?: run {
            // first time
            notifyAllWidgets(viewData)
            lastViewData = viewData
            return
        }

        // A lower incoming version is treated as a reset. Every widget is re-notified and the
        // baseline is replaced. Equal versions match neither branch, so nothing fires even if
        // field contents differ.
        if (last.version > viewData.version) {
            notifyAllWidgets(viewData)
            lastViewData = viewData
        } else if (last.version < viewData.version) {
            // The baseline is not assigned here, because updateData decides for itself whether to
            // advance lastViewData.
            this.updateData(last, viewData)
        }
    }

    /**
     * Invokes every registered callback with no per-field version check. It is used for the first
     * bind and for a version that went backwards. Callbacks fire in the order listed, country code
     * and mobile first.
     */
    private fun notifyAllWidgets(data: ProfessionalDetailsViewData) {
        firstSelectionCallback?.invoke(data.countryCodeOption)
        textInputCallback?.invoke(data.mobile)
        secondSelectionCallback?.invoke(data.qualification)
        firstAutoCompleteCallback?.invoke(data.collegeName)
        secondAutoCompleteCallback?.invoke(data.collegeNameOther)
        thirdSelectionCallback?.invoke(data.workingWithOption)
        fourthSelectionCallback?.invoke(data.workingAsOption)
        fifthSelectionCallback?.invoke(data.annualIncome)
        thirdAutoCompleteCallback?.invoke(data.business)
        fourthAutoCompleteCallback?.invoke(data.companyName)
        secondTextInputCallback?.invoke(data.heading)
        buttonCallback?.invoke(data.createProfileButton)
    }

    /**
     * Kotlin's infix or on Booleans does not short-circuit, so all twelve checks run and each
     * block gets its chance to fire. Rewriting this with || would stop at the first true result
     * and skip the remaining fields. The leading false does not change the result. Checks run from
     * qualification down to countryCodeOption and mobile, which is a different order from
     * notifyAllWidgets.
     */
    private fun updateData(last: ProfessionalDetailsViewData, current: ProfessionalDetailsViewData) {

        // This is the negation of the OR over all twelve results, so it is true only when every
        // notifyIfVersionChanged call returned false.
        val hasNothingChanged = !(false or
                VersionChangeTracker.notifyIfVersionChanged(last.qualification, current.qualification) {
            secondSelectionCallback?.invoke(current.qualification)
        } or
                VersionChangeTracker.notifyIfVersionChanged(last.collegeName, current.collegeName) {
            firstAutoCompleteCallback?.invoke(current.collegeName)
        } or
                VersionChangeTracker.notifyIfVersionChanged(last.collegeNameOther, current.collegeNameOther) {
            secondAutoCompleteCallback?.invoke(current.collegeNameOther)
        } or
                VersionChangeTracker.notifyIfVersionChanged(last.workingWithOption, current.workingWithOption) {
            thirdSelectionCallback?.invoke(current.workingWithOption)
        } or
                VersionChangeTracker.notifyIfVersionChanged(last.workingAsOption, current.workingAsOption) {
            fourthSelectionCallback?.invoke(current.workingAsOption)
        } or
                VersionChangeTracker.notifyIfVersionChanged(last.annualIncome, current.annualIncome) {
            fifthSelectionCallback?.invoke(current.annualIncome)
        } or
                VersionChangeTracker.notifyIfVersionChanged(last.business, current.business) {
            thirdAutoCompleteCallback?.invoke(current.business)
        } or
                VersionChangeTracker.notifyIfVersionChanged(last.companyName, current.companyName) {
            fourthAutoCompleteCallback?.invoke(current.companyName)
        } or
                VersionChangeTracker.notifyIfVersionChanged(last.heading, current.heading) {
            secondTextInputCallback?.invoke(current.heading)
        } or
                VersionChangeTracker.notifyIfVersionChanged(last.createProfileButton, current.createProfileButton) {
                    buttonCallback?.invoke(current.createProfileButton)
                } or
                VersionChangeTracker.notifyIfVersionChanged(last.countryCodeOption, current.countryCodeOption) {
                    firstSelectionCallback?.invoke(current.countryCodeOption)
                } or
                VersionChangeTracker.notifyIfVersionChanged(last.mobile, current.mobile) {
                    textInputCallback?.invoke(current.mobile)
                } )
        // true if all data hasn't changed
        if (hasNothingChanged) {
            // The baseline stays at the older model even though current carries a higher
            // whole-model version. For example, with last at 3 and current at 4, if all checks
            // return false, lastViewData stays at 3. Binding version 4 again then repeats this
            // same comparison against version 3.
            return
        }
        // remember the latest view data
        lastViewData = current
    }

    /**
     * The getters return the callback currently registered for that widget, or null when none is
     * set.
     */
    fun getFifthSelectionCallback(): ((SelectionWidgetData<Selection>) -> Unit)? {
        return fifthSelectionCallback
    }

    fun getThirdAutoCompleteCallback(): ((AutoCompleteSelectionWidgetData<String>) -> Unit)? {
        return thirdAutoCompleteCallback
    }

    fun getFirstAutoCompleteCallback(): ((AutoCompleteSelectionWidgetData<String>) -> Unit)? {
        return firstAutoCompleteCallback
    }

    fun getFourthAutoCompleteCallback(): ((AutoCompleteSelectionWidgetData<String>) -> Unit)? {
        return fourthAutoCompleteCallback
    }

    fun getFirstSelectionCallback(): ((SelectionWidgetData<Selection>) -> Unit)? {
        return firstSelectionCallback
    }

    fun getButtonCallback(): ((ButtonWidgetData) -> Unit)? {
        return buttonCallback
    }

    fun getSecondTextInputCallback(): ((TextInputWidgetData) -> Unit)? {
        return secondTextInputCallback
    }

    fun getTextInputCallback(): ((TextInputWidgetData) -> Unit)? {
        return textInputCallback
    }

    fun getSecondAutoCompleteCallback(): ((AutoCompleteSelectionWidgetData<String>) -> Unit)? {
        return secondAutoCompleteCallback
    }

    fun getSecondSelectionCallback(): ((SelectionWidgetData<Selection>) -> Unit)? {
        return secondSelectionCallback
    }

    fun getFourthSelectionCallback(): ((SelectionWidgetData<Selection>) -> Unit)? {
        return fourthSelectionCallback
    }

    fun getThirdSelectionCallback(): ((SelectionWidgetData<Selection>) -> Unit)? {
        return thirdSelectionCallback
    }

    /**
     * Each setter replaces the stored callback, and passing null stops notifications for that
     * widget. A newly set callback does not receive data already bound. It first fires on the next
     * full notify, or when updateData's check for its field runs the block.
     */
    fun setFifthSelectionCallback(fifthSelectionCallback: ((SelectionWidgetData<Selection>) -> Unit)?) {
        this.fifthSelectionCallback = fifthSelectionCallback
    }

    fun setThirdAutoCompleteCallback(thirdAutoCompleteCallback: ((AutoCompleteSelectionWidgetData<String>) -> Unit)?) {
        this.thirdAutoCompleteCallback = thirdAutoCompleteCallback
    }

    fun setFirstAutoCompleteCallback(firstAutoCompleteCallback: ((AutoCompleteSelectionWidgetData<String>) -> Unit)?) {
        this.firstAutoCompleteCallback = firstAutoCompleteCallback
    }

    fun setFourthAutoCompleteCallback(fourthAutoCompleteCallback: ((AutoCompleteSelectionWidgetData<String>) -> Unit)?) {
        this.fourthAutoCompleteCallback = fourthAutoCompleteCallback
    }

    fun setFirstSelectionCallback(firstSelectionCallback: ((SelectionWidgetData<Selection>) -> Unit)?) {
        this.firstSelectionCallback = firstSelectionCallback
    }

    fun setButtonCallback(buttonCallback: ((ButtonWidgetData) -> Unit)?) {
        this.buttonCallback = buttonCallback
    }

    fun setSecondTextInputCallback(secondTextInputCallback: ((TextInputWidgetData) -> Unit)?) {
        this.secondTextInputCallback = secondTextInputCallback
    }

    fun setTextInputCallback(textInputCallback: ((TextInputWidgetData) -> Unit)?) {
        this.textInputCallback = textInputCallback
    }

    fun setSecondAutoCompleteCallback(secondAutoCompleteCallback: ((AutoCompleteSelectionWidgetData<String>) -> Unit)?) {
        this.secondAutoCompleteCallback = secondAutoCompleteCallback
    }

    fun setSecondSelectionCallback(secondSelectionCallback: ((SelectionWidgetData<Selection>) -> Unit)?) {
        this.secondSelectionCallback = secondSelectionCallback
    }

    fun setFourthSelectionCallback(fourthSelectionCallback: ((SelectionWidgetData<Selection>) -> Unit)?) {
        this.fourthSelectionCallback = fourthSelectionCallback
    }

    fun setThirdSelectionCallback(thirdSelectionCallback: ((SelectionWidgetData<Selection>) -> Unit)?) {
        this.thirdSelectionCallback = thirdSelectionCallback
    }
}
