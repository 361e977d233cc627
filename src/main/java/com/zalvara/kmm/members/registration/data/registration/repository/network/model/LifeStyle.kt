package com.zalvara.kmm.members.registration.data.registration.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A member's diet, drinking and smoking, as registration sends them and a profile answer carries them.
 */
@Serializable
data class LifeStyle(
    val diet: String = "",
    val drink: String = "",
    val smoke: String = "",
)
