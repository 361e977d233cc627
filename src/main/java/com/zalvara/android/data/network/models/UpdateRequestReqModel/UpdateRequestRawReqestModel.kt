package com.zalvara.android.data.network.models.UpdateRequestReqModel

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.Metadata

/**
 * The body of an answer to a relationship request (PUT /api/requests/{memberlogin}) as the legacy
 * callers build it, under the keys the request API's PutBody sends: data, metadata and an optional message.
 */
class UpdateRequestRawReqestModel {
    @SerializedName("data")
    var data: UpdateReqDataModel? = null

    @SerializedName("metadata")
    var metadata: Metadata? = null

    @SerializedName("message")
    var message: Message? = null
}

/** The answer (accepted, declined, ...) and whether it is a draft. */
class UpdateReqDataModel {
    @SerializedName("action")
    var action: String? = null

    @SerializedName("is_draft")
    var isDraft: Boolean? = null
}

/** The member's own message sent with the answer. */
class Message {
    @SerializedName("personalized_message")
    var personalizedMessage: String? = null
}
