/*
 * Carries the batch request body. Each nullable field is one named sub-request that Gson
 * serializes under its @SerializedName key, and a dependency block sits beside them. The @Expose
 * marks only take effect when the Gson instance excludes unexposed fields. Whether null entries,
 * as in the draft package, are left out also depends on how that Gson instance is configured.
 */
package com.zalvara.android.data.network.soa_api.view_contact

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.ViewContactSOA.DecoratedQuery
import com.zalvara.android.data.network.models.ViewContactSOA.ViewContactDependencyModel
import com.zalvara.android.data.network.models.request.batch.BatchItem

data class ViewContactPackage(
        @Expose
        @SerializedName("whatsapp_message")
        var whatsappMsg: BatchItem<DecoratedQuery>?,

        @Expose
        @SerializedName("messages")
        var messages: BatchItem<DecoratedQuery>?,

        @Expose
        @SerializedName("memberships")
        var memberships: BatchItem<DecoratedQuery>?,
        @Expose
        @SerializedName("user_contacts")
        var userContacts: BatchItem<DecoratedQuery>?,
        @SerializedName("profileDetails")
        @Expose
        var profileDetails: BatchItem<DecoratedQuery>?,
        @Expose
        @SerializedName("dependency")
        var dependency: ViewContactDependencyModel?
)
