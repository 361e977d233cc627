package accountsettings

import android.content.Context
import android.content.Intent

/**
 * Makes the intent of the account settings screen that deep links open (FragmentNavigator and DeepLinkRouter add
 * isDeepLinking, entryFrom); a link to the screen by name (ScreenNameMapping.Settings) asks for its class. No file
 * names that screen: AccountSettingsActivity's companion is the one implementation.
 */
interface AccountSettingsIntentHandler {
    fun createIntent(context: Context): Intent

    fun activityClass(): Class<*>
}
