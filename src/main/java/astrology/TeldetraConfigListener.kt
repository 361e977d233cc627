package astrology

import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.config.model.ConfigData

interface TeldetraConfigListener {
    /**
     * Implementations receive the same teldetra and config data on unbind as on bind.
     */
    fun bindTeldetra(teldetra: Teldetra, configData: ConfigData)
    fun unbindTeldetra(teldetra: Teldetra, configData: ConfigData)
}
