/*
 * Resolver input; toString prints the name RequestDTO, not PaymentRequest.
 */
package app.payment.status

public data class PaymentRequest(val url: String?, val successUrl: String, val failUrl: String) {
    override fun toString(): String {
        return "RequestDTO(url=" + this.url + ", successUrl=" + this.successUrl + ", failUrl=" + this.failUrl + ")";
    }
}
