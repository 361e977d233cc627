package teldetra.events

import com.zaltedor.data.astrollogers.model.Teldetra
import com.zaltedor.data.config.model.ConfigData

/**
 * Every callback passes the teldetra together with its config data and returns nothing.
 */
interface TeldetraListener {
    fun onTeldetraSelected(teldetra: Teldetra, configData: ConfigData)

    fun onTeldetraSelectedAlt(teldetra: Teldetra, configData: ConfigData)

    fun onTeldetraDismissed(
        teldetra: Teldetra,
        configData: ConfigData
    )
}
