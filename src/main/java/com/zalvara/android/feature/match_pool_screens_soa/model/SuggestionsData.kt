package com.zalvara.android.feature.match_pool_screens_soa.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SuggestionsData {

    /**
     * Both limits stay 0 when the server omits them.
     */
    @Expose
    @SerializedName("pp_l1_suggestions_limit")
    var partnerPrefsL1SuggestionLimit: Int = 0

    @Expose
    @SerializedName("pp_l2_suggestions_limit")
    var partnerPrefsL2SuggestionLimit: Int = 0
}
