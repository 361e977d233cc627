package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.Serializable

/** The data of the validation-rules response. */
@Serializable
data class GetNorsaLioValidationRulesResponseData(val partner: PartnerRules)
