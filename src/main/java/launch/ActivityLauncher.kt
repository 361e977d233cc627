/*
 * Contract for starting a screen from any Context, or for only building its Intent.
 */
package launch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf

interface ActivityLauncher {
    fun Context.launch(
        launchWithAnimation: Boolean = false, launchInNewTask: Boolean = false,
        requestCode: Int = -1, bundle: Bundle = bundleOf(),
    )

    /**
     * Builds the Intent without starting it; unlike launch, it takes no bundle.
     */
    fun getIntent(
        context: Context, launchWithAnimation: Boolean = false, launchInNewTask: Boolean = false,
        requestCode: Int = -1
    ):Intent
}
