/*
 * Like ActivityLauncher.launch, but here the bundle has no default and must be passed.
 */
package launch

import android.content.Context
import android.os.Bundle

interface Launchable {
    fun Context.launch(
        launchWithAnimation: Boolean = false, launchInNewTask: Boolean = false,
        requestCode: Int = -1, bundle: Bundle
    )
}
