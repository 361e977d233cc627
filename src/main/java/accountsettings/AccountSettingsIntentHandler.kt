package accountsettings

import android.content.Context
import android.content.Intent

/** Makes the intent of the account settings screen that deep links open (FragmentNavigator adds isDeepLinking, entryFrom). No file names that screen. */
interface AccountSettingsIntentHandler {
    fun createIntent(context: Context): Intent
}
