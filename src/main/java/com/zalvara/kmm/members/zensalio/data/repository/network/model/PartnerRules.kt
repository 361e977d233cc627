/*
 * Decodes the validation rules into one optional rule wrapper per preference field, and a missing
 * properties object becomes one whose fields are all null. Age and height carry range bounds and a
 * replacement range, while children, manglik, gotra and occupation carry the parent values they
 * depend on. Income range has its own type, and every other field holds only a display mode.
 */
package com.zalvara.kmm.members.zensalio.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The rules for each partner-preference field. */
@Serializable
data class PartnerRules(
    val properties: PartnerRulesProperties = PartnerRulesProperties(),
)

/**
 * A field absent from the rules stays null, so readers must treat null as no rule. Keys are the
 * property names except where SerialName sets a snake_case key.
 */
@Serializable
data class PartnerRulesProperties(
    val age: DisplayModeWithNewValueWrapper? = null,
    val height: DisplayModeWithNewValueWrapper? = null,
    @SerialName("marital_status") val maritalStatus: DisplayModeWrapper? = null,
    val children: DisplayModeWithRulesWrapper? = null,
    val disability: DisplayModeWrapper? = null,
    val religion: DisplayModeWrapper? = null,
    val ethnicity: DisplayModeWrapper? = null,
    val caste: DisplayModeWrapper? = null,
    @SerialName("mother_tongue") val motherTongue: DisplayModeWrapper? = null,
    val manglik: DisplayModeWithRulesWrapper? = null,
    val gotra: DisplayModeWithRulesWrapper? = null,
    val country: DisplayModeWrapper? = null,
    val state: DisplayModeWrapper? = null,
    val district: DisplayModeWrapper? = null,
    @SerialName("grewup_in") val grewupIn: DisplayModeWrapper? = null,
    @SerialName("residency_status") val residencyStatus: DisplayModeWrapper? = null,
    val education: DisplayModeWrapper? = null,
    @SerialName("working_with") val workingWith: DisplayModeWrapper? = null,
    val industry: DisplayModeWrapper? = null,
    val occupation: DisplayModeWithRulesWrapper? = null,
    val income: DisplayModeWrapper? = null,
    @SerialName("income_range") val incomeRange: IncomeRange? = null,
    val relationship: DisplayModeWrapper? = null,
    val diet: DisplayModeWrapper? = null,
)
