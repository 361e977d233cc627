package com.zalvara.android.feature.on_boarding.model

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.SaveRequestReqModel.SaveRequestRawReqestModel

/** One request of the onboarding's batch of interests (sendOnBoardingnterestRequest), keyed by the receiver's login. */
class OnBoardingSentInterestRequestBodyModel {
    @SerializedName("relative_url")
    var relativeUrl: String? = null

    @SerializedName("method")
    var method: String? = null

    @SerializedName("body")
    var body: SaveRequestRawReqestModel? = null
}
