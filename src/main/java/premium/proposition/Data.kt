/*
 * Gson model holding stoppage_type and a list of profile strings.
 */
package premium.proposition

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("stoppage_type")
    val stoppageType: String,
    @SerializedName("profiles")
    val profiles: List<String>
)
