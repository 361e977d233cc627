package com.zalvara.android.data.network.models.ViewContactSOA

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The answer of the view-contact batch: one entry per sub-request of ViewContactPackage, under the
 * same names; an entry the request left out stays null.
 */
data class ViewContactResponseData(
    @Expose
    @SerializedName("whatsapp_message")
    val whatsappMsg: WhatsappMessage?,

    @Expose
    @SerializedName("messages")
    val messages: Messages?,

    @Expose
    @SerializedName("memberships")
    val memberships: Memberships?,

    @Expose
    @SerializedName("user_contacts")
    val userContacts: UserContacts?,

    @Expose
    @SerializedName("profileDetails")
    val profileDetails: ProfileDetails?
)
