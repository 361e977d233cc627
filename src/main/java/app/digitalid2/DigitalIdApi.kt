/*
 * Declares the call that verifies a member's digital ID and returns a Resource2-wrapped response.
 */
package app.digitalid2

import app.network.resource.Resource2
import member.verification.digitalid.VerificationResponse

interface DigitalIdApi {
    suspend fun verifyDigitalId(memberlogin: String, type: String, name: String, number: String): Resource2<VerificationResponse>
}
