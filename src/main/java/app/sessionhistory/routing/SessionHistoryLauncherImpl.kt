/*
 * Starts SessionHistoryActivity with the launcher params passed as an extra.
 */
package app.sessionhistory.routing

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import com.zaltedor.routes.session_history.SessionHistoryLauncher
import com.zaltedor.session_history.activity.session_history.SessionHistoryActivity

internal class SessionHistoryLauncherImpl: SessionHistoryLauncher {
    /**
     * Declared as a Context extension, so it can only be called with a Context receiver.
     */
    override fun Context.launch(params: SessionHistoryLauncher.Params) {
        val intent = Intent(this, SessionHistoryActivity::class.java)
        // bundleOf stores params under the key "params" and throws if the type isn't one a Bundle
        // can hold.
        val bundle = bundleOf("params" to params)
        intent.putExtras(bundle)
        startActivity(intent)
    }
}
