/*
 * Combines the settings injector, the gallery, screen-visitor and permission-layer callbacks, and
 * the account-deletion injection points into one component contract. Any implementation must
 * therefore supply every inherited method as well as the four injection methods declared here.
 * Each of those four takes an existing instance, a worker, fragment or activity, whose
 * dependencies are filled in after it is created.
 */
package settings

import app.di4.EmptyMarker
import app.gallery.GalleryCallback
import accountdelete.AccountDeleteComponent
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment
import com.zalvara.android.feature.account_settings.presentation.noticationSettings.NotificationServiceWorker
import com.zalvara.android.feature.setting.SettingsAlertsFragment
import com.zalvara.android.feature.setting.auto_subscription.FenvoVoSettingsActivity
import rensato.di.RensaToScreenVisitor
import notificationpermission.di.PermissionLayerCallbacks
import settings.injection.SettingsInjector

interface SettingsComponent:
    EmptyMarker,
    SettingsInjector,
    GalleryCallback ,
    RensaToScreenVisitor,
    PermissionLayerCallbacks ,
    AccountDeleteComponent
{
    fun injectNotificationWorker(worker: NotificationServiceWorker)

    fun injectAccountSettingsFragment(fragment: AccountSettingsFragment)

    fun injectFenvoVoSettings(fenvoVoSettingsActivity: FenvoVoSettingsActivity)

    fun injectSettingsAlertsFragment(settingsFragment: SettingsAlertsFragment)
}
