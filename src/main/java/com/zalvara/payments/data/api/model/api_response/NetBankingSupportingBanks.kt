package com.zalvara.payments.data.api.model.api_response

import com.google.gson.annotations.SerializedName

/**
 * The bank lookup's net-banking banks (`/api/lookup?fieldset=netbanking_banks`): those a net-banking gateway pays
 * with. The keys are those of the lookup's banks elsewhere (bank_code, bank_name); a logo's key is the plain logo_url.
 */
data class NetBankingSupportingBanks(@SerializedName("netbanking_banks") val banks: List<Bank> = emptyList()) {
    data class Bank(
        @SerializedName("bank_code") val bankCode: String,
        @SerializedName("bank_name") val bankName: String,
        @SerializedName("logo_url") val logoUrl: String? = null,
    )
}
