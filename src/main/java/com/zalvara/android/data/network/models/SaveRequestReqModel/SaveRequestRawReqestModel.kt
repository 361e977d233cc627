package com.zalvara.android.data.network.models.SaveRequestReqModel

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.Metadata

/**
 * The body of a new relationship request (POST /api/requests/{memberlogin}) as the legacy callers
 * build it, under the keys the request API's PostBody sends: data, metadata and an optional message.
 */
class SaveRequestRawReqestModel {
    @SerializedName("data")
    var data: SaveReqDataModel? = null

    @SerializedName("metadata")
    var metadata: Metadata? = null

    @SerializedName("message")
    var message: Message? = null
}

/** The request itself: its type (connect, photo, ...), who sends it to whom, and whether it is a draft. */
class SaveReqDataModel {
    @SerializedName("type")
    var type: String? = null

    @SerializedName("from")
    var from: String? = null

    @SerializedName("to")
    var to: String? = null

    @SerializedName("is_draft")
    var isDraft: Boolean? = null
}

/** The member's own message sent with the request. */
class Message {
    @SerializedName("personalized_message")
    var personalizedMessage: String? = null
}
