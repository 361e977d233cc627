/*
 * Pushes a QualificationViewData snapshot out to up to five widget callbacks: the qualification
 * selection, two college-name auto-completes, the heading text and the continue button. Callers
 * register callbacks through the setters and then feed snapshots to bindViewData, which compares
 * each snapshot's version with the one kept in lastViewData. A first snapshot, or one with a lower
 * version, re-sends every widget. A higher version hands each widget to the inherited
 * notifyIfVersionChanged together with a lambda that calls its callback. An equal version does
 * nothing.
 */
package registration.form.binders

import app.privacy.Selection
import app.registration.page2x3.QualificationViewData
import app.versioning.VersionChangeTracker
import com.zalvara.kmm.members.registration.presentation.models.widgets.AutoCompleteSelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData

class AutoCompleteFormBinder : VersionChangeTracker<QualificationViewData>() {

    /**
     * Snapshot that later bindViewData calls compare against. It is null until the first bind. On
     * the newer-version path it is replaced only when at least one notifyIfVersionChanged call
     * returns true.
     */
    private var lastViewData: QualificationViewData? = null

    /**
     * Full rebind used for the first snapshot and for older ones. Unset callbacks are skipped, and
     * the rest fire in the fixed order selection, the two auto-completes, heading, button.
     */
    private fun notifyListeners(viewData: QualificationViewData) {
        selectionOneListener?.invoke(viewData.qualification)
        autoCompleteOneListener?.invoke(viewData.collegeName)
        autoCompleteTwoListener?.invoke(viewData.collegeNameOther)
        textListener?.invoke(viewData.heading)
        buttonListener?.invoke(viewData.continueBtn)
    }

    /**
     * Callback for the qualification selection. While it is null, updates for that widget are
     * dropped by the ?.invoke calls.
     */
    private var selectionOneListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? = null

    private var autoCompleteOneListener: kotlin.Function1<AutoCompleteSelectionWidgetData<String>, kotlin.Unit>? = null

    private var autoCompleteTwoListener: kotlin.Function1<AutoCompleteSelectionWidgetData<String>, kotlin.Unit>? = null

    private var textListener: kotlin.Function1<TextInputWidgetData, kotlin.Unit>? = null

    private var buttonListener: kotlin.Function1<ButtonWidgetData, kotlin.Unit>? = null

    public fun getAutoCompleteOneListener(): kotlin.Function1<AutoCompleteSelectionWidgetData<String>, kotlin.Unit>? = autoCompleteOneListener

    public fun getButtonListener(): kotlin.Function1<ButtonWidgetData, kotlin.Unit>? = buttonListener

    public fun getTextListener(): kotlin.Function1<TextInputWidgetData, kotlin.Unit>? = textListener

    public fun getAutoCompleteTwoListener(): kotlin.Function1<AutoCompleteSelectionWidgetData<String>, kotlin.Unit>? = autoCompleteTwoListener

    public fun getSelectionOneListener(): kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? = selectionOneListener

    // First or older data rebinds every widget; newer data notifies only the widgets whose version changed.
    fun bindViewData(viewData: QualificationViewData) {
        when {
            // Example: with no stored snapshot, a version 4 snapshot fires every set callback and
            // is then stored.
            lastViewData == null -> {
                notifyListeners(viewData)
                lastViewData = viewData
                return
            }

            // Example: stored version 7 and incoming 5 give a full rebind, and 5 becomes the
            // stored snapshot, so a later 6 takes the newer path. Equal versions match no branch
            // and are ignored.
            lastViewData != null && lastViewData!!.version > viewData.version -> {
                notifyListeners(viewData)
                lastViewData = viewData
                return
            }

            // Example: stored 5 and incoming 7 land here, and each widget is compared separately
            // between the two snapshots.
            lastViewData != null && lastViewData!!.version < viewData.version -> {
                val previousViewData = lastViewData


                // Each result is held in its own val before the OR below, so all five checks run.
                // Folding the calls into one || expression would stop at the first true and skip
                // the remaining widgets.
                val flag1 = notifyIfVersionChanged(
                    previousViewData!!.qualification,
                    viewData.qualification,
                    { selectionOneListener?.invoke(viewData.qualification) }
                )


                val flag2 = notifyIfVersionChanged(previousViewData.collegeName, viewData.collegeName, { autoCompleteOneListener?.invoke(viewData.collegeName) })
                val flag3 =
                    notifyIfVersionChanged(previousViewData.collegeNameOther, viewData.collegeNameOther, { autoCompleteTwoListener?.invoke(viewData.collegeNameOther) })
                val flag4 = notifyIfVersionChanged(previousViewData.heading, viewData.heading, { textListener?.invoke(viewData.heading) })
                val flag5 = notifyIfVersionChanged(previousViewData.continueBtn, viewData.continueBtn, { buttonListener?.invoke(viewData.continueBtn) })

                // If every check returns false, lastViewData keeps the older snapshot, so the next
                // newer snapshot is still compared against it.
                if (flag1 || flag2 || flag3 || flag4 || flag5) {
                    lastViewData = viewData
                }
            }
        }
    }

    /**
     * Replacing or clearing a callback takes effect from the next bindViewData call; nothing is
     * re-sent on assignment.
     */
    public fun setAutoCompleteOneListener(autoCompleteOneListener: kotlin.Function1<AutoCompleteSelectionWidgetData<String>, kotlin.Unit>?) {
        this.autoCompleteOneListener = autoCompleteOneListener
    }

    public fun setButtonListener(buttonListener: kotlin.Function1<ButtonWidgetData, kotlin.Unit>?) {
        this.buttonListener = buttonListener
    }

    public fun setTextListener(textListener: kotlin.Function1<TextInputWidgetData, kotlin.Unit>?) {
        this.textListener = textListener
    }

    public fun setAutoCompleteTwoListener(autoCompleteTwoListener: kotlin.Function1<AutoCompleteSelectionWidgetData<String>, kotlin.Unit>?) {
        this.autoCompleteTwoListener = autoCompleteTwoListener
    }

    public fun setSelectionOneListener(selectionOneListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>?) {
        this.selectionOneListener = selectionOneListener
    }
}
