package teldetra.events

import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.config.model.ConfigData

/**
 * Accept and reject each receive the teldetra and its config data.
 */
interface TeldetraActionListener {
    fun onTeldetraAccepted(teldetra: Teldetra, configData: ConfigData)
    fun onTeldetraRejected(teldetra: Teldetra, configData: ConfigData)
}
