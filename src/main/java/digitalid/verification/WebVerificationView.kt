package digitalid.verification

/**
 * ID verification screen that can also select an [IdOption][com.zalvara.android.feature.digital_id_verification.IdOption]
 * and open a verification web page.
 */
interface WebVerificationView : IdVerificationBaseView, ContinueListener, IdOptionSelectionView, SuccessListener {
    /**
     * Opens the verification page.
     *
     * @param url The verification URL to load
     * @param name Name to pass to the page
     * @param number Number to pass to the page
     * @param callbackUrl Redirect URL on completion
     * @param cancelUrl Redirect URL on cancellation
     */
    fun launchVerification(
        url: String,
        name: String,
        number: String,
        callbackUrl: String,
        cancelUrl: String,
    )
}
