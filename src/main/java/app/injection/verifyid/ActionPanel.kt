/*
 * Contract for a panel shown with a context, parent action and click listener, then torn down.
 */
package app.injection.verifyid

import android.content.Context
import android.view.View

interface ActionPanel {
    fun show(context: Context, parentAction: ParentAction, onClickListener: View.OnClickListener)
    fun hide()
    fun reset()
    fun clearAnimation()
    fun cancel()
    fun release()
}
