/*
 * Handles actions from the notification permission layer; its only action, a confirmation, runs in
 * viewModelScope on the network dispatcher, so the work is cancelled along with the view model. It
 * stores false through setNewContextualLayerNotificationPermissionShown, then reads the member
 * login and passes it to the use case that marks the layer shown.
 */
package notificationpermission

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.memberLogin
import com.zalvara.android.feature.notification_permission.repo.MarkPermissionLayerShownUseCase
import com.zalvara.android.utils.AppCoroutineDispatchers
import kotlinx.coroutines.launch

class NotificationPermissionViewModel(
    private val markPermissionLayerShown : MarkPermissionLayerShownUseCase,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val iPreferenceHelper: IPreferenceHelper
) : BaseViewModel<PermissionIntent, PermissionEffect>() {

    /**
     * Adding a PermissionAction subtype needs its own branch here before it does anything.
     */
    fun handleAction(action: PermissionAction) {
        when (action) {
            PermissionAction.ConfirmAction -> {
                viewModelScope.launch(appCoroutineDispatchers.networkIO) {
                    iPreferenceHelper.setNewContextualLayerNotificationPermissionShown(false)
                    val memberlogin = iPreferenceHelper.memberLogin
                    markPermissionLayerShown.markPermissionLayerShown(memberlogin)
                }
            }
        }
    }
}
