package app.live.contracts

import android.app.Service

/**
 * Interface to provide a service class
 */
interface ServiceClassProvider {
    /**
     * Gives the service class to start, so callers never name it directly.
     */
    fun getServiceClass(): Class<out Service>
}
