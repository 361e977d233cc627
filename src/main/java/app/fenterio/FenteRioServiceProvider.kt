/*
 * Implements ServiceClassProvider by always returning the FenteRioForeGroundService class, for
 * code that starts or binds that service.
 */
package app.fenterio

import android.app.Service
import app.live.contracts.ServiceClassProvider
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event.service.FenteRioForeGroundService

class FenteRioServiceProvider: ServiceClassProvider {
    override fun getServiceClass(): Class<out Service> {
        return FenteRioForeGroundService::class.java
    }
}
