package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model

/**
 * The server's answer to an ID proof's verification, as GalteTecMapper reads it.
 */
data class VerifyGalteTecNetworkModel(val verified: Boolean, val status: String?)
