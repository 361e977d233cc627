/*
 * Callback for a session request, carrying the Teldetra, form response, Mode, member display name,
 * config and a nullable display picture URL.
 */
package teldetra.events

import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.chat.SessionAction.SessionRequestAction.Mode
import com.zaltedor.data.config.model.ConfigData
import unnamed.UserFormResponse

interface SessionRequestListener {
    fun onSessionRequested(
        teldetra: Teldetra,
        data: UserFormResponse,
        mode: Mode,
        memberDisplayName: String,
        configData: ConfigData,
        memberDisplayPicUrl: String?
    )
}
