/*
 * Models promotional content parsed by Gson and reports whether any of it is present: a layer
 * banner, a stop page, or a mobile verification flag equal to "Y".
 */
package promotion

import com.google.gson.annotations.SerializedName
import com.zalvara.android.repo.auth.batch.BannerData
import com.zalvara.android.data.network.models.StopPageData

data class PromotionalData(
        @SerializedName("promotional_stop_page")
        val promotionalStopPage: StopPageData?,
        @SerializedName("layer_banner")
        val layerBanner: BannerData?,
        @SerializedName("mobile_verification_stoppage")
        val mobileVerificationStoppage: String?,
        val uuid: String?
) {

    /**
     * The nullable-receiver equals returns false when the flag is null, so a missing flag counts
     * as no content.
     */
    fun hasContent() = try {
        layerBanner != null || promotionalStopPage != null
                || mobileVerificationStoppage.equals("Y")
    } catch (t: Exception) {
        false
    }

}
