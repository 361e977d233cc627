/*
 * Declares how a Truecaller sign-in is started, with callers supplying callbacks for the popup,
 * the intro screen, tracking and the final result.
 */
package app.truecaller.login

import callerinfo.TrueCallerInfo
import com.zalvara.android.tracking.LoginFromHomescreenEvent

interface TrueCallerLogin {
    /**
        initiate truecaller.
    */
    suspend fun startTrueCallerLogin(
        initiateTrueCallerPopup: () -> Unit,
        afterTrueCallerLogin: (TrueCallerInfo?) -> Unit,
        showIntroPopup: () -> Unit,
        trackTrueCallerUi: (LoginFromHomescreenEvent) -> Unit
    )
}
