package galderix

import android.content.Context
import android.os.Bundle

interface GaldeRixLauncher {
    /**
     * Starts GaldeRix from context; bundle is passed on as extras.
     */
    fun launch(context: Context, bundle: Bundle)
}
