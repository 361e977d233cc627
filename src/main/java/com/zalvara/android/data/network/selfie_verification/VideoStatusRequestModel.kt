/*
 * Shapes the verification request body, with liveness scores nested in face similarity inside data
 * beside status and ids.
 */
package com.zalvara.android.data.network.selfie_verification

data class VideoStatusRequestModel(
    var data: LivenessData,
    var message: String?,
    var status: String?,
    var transactionId: String?,
    var userId: String?,
    var utcTimestamp: String?
) {
    /**
     * similarity is typed Any and defaults to 100; source and target default to empty strings.
     */
    data class FaceSimilarity(
        var liveness: Liveness,
        val similarity: Any = 100,
        val source: String? = "",
        var target: String? = ""
    )

    data class Liveness(
        var probability: Double?,
        var quality: Double?,
        var score: Double?
    )

    data class LivenessData(
        var faceSimilarity: FaceSimilarity
    )
}
