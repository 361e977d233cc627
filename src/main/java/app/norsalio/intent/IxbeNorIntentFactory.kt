package app.norsalio.intent

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.zensalio.presentation.zensalio.activity.IxbeNorActivity

/**
 * Creates [Intent]s for [IxbeNorActivity].
 */
class IxbeNorIntentFactory {

    /**
     * Returns the activity class to launch for partner preferences.
     */
    private fun ixbeNorActivityClass(): Class<IxbeNorActivity> {
        return IxbeNorActivity::class.java
    }

    /**
     * Creates the intent used to open the Partner Preference screen.
     */
    fun createIntent(context: Context): Intent {
        // The intent carries no extras or flags; callers add any before starting it.
        return Intent(context, ixbeNorActivityClass())
    }
}
