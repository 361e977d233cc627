/*
 * Gson model holding a single page name, empty until set.
 */
package com.zalvara.android.data.network.models.dashboard.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LandingView(){
    @Expose
    @SerializedName("page")
    var page: String = ""
}
