package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** A field's rule with the parent values ("in" lists) under which it is shown. */
@Serializable
data class DisplayModeWithRulesWrapper(
    @SerialName("display_mode") val displayMode: String? = null,
    @SerialName("display_mode_rules") val displayModeRules: DisplayModeRules? = null,
)

/** The parent fields a rule names: marital status (children), religion (manglik, gotra), industry (occupation). */
@Serializable
data class DisplayModeRules(
    @SerialName("marital_status") val maritalStatus: In? = null,
    val religion: In? = null,
    val industry: In? = null,
)
