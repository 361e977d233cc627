package com.zaltedor.routes.session_history

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Opens the history of the member's sessions with teldetras.
 */
interface SessionHistoryLauncher {

    fun Context.launch(params: Params)

    /** The history screen is opened with nothing to choose: its callers pass no values. */
    @Parcelize
    class Params : Parcelable
}
