/*
 * The screen side of the stop-page contract: the presenter calls these methods to switch between
 * the rating, form, progress, prompt and thank-you states.
 */
package stoppage.csat

import com.zalvara.android.feature.base.Callback2
import com.zalvara.android.feature.stoppage.csat.free.ICustomerSatisfactionFreeContrat.ImageType
import com.zalvara.android.feature.stoppage.csat.free.ICustomerSatisfactionFreeContrat.Rating

interface CsatStopPageView : Callback2<CsatStopPageActions> {
    fun showRating(rating: Rating, imageType: ImageType)
    fun hideProgress()
    fun showProgress(message: String?)
    fun showSelectedRating(rating: Rating)
    fun showReviewPrompt()
    fun showRatingPrompt()
    fun showDetailedFeedbackForm()
    fun showNoRatingError()
    fun close()
    fun showThankYou()
    /**
     * The presenter passes a string resource id here, not literal text.
     */
    fun showMessage(message: Int)
}
