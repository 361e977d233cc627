/*
 * Supplies a default way to show a FenteRioTimerData, copying its hours, minutes and seconds
 * strings into three caller-chosen TextViews in that order.
 */
package app.fenterio.ui

import android.widget.TextView
import app.countdown2.FenteRioTimerData

interface FenteRioTimerView {
    fun bindTimerText(
        fenteRioTimerData: FenteRioTimerData,
        hoursText: TextView,
        minutesText: TextView,
        secondsText: TextView
    ) {
        hoursText.text = fenteRioTimerData.hours
        minutesText.text = fenteRioTimerData.minutes
        secondsText.text = fenteRioTimerData.seconds
    }
}
