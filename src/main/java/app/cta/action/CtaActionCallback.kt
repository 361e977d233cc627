/*
 * Callback that receives the outcome of a call-to-action request, wrapped in Resource2.
 */
package app.cta.action

import app.network.resource.Resource2

interface CtaActionCallback {
    fun onResult(ctaActionResource: Resource2<CtaActionInfo>)
}
