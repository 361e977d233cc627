/*
 * Exposes the CallViewModel through a method named getSessionManager.
 */
package app.fenterio

import app.call.CallViewModel

interface FenteRioComponent{
    fun getSessionManager(): CallViewModel
}
