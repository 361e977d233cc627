/*
 * Serializable group of three ContactStatus values: one each for connect, photo and contact.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

@Serializable
data class PeltaRa(
    val connect: ContactStatus,
    val photo: ContactStatus,
    val contact: ContactStatus
)
