/*
 * Passes view data to up to six optional callbacks, five for selection widgets and one for a
 * continue button. The first bind dispatches every widget and stores the data as the baseline. A
 * later bind is ignored unless its version is higher. When it is higher, each widget is compared
 * with the baseline's copy, and only the widgets that the version tracker reports as changed are
 * dispatched again. The baseline is replaced only when at least one widget changed.
 */
package app.widgets.selection

import app.privacy.Selection2
import app.versioning.VersionChangeTracker
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import registration.redesign.events.VerificationViewData

class SelectionWidgetBinder : VersionChangeTracker<VerificationViewData>() {
    /**
     * Each callback stays null until set, and a null callback is skipped during dispatch.
     */
    private var onFirstSelection: ((SelectionWidgetData<Selection2>) -> Unit)? = null
    private var onSecondSelection: ((SelectionWidgetData<Selection2>) -> Unit)? = null
    private var onThirdSelection: ((SelectionWidgetData<Selection2>) -> Unit)? = null
    private var onFourthSelection: ((SelectionWidgetData<Selection2>) -> Unit)? = null
    private var onFifthSelection: ((SelectionWidgetData<Selection2>) -> Unit)? = null
    private var onButtonClick: ((ButtonWidgetData) -> Unit)? = null

    /**
     * Null until the first bind, and after that the data that later binds are compared against.
     */
    private var lastViewData: VerificationViewData? = null

    /**
     * A callback set after the first bind receives only later changed widgets, not the data
     * already dispatched.
     */
    fun setOnFirstSelection(onFirstSelection: ((SelectionWidgetData<Selection2>) -> Unit)?) {
        this.onFirstSelection = onFirstSelection
    }

    fun getOnFirstSelection(): ((SelectionWidgetData<Selection2>) -> Unit)? = onFirstSelection

    fun setOnSecondSelection(onSecondSelection: ((SelectionWidgetData<Selection2>) -> Unit)?) {
        this.onSecondSelection = onSecondSelection
    }

    fun getOnSecondSelection(): ((SelectionWidgetData<Selection2>) -> Unit)? = onSecondSelection

    fun setOnThirdSelection(onThirdSelection: ((SelectionWidgetData<Selection2>) -> Unit)?) {
        this.onThirdSelection = onThirdSelection
    }

    fun getOnThirdSelection(): ((SelectionWidgetData<Selection2>) -> Unit)? = onThirdSelection

    fun setOnFourthSelection(onFourthSelection: ((SelectionWidgetData<Selection2>) -> Unit)?) {
        this.onFourthSelection = onFourthSelection
    }

    fun getOnFourthSelection(): ((SelectionWidgetData<Selection2>) -> Unit)? = onFourthSelection


    fun setOnFifthSelection(onFifthSelection: ((SelectionWidgetData<Selection2>) -> Unit)?) {
        this.onFifthSelection = onFifthSelection
    }

    fun getOnFifthSelection(): ((SelectionWidgetData<Selection2>) -> Unit)? = onFifthSelection
    
    fun setOnButtonClick(onButtonClick: ((ButtonWidgetData) -> Unit)?) {
        this.onButtonClick = onButtonClick
    }

    fun getOnButtonClick(): ((ButtonWidgetData) -> Unit)? = onButtonClick

    /**
     * Calls every set callback in a fixed order: marital status, diet, height, children option,
     * number of children, then the continue button.
     */
    private fun dispatchAll(viewData: VerificationViewData) {
        onFirstSelection?.invoke(viewData.getMaritalStatus())
        onSecondSelection?.invoke(viewData.getDiet())
        onThirdSelection?.invoke(viewData.getHeight())
        onFourthSelection?.invoke(viewData.getChildrenOption())
        onFifthSelection?.invoke(viewData.getNumberOfChildren())
        onButtonClick?.invoke(viewData.getContinueButtonWidgetData())
    }

    override fun bind(viewData: VerificationViewData) {
        val last = lastViewData
        // With no baseline there is nothing to compare, so every widget is sent out.
        if (last == null) {
            dispatchAll(viewData)
            lastViewData = viewData
            return
        }

        // Only newer view data is applied
        if (last.version >= viewData.version) return

        // Collects the Boolean results of the six notifyIfVersionChanged calls.
        var hasChanged = false

        // Every widget is checked; only the changed ones are dispatched
        hasChanged = notifyIfVersionChanged(last.getMaritalStatus(), viewData.getMaritalStatus()) {
            getOnFirstSelection()?.invoke(viewData.getMaritalStatus())
        } || hasChanged

        // Putting hasChanged after || makes each notifyIfVersionChanged call run even when an
        // earlier one returned true. With hasChanged first, short-circuiting would skip the
        // remaining checks and their dispatches.
        hasChanged = notifyIfVersionChanged(last.getDiet(), viewData.getDiet()) {
            getOnSecondSelection()?.invoke(viewData.getDiet())
        } || hasChanged

        hasChanged = notifyIfVersionChanged(last.getHeight(), viewData.getHeight()) {
            getOnThirdSelection()?.invoke(viewData.getHeight())
        } || hasChanged

        hasChanged = notifyIfVersionChanged(last.getChildrenOption(), viewData.getChildrenOption()) {
            getOnFourthSelection()?.invoke(viewData.getChildrenOption())
        } || hasChanged

        hasChanged = notifyIfVersionChanged(last.getNumberOfChildren(), viewData.getNumberOfChildren()) {
            getOnFifthSelection()?.invoke(viewData.getNumberOfChildren())
        } || hasChanged

        // The button data goes through the same comparison, so a changed continue button
        // re-invokes the click callback as well.
        hasChanged = notifyIfVersionChanged(last.getContinueButtonWidgetData(), viewData.getContinueButtonWidgetData()) {
            getOnButtonClick()?.invoke(viewData.getContinueButtonWidgetData())
        } || hasChanged

        // Suppose the baseline is version 3 and version 5 arrives with only diet changed. The diet
        // callback runs and version 5 becomes the baseline. If nothing had changed, version 3
        // would stay, so a later version 4 would still pass the version check.
        if(hasChanged){
            lastViewData = viewData
        }

    }
}
