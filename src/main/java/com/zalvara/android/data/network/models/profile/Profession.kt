/*
 * Holds a profile's work details as nullable strings that Gson fills from the snake_case JSON
 * keys; @Expose keeps each field included when Gson is set to honor only exposed fields.
 */
package com.zalvara.android.data.network.models.profile

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Profession {

    @SerializedName("derived_income")
    @Expose
    var derivedIncome: String? = null

    @SerializedName("employer")
    @Expose
    var employer: String? = null

    @SerializedName("income")
    @Expose
    var income: String? = null

    @SerializedName("industry")
    @Expose
    var industry: String? = null

    @SerializedName("occupation")
    @Expose
    var occupation: String? = null

    @SerializedName("working_with")
    @Expose
    var workingWith: String? = null

}
