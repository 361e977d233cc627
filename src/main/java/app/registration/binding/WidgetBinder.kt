/*
 * Forwards the widgets of versioned about-me view data to optional listeners. bind keeps the last
 * accepted data. The first call, or data with a lower version, sends every widget to its listener.
 * A higher version passes each old and new widget pair to notifyIfVersionChanged together with its
 * listener call, and an equal version is ignored.
 */
package app.registration.binding

import app.registration.page2x32.AboutMeViewData
import app.versioning.VersionChangeTracker
import com.zalvara.kmm.members.registration.presentation.models.widgets.BooleanWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.ButtonWidgetData
import com.zalvara.kmm.members.registration.presentation.models.widgets.TextInputWidgetData

/**
 * Passes the widgets of bound view data to the registered listeners, only notifying
 * the listeners whose widget changed when a newer version arrives.
 */
class WidgetBinder: VersionChangeTracker<AboutMeViewData>() {
    /**
     * Last accepted data. It is null until the first bind, which therefore notifies every
     * listener.
     */
    private var boundViewData: AboutMeViewData? = null

    /**
     * Listeners are optional and are skipped while null. One assigned after a bind gets nothing
     * until the next bind.
     */
    var firstTextListener: ((TextInputWidgetData) -> Unit)? = null
    var firstToggleListener: ((BooleanWidgetData) -> Unit)? = null
    var secondToggleListener: ((BooleanWidgetData) -> Unit)? = null
    var buttonListener: ((ButtonWidgetData) -> Unit)? = null
    var secondTextListener: ((TextInputWidgetData) -> Unit)? = null

    private fun notifyAllListeners(viewData: AboutMeViewData) {
        firstTextListener?.invoke(viewData.about)
        firstToggleListener?.invoke(viewData.affiliate)
        secondToggleListener?.invoke(viewData.affiliateTooltip)
        buttonListener?.invoke(viewData.continueButton)
        // heading goes to the second text listener and affiliateTooltip goes to the second toggle
        // listener.
        secondTextListener?.invoke(viewData.heading)
    }

    fun bind(viewData: AboutMeViewData) {
        if (this.boundViewData == null) {
            // Notify all and set the value
            notifyAllListeners(viewData)
            this.boundViewData = viewData
            return
        }
        // For example, with version 5 stored and version 3 arriving, every listener gets the
        // version 3 widgets and version 3 is stored.
        if (this.boundViewData != null && this.boundViewData!!.version > viewData.version) {
            // version went back, so every listener gets the new data
            notifyAllListeners(viewData)
            this.boundViewData = viewData
            return
        }
        if (boundViewData != null) {
            if (boundViewData!!.version >= viewData.version) {
                // same version, nothing to update
                return
            }
            // Uses `or` rather than `||` so that all five comparisons run even after one has
            // returned true.
            var somethingChanged = false
            // version has changed
            somethingChanged = somethingChanged or notifyIfVersionChanged(boundViewData!!.about, viewData.about) { firstTextListener?.invoke(viewData.about) }
            somethingChanged = somethingChanged or notifyIfVersionChanged(boundViewData!!.affiliate, viewData.affiliate) { firstToggleListener?.invoke(viewData.affiliate) }
            somethingChanged = somethingChanged or notifyIfVersionChanged(boundViewData!!.affiliateTooltip, viewData.affiliateTooltip) { secondToggleListener?.invoke(viewData.affiliateTooltip) }
            somethingChanged = somethingChanged or notifyIfVersionChanged(boundViewData!!.continueButton, viewData.continueButton) { buttonListener?.invoke(viewData.continueButton) }
            somethingChanged = somethingChanged or notifyIfVersionChanged(boundViewData!!.heading, viewData.heading) { secondTextListener?.invoke(viewData.heading) }

            // The stored data is replaced only if some widget changed. If version 2 is stored and
            // version 3 arrives with no widget change, version 2 stays, so a later version 3 is
            // compared against version 2 again.
            if (somethingChanged) {
                boundViewData = viewData
            }
        }
    }

}
