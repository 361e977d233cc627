package com.zalvara.payments.data.api.model

/** How a mode of payment renews the membership, the text shown for it and the check box's default. */
data class AutoRenewalDetails(
    val type: AutoRenewalType,
    val text: String,
    val isSelectedByDefault: Boolean,
) {
    /** Its value is the consent type an order sends: the server's own name of the renewal flow. */
    enum class AutoRenewalType(val value: String) {
        MANDATORY("MANDATORY"),
        OPT_IN("OPTIN"),
        OPT_OUT("OPTOUT"),
        NONE("NONE"),
    }
}
