/*
 * Binds a Page2_3ViewData snapshot to ten widget callbacks: five selections, four text inputs and
 * the create-profile button. It follows the same protocol as the qualification binder: setters
 * store nullable callbacks, and bindViewData compares the incoming version with lastViewData. A
 * first or lower-versioned snapshot re-sends every widget through notifyListeners. A higher
 * version routes each widget through the inherited notifyIfVersionChanged with a lambda for its
 * callback, and the stored snapshot moves forward only when one of those ten calls returns true.
 * An equal version is ignored.
 */
package registration.form.binders

import app.privacy.Selection
import app.registration.redesign.Page2_3ViewData
import app.versioning.VersionChangeTracker
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.SelectionWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData

class RegistrationFormBinder : VersionChangeTracker<Page2_3ViewData>() {

    /**
     * Reference snapshot for version comparisons, null before the first bind. It stays unchanged
     * on equal-version input and on newer input whose checks all return false.
     */
    private var lastViewData: Page2_3ViewData? = null

    /**
     * Full rebind order: country code, mobile, qualification, income, works-with label and option,
     * works-as label and option, heading, button. Any unset callback is skipped by ?.invoke.
     */
    private fun notifyListeners(viewData: Page2_3ViewData) {
        selectionOneListener?.invoke(viewData.countryCodeOption)
        textOneListener?.invoke(viewData.mobile)
        selectionTwoListener?.invoke(viewData.qualification)
        selectionThreeListener?.invoke(viewData.annualIncome)
        textTwoListener?.invoke(viewData.worksWithLabel)
        selectionFourListener?.invoke(viewData.workingWithOption)
        textThreeListener?.invoke(viewData.worksAsLabel)
        selectionFiveListener?.invoke(viewData.workingAsOption)
        textFourListener?.invoke(viewData.heading)
        buttonListener?.invoke(viewData.createProfileButton)
    }

    /**
     * The numbers in these names do not follow field order. selectionOne receives
     * countryCodeOption, selectionTwo qualification, selectionThree annualIncome, selectionFour
     * workingWithOption, selectionFive workingAsOption, textOne mobile, textTwo worksWithLabel,
     * textThree worksAsLabel and textFour heading.
     */
    private var selectionThreeListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? = null

    private var selectionOneListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? = null

    private var buttonListener: kotlin.Function1<ButtonWidgetData, kotlin.Unit>? = null

    private var textFourListener: kotlin.Function1<TextInputWidgetData, kotlin.Unit>? = null

    private var textOneListener: kotlin.Function1<TextInputWidgetData, kotlin.Unit>? = null

    private var selectionTwoListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? = null

    private var selectionFiveListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? = null

    private var selectionFourListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? = null

    private var textThreeListener: kotlin.Function1<TextInputWidgetData, kotlin.Unit>? = null

    private var textTwoListener: kotlin.Function1<TextInputWidgetData, kotlin.Unit>? = null

    public fun getSelectionThreeListener(): kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? = selectionThreeListener

    public fun getSelectionOneListener(): kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? = selectionOneListener

    public fun getButtonListener(): kotlin.Function1<ButtonWidgetData, kotlin.Unit>? = buttonListener

    public fun getTextFourListener(): kotlin.Function1<TextInputWidgetData, kotlin.Unit>? = textFourListener

    public fun getTextOneListener(): kotlin.Function1<TextInputWidgetData, kotlin.Unit>? = textOneListener

    public fun getSelectionTwoListener(): kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? = selectionTwoListener

    public fun getSelectionFiveListener(): kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? =
        selectionFiveListener

    public fun getSelectionFourListener(): kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>? =
        selectionFourListener

    public fun getTextThreeListener(): kotlin.Function1<TextInputWidgetData, kotlin.Unit>? = textThreeListener

    public fun getTextTwoListener(): kotlin.Function1<TextInputWidgetData, kotlin.Unit>? = textTwoListener

    // First or older data rebinds every widget; newer data notifies only the widgets whose version changed.
    fun bindViewData(viewData: Page2_3ViewData) {
        when {
            // Example: with no stored snapshot, version 1 re-sends all ten widgets and becomes the
            // reference.
            lastViewData == null -> {
                notifyListeners(viewData)
                lastViewData = viewData
                return
            }

            // Example: stored 9 and incoming 8 give a full rebind, and 8 is stored. Equal versions
            // fall through every branch and change nothing.
            lastViewData != null && lastViewData!!.version > viewData.version -> {
                notifyListeners(viewData)
                lastViewData = viewData
                return
            }

            // Example: stored 8 and incoming 9 land here, and each of the ten widgets is compared
            // on its own between the two snapshots.
            lastViewData != null && lastViewData!!.version < viewData.version -> {
                val previousViewData = lastViewData


                // This path visits widgets in a different order from notifyListeners, starting
                // with qualification and ending with country code, heading and mobile. Callbacks
                // may therefore fire in a different sequence than on a full rebind.
                val flag1 =
                    notifyIfVersionChanged(previousViewData!!.qualification, viewData.qualification, { selectionTwoListener?.invoke(viewData.qualification) })
                val flag2 = notifyIfVersionChanged(previousViewData.worksWithLabel, viewData.worksWithLabel, { textTwoListener?.invoke(viewData.worksWithLabel) })
                val flag3 =
                    notifyIfVersionChanged(previousViewData.workingWithOption, viewData.workingWithOption, { selectionFourListener?.invoke(viewData.workingWithOption) })
                val flag4 = notifyIfVersionChanged(previousViewData.worksAsLabel, viewData.worksAsLabel, { textThreeListener?.invoke(viewData.worksAsLabel) })
                val flag5 =
                    notifyIfVersionChanged(previousViewData.workingAsOption, viewData.workingAsOption, { selectionFiveListener?.invoke(viewData.workingAsOption) })
                val flag6 =
                    notifyIfVersionChanged(previousViewData.annualIncome, viewData.annualIncome, { selectionThreeListener?.invoke(viewData.annualIncome) })
                val flag7 =
                    notifyIfVersionChanged(previousViewData.createProfileButton, viewData.createProfileButton, { buttonListener?.invoke(viewData.createProfileButton) })
                val flag8 =
                    notifyIfVersionChanged(previousViewData.countryCodeOption, viewData.countryCodeOption, { selectionOneListener?.invoke(viewData.countryCodeOption) })
                val flag9 = notifyIfVersionChanged(previousViewData.heading, viewData.heading, { textFourListener?.invoke(viewData.heading) })
                val flag10 = notifyIfVersionChanged(previousViewData.mobile, viewData.mobile, { textOneListener?.invoke(viewData.mobile) })

                // All ten flags are computed before this OR, so every widget is checked. Moving a
                // call into the condition would let || skip the widgets after the first true. When
                // all are false, the older snapshot stays as the reference.
                if (flag1 || flag2 || flag3 || flag4 || flag5 || flag6 || flag7 || flag8 || flag9 || flag10) {
                    lastViewData = viewData
                }

            }

        }
    }

    /**
     * Setters take effect from the next bindViewData call; assigning a callback does not replay
     * the current snapshot to it.
     */
    public fun setSelectionThreeListener(selectionThreeListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>?) {
        this.selectionThreeListener = selectionThreeListener
    }

    public fun setSelectionOneListener(selectionOneListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>?) {
        this.selectionOneListener = selectionOneListener
    }

    public fun setButtonListener(buttonListener: kotlin.Function1<ButtonWidgetData, kotlin.Unit>?) {
        this.buttonListener = buttonListener
    }

    public fun setTextFourListener(textFourListener: kotlin.Function1<TextInputWidgetData, kotlin.Unit>?) {
        this.textFourListener = textFourListener
    }

    public fun setTextOneListener(textOneListener: kotlin.Function1<TextInputWidgetData, kotlin.Unit>?) {
        this.textOneListener = textOneListener
    }

    public fun setSelectionTwoListener(selectionTwoListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>?) {
        this.selectionTwoListener = selectionTwoListener
    }

    public fun setSelectionFiveListener(selectionFiveListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>?) {
        this.selectionFiveListener = selectionFiveListener
    }

    public fun setSelectionFourListener(selectionFourListener: kotlin.Function1<SelectionWidgetData<Selection>, kotlin.Unit>?) {
        this.selectionFourListener = selectionFourListener
    }

    public fun setTextThreeListener(textThreeListener: kotlin.Function1<TextInputWidgetData, kotlin.Unit>?) {
        this.textThreeListener = textThreeListener
    }

    /**
     * Passing null here, as with every setter, clears the callback, so worksWithLabel updates are
     * dropped until a new one is set.
     */
    public fun setTextTwoListener(textTwoListener: kotlin.Function1<TextInputWidgetData, kotlin.Unit>?) {
        this.textTwoListener = textTwoListener
    }
}
