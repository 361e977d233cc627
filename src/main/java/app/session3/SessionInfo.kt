/*
 * Exposes the session's extras as a Bundle and the user profile model.
 */
package app.session3

import android.os.Bundle
import app.live.LiveViewModel

interface SessionInfo {
        fun getExtras(): Bundle

        fun getUserProfile(): LiveViewModel
}
