/*
 * Gson wrapper that maps the JSON "data" object to Data.
 */
package premium.proposition

import com.google.gson.annotations.SerializedName

data class PremiumPropositionModel(
    @SerializedName("data")
    val `data`: Data
)
