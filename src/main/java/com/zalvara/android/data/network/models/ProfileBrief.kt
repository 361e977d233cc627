/*
 * Holds a short member profile parsed by Gson from a network response. Properties without
 * @SerializedName are matched to JSON keys by their exact field names. The annotated ones map keys
 * such as "Name", "mother_tongue" and "about_me" onto camel-case properties.
 */
package com.zalvara.android.data.network.models

import com.google.gson.annotations.SerializedName
import com.zalvara.android.data.network.models.response.soa_models.Name

/**
 * Every property except height is a String or the nested Name, so values like age and income
 * arrive as text.
 */
data class ProfileBrief(
        val id: String,
        val memberlogin:String,
        @SerializedName("Name")
        val name: Name,
        val age: String,
        val message: String,
        val gender:String,
        val height:Int,
        val religion:String,
        val caste:String,
        val sub_caste:String,
        @SerializedName("mother_tongue")
        val motherTongue:String,
        val children:String,
        @SerializedName("marital_status")
        val maritalStatus:String,
        val country:String,
        val state:String,
        val district:String,
        val city:String,
        val education:String,
        val occupation:String,
        val industry:String,
        val income:String,
        val currency:String,
        @SerializedName("unified_actiondate")
        val unifiedActionDate: String,
        val viewed: String,
        @SerializedName("about_me")
        val aboutMe:String
)
