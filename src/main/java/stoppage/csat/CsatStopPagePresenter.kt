/*
 * Presenter for the customer satisfaction stop page. It maps a 1–5 star rating to view states. Two
 * experiment buckets decide the low-rating threshold and whether the illustration follows the
 * exact rating and the member's gender. A low rating leads to a detailed feedback form, and a high
 * rating leads to a review prompt. Submitting sends the rating and text to the stop page API
 * asynchronously, and the view is updated from the Retrofit callback.
 */
package stoppage.csat

import com.gujaratishaadi.android.R
import com.zalvara.android.data.network.models.RequestCsatStopPageModel
import com.zalvara.android.data.network.models.SubmitSurveryFormData
import com.zalvara.android.data.network.zend_api.base.GenericResponse
import com.zalvara.android.data.network.zend_api.stop_page.StopPageAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getGender
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.stoppage.csat.free.ICustomerSatisfactionFreeContrat.ImageType
import com.zalvara.android.feature.stoppage.csat.free.ICustomerSatisfactionFreeContrat.Rating
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CsatStopPagePresenter(
    mView: CsatStopPageView,
    private val appPreferenceHelper: IPreferenceHelper,
    private val stopPageAPI: StopPageAPI,
    private val csatExperimentBucket: ExperimentBucket,
    private val csatRATExperiment: ExperimentBucket
) : CsatStopPageActions {

    val view: CsatStopPageView = mView
    /**
     * Read once when the presenter is built; a later change to the stored gender is not picked up.
     */
    private var gender: GenderEnum = appPreferenceHelper.getGender()

    /**
     * Ratings at or below this count as low. Bucket B raises it from 3 to 4, so a rating of 4
     * leads to the feedback form instead of the review prompt.
     */
    private val ratingThresHold: Int
        get() { return if (csatRATExperiment == ExperimentBucket.B) 4 else 3 }

    /**
     * Gender only changes the image in bucket B; every other bucket always gets the hunky image.
     */
    private val imageType: ImageType
        get() = if (csatExperimentBucket == ExperimentBucket.B) {
            when (gender) {
                GenderEnum.MALE -> ImageType.hunky
                GenderEnum.FEMALE -> ImageType.dory
            }
        } else ImageType.hunky

    /**
     * Values outside 1–5, such as 0 or 6, map to Rating.default.
     */
    private fun Int.toRating(): Rating {
        return when (this) {
            1 -> Rating.one
            2 -> Rating.two
            3 -> Rating.three
            4 -> Rating.four
            5 -> Rating.five
            else -> Rating.default
        }
    }

    override fun start() {
        view.showRating(Rating.default, imageType)
    }

    override fun onRatingSelected(rating: Int) {
        view.showSelectedRating(rating.toRating())

        if (rating <= ratingThresHold)
            view.showDetailedFeedbackForm()
        else
            view.showRatingPrompt()
        // In bucket B the image matches the exact rating. Otherwise it falls into two levels: with
        // threshold 3, a rating of 2 shows three and a rating of 4 shows five.
        if (csatExperimentBucket == ExperimentBucket.B) {
            view.showRating(rating.toRating(), imageType)
        } else {
            if (rating <= ratingThresHold)
                view.showRating(Rating.three, imageType)
            else
                view.showRating(Rating.five, imageType)
        }
    }

    override fun onCloseClicked() = view.close()


    override fun submitFeedback(
        model: RequestCsatStopPageModel?,
        rating: Int,
        feedback: String,
        defaultParamsForAPI: Map<String, String>
    ) {

        // With a null model nothing is sent, and the view goes straight to the thank-you state.
        model?.let { _model ->
            if (rating <= 0) {
                view.showNoRatingError()
                return
            }

            val requestModel = StopPageAPI.SurveySubmitModel().apply {
                this.rating = "" + rating
                suggestion = feedback
                this.isPremium = "false"
                reason_id = ""
                this.survey_no = _model.data.survey_no
            }

            view.showProgress(null)

            stopPageAPI.submitSurveyForm(requestModel, defaultParamsForAPI).enqueue(object : Callback<GenericResponse<SubmitSurveryFormData?>> {
                    // On a network failure, a high rating still leads to the review prompt, and
                    // only a low rating shows the error message.
                    override fun onFailure(call: Call<GenericResponse<SubmitSurveryFormData?>>, t: Throwable) {
                        view.hideProgress()
                        if (rating <= ratingThresHold)
                            view.showMessage(R.string.cs_msg_failed_to_submit_customer_feedback)
                        else
                            view.showReviewPrompt()
                    }

                    override fun onResponse(call: Call<GenericResponse<SubmitSurveryFormData?>>,
                                            response: Response<GenericResponse<SubmitSurveryFormData?>>
                    ) {
                        view.hideProgress()

                        val code: Int = response.code()
                        """onResponse: Code: $code"""
                        // A non-2xx response shows the error message whatever the rating.
                        if (response.isSuccessful) {
                            if (rating <= ratingThresHold)
                                view.showThankYou()
                            else
                                view.showReviewPrompt()

                        } else {
                            view.showMessage(R.string.cs_msg_failed_to_submit_customer_feedback)
                        }
                    }
                })
            return
        }

        view.showThankYou()
    }

    companion object
}
