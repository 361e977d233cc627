package com.zalvara.android.feature.rog_id_proof.data.verify_rog_id_proof.repository.network.model

/**
 * The ID proof sent for verification (VerifyGalteTecRepositoryImpl). No file gives the JSON names: the fields' own.
 */
data class VerifyGalteTecRequest(val data: Data, val metaData: MetaData)

data class Data(val filePath: String, val idProofTyoe: String, val modeOfUpload: String)

data class MetaData(val profilingToken: String, val trackParams: TrackParams)

data class TrackParams(val mediumSource: String, val featureSource: String, val mode: String, val idType: String)
