/*
 * Combines the action listener and the pin, decline, block, file data, report misuse, refresh,
 * remove and expand interfaces into one view contract. It adds start, stop, cancel and retry
 * lifecycle calls.
 */
package profile.option

import app.engagement.state.FileDataHandler
import app.engagement.state.ReportMisuseListener
import engagement.callToAction.state.Blockable2
import engagement.callToAction.state.Declinable
import engagement.callToAction.state.Expandable
import engagement.callToAction.state.Pinnable
import engagement.callToAction.state.Refreshable
import engagement.callToAction.state.Removable
import engagement.callToAction.state.ZActionListener

interface ProfileActionView : ZActionListener, Pinnable, Declinable, Blockable2, FileDataHandler,
    ReportMisuseListener, Refreshable, Removable, Expandable {
    fun onStart()
    fun onStop()
    fun cancel()
    fun onRetry()
}
