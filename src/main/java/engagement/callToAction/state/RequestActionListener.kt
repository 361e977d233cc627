/*
 * Callback interface receiving a DeleteRequestModel through its single onRequest method.
 */
package engagement.callToAction.state

import app.engagement.request.DeleteRequestModel

interface RequestActionListener {
    fun onRequest(requestType: DeleteRequestModel)
}
