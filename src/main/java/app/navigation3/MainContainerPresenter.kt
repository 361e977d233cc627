/*
 * Declares the contract for the main screen's presenter. It doubles as the view contract, a
 * meet-ribbon visibility listener and a click listener, and takes Android activity lifecycle,
 * result, permission and intent callbacks.
 */
package app.navigation3

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalvara.android.feature.chat.meet.ui.OnMeetRibbonVisibilityChangeListener

interface MainContainerPresenter : MainContainerView, OnMeetRibbonVisibilityChangeListener, View.OnClickListener {
    fun setUp()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun onResume()
    fun onDestroy()
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray)
    fun onNewIntent(intent: Intent?)
    fun onActivityReenter(resultCode: Int, data: Intent)
    fun onCreate(savedInstanceState: Bundle?)
    fun onStart()
    fun onPause()
    fun onWindowFocusChanged(hasFocus: Boolean)
    /**
     * Handles retry taps with the tapped view, apart from the onClick inherited from
     * View.OnClickListener.
     */
    fun onRetryClick(v: View)
}
