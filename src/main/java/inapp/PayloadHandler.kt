/*
 * Generic handler that takes a typed payload together with a Context to act with.
 */
package inapp

import android.content.Context

interface PayloadHandler<T> {

    fun handlePayload(payload: T, context: Context)

}
