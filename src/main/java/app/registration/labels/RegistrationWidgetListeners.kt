/*
 * Holds up to eleven optional listeners, one per widget field of RegistrationViewData, and pushes
 * view data to them. The first updateViewData call hands every field to its listener with no
 * checks and stores that data as the baseline. Later calls are dropped unless their version is
 * strictly higher. Each widget is then passed through the inherited notifyIfVersionChanged, and
 * the baseline is replaced only if at least one of those calls returns true. Listeners can be set,
 * replaced or cleared at any time through the setters.
 */
package app.registration.labels

import app.privacy.Selection
import app.registration.page2x1.RegistrationViewData
import app.versioning.VersionChangeTracker
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.MultiSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData

/**
 * VersionChangeTracker supplies notifyIfVersionChanged, whose Boolean result decides whether
 * lastViewData is replaced.
 */
class RegistrationWidgetListeners :
    VersionChangeTracker<RegistrationViewData>() {
    /**
     * Each slot is independent and may be null; a null slot skips its widget during dispatch and
     * comparison.
     */
    private var firstSelectionListener: (
        (SelectionWidgetData<Selection>) -> Unit
    )? = null
    private var secondSelectionListener: (
        (SelectionWidgetData<Selection>) -> Unit
    )? = null
    private var thirdSelectionListener: (
        (SelectionWidgetData<Selection>) -> Unit
    )? = null
    private var fourthSelectionListener: (
        (SelectionWidgetData<Selection>) -> Unit
    )? = null
    private var fifthSelectionListener: (
        (SelectionWidgetData<Selection>) -> Unit
    )? = null
    /**
     * Receives casteNoBar, the only Boolean widget in the view data.
     */
    private var booleanListener: ((BooleanWidgetData) -> Unit)? = null
    private var sixthSelectionListener: (
        (SelectionWidgetData<Selection>) -> Unit
    )? = null
    /**
     * Receives grewUpIn, the only multi-selection widget.
     */
    private var multiSelectionListener: (
        (MultiSelectionWidgetData<Selection>) -> Unit
    )? = null
    private var seventhSelectionListener: (
        (SelectionWidgetData<Selection>) -> Unit
    )? = null
    private var textInputListener: ((TextInputWidgetData) -> Unit)? = null
    private var buttonListener: ((ButtonWidgetData) -> Unit)? = null

    /**
     * Baseline for comparisons. It is null until the first updateViewData call, and later it is
     * replaced only by data with a higher version that reported at least one changed widget.
     */
    private var lastViewData: RegistrationViewData? = null

    /**
     * Callers should send each new snapshot here. Delivery depends on version order and on the
     * stored baseline, not on call order alone.
     */
    fun updateViewData(viewData: RegistrationViewData) {
        val currentData = lastViewData
        // The first call has no baseline, so the version is not checked and every non-null
        // listener fires. The data is stored only after dispatch.
        if (currentData == null) {
            dispatchToListeners(viewData)
            lastViewData = viewData
            return
        }

        // Equal or older versions are ignored. For example, with stored version 5, incoming
        // version 5 or 4 returns here and no listener fires.
        if (currentData.version >= viewData.version) {
            return
        }

        // Every widget is compared; the new data is kept only if at least one changed
        var updated = false

        // The call comes before `|| updated` so it runs for every widget. Writing `updated ||
        // notify...` would short-circuit and skip all later widgets once one had changed. The
        // lambda looks up the listener through its getter only when it is invoked, so it uses
        // whatever listener is set at that moment.
        updated = notifyIfVersionChanged(
            currentData.let { it.state },
            viewData.let { it.state },
            { getFirstSelectionListener()?.invoke(viewData.state) }
        ) || updated

        updated = notifyIfVersionChanged(
            currentData.let { it.city },
            viewData.let { it.city },
            { getSecondSelectionListener()?.invoke(viewData.city) }
        ) || updated

        updated = notifyIfVersionChanged(
            currentData.let { it.district },
            viewData.let { it.district },
            { getThirdSelectionListener()?.invoke(viewData.district) }
        ) || updated

        updated = notifyIfVersionChanged(
            currentData.let { it.livingSince },
            viewData.let { it.livingSince },
            { getFourthSelectionListener()?.invoke(viewData.livingSince) }
        ) || updated

        updated = notifyIfVersionChanged(
            currentData.let { it.ethnicity },
            viewData.let { it.ethnicity },
            { getFifthSelectionListener()?.invoke(viewData.ethnicity) }
        ) || updated

        updated = notifyIfVersionChanged(
            currentData.let { it.casteNoBar },
            viewData.let { it.casteNoBar },
            { getBooleanListener()?.invoke(viewData.casteNoBar) }
        ) || updated

        updated = notifyIfVersionChanged(
            currentData.let { it.residencyStatus },
            viewData.let { it.residencyStatus },
            { getSixthSelectionListener()?.invoke(viewData.residencyStatus) }
        ) || updated

        updated = notifyIfVersionChanged(
            currentData.let { it.grewUpIn },
            viewData.let { it.grewUpIn },
            { getMultiSelectionListener()?.invoke(viewData.grewUpIn) }
        ) || updated

        updated = notifyIfVersionChanged(
            currentData.let { it.subCommunity },
            viewData.let { it.subCommunity },
            { getSeventhSelectionListener()?.invoke(viewData.subCommunity) }
        ) || updated

        updated = notifyIfVersionChanged(
            currentData.let { it.heading },
            viewData.let { it.heading },
            { getTextInputListener()?.invoke(viewData.heading) }
        ) || updated

        // The last comparison; the result of all eleven calls is now known.
        updated = notifyIfVersionChanged(
            currentData.let { it.continueButton },
            viewData.let { it.continueButton },
            { getButtonListener()?.invoke(viewData.continueButton) }
        ) || updated

        // If no widget reports a change, the old baseline stays. For example, with stored version
        // 5, an unchanged version 6 is dropped, and a later version 7 is compared against version
        // 5, not version 6.
        if (updated) {
            lastViewData = viewData
        }
    }

    /**
     * Reads the fields directly in a fixed order that matches the comparison order in
     * updateViewData. There is no version or change check here.
     */
    private fun dispatchToListeners(viewData: RegistrationViewData) {
        firstSelectionListener?.invoke(viewData.state)
        secondSelectionListener?.invoke(viewData.city)
        thirdSelectionListener?.invoke(viewData.district)
        fourthSelectionListener?.invoke(viewData.livingSince)
        fifthSelectionListener?.invoke(viewData.ethnicity)
        booleanListener?.invoke(viewData.casteNoBar)
        sixthSelectionListener?.invoke(viewData.residencyStatus)
        multiSelectionListener?.invoke(viewData.grewUpIn)
        seventhSelectionListener?.invoke(viewData.subCommunity)
        textInputListener?.invoke(viewData.heading)
        buttonListener?.invoke(viewData.continueButton)
    }

    /**
     * Each setter overwrites the slot, so only one listener per widget exists. Passing null
     * removes it, and later updates skip that widget.
     */
    fun setFirstSelectionListener(
        listener: ((SelectionWidgetData<Selection>) -> Unit)?
    ) {
        firstSelectionListener = listener
    }

    /**
     * The getters are what the comparison lambdas in updateViewData call.
     */
    fun getFirstSelectionListener(
    ): ((SelectionWidgetData<Selection>) -> Unit)? {
        return firstSelectionListener
    }

    fun setSecondSelectionListener(
        listener: ((SelectionWidgetData<Selection>) -> Unit)?
    ) {
        secondSelectionListener = listener
    }

    fun setThirdSelectionListener(
        listener: ((SelectionWidgetData<Selection>) -> Unit)?
    ) {
        thirdSelectionListener = listener
    }

    fun setFourthSelectionListener(
        listener: ((SelectionWidgetData<Selection>) -> Unit)?
    ) {
        fourthSelectionListener = listener
    }

    fun setFifthSelectionListener(
        listener: ((SelectionWidgetData<Selection>) -> Unit)?
    ) {
        fifthSelectionListener = listener
    }

    fun setBooleanListener(listener: ((BooleanWidgetData) -> Unit)?) {
        booleanListener = listener
    }

    fun setSixthSelectionListener(
        listener: ((SelectionWidgetData<Selection>) -> Unit)?
    ) {
        sixthSelectionListener = listener
    }

    fun setMultiSelectionListener(
        listener: ((MultiSelectionWidgetData<Selection>) -> Unit)?
    ) {
        multiSelectionListener = listener
    }

    fun setSeventhSelectionListener(
        listener: ((SelectionWidgetData<Selection>) -> Unit)?
    ) {
        seventhSelectionListener = listener
    }

    fun setTextInputListener(listener: ((TextInputWidgetData) -> Unit)?) {
        textInputListener = listener
    }

    fun setButtonListener(listener: ((ButtonWidgetData) -> Unit)?) {
        buttonListener = listener
    }

    /**
     * Getters return the current slot value, which may be null.
     */
    fun getBooleanListener(): ((BooleanWidgetData) -> Unit)? = booleanListener
    fun getButtonListener(): ((ButtonWidgetData) -> Unit)? = buttonListener
    fun getFifthSelectionListener(): ((SelectionWidgetData<Selection>) -> Unit)? = fifthSelectionListener
    fun getFourthSelectionListener(): ((SelectionWidgetData<Selection>) -> Unit)? = fourthSelectionListener
    fun getMultiSelectionListener(): ((MultiSelectionWidgetData<Selection>) -> Unit)? = multiSelectionListener
    fun getSecondSelectionListener(): ((SelectionWidgetData<Selection>) -> Unit)? = secondSelectionListener
    fun getSeventhSelectionListener(): ((SelectionWidgetData<Selection>) -> Unit)? = seventhSelectionListener
    fun getSixthSelectionListener(): ((SelectionWidgetData<Selection>) -> Unit)? = sixthSelectionListener
    fun getTextInputListener(): ((TextInputWidgetData) -> Unit)? = textInputListener
    fun getThirdSelectionListener(): ((SelectionWidgetData<Selection>) -> Unit)? = thirdSelectionListener
}
