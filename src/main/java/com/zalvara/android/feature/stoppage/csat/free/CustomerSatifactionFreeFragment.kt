/*
 * Acts as the view half of a presenter pair. onAttach injects the dependencies, builds a
 * CsatStopPagePresenter with this fragment as its view, and stores it through onResult.
 * onViewCreated wires the rating bar and the close and submit buttons to the presenter's actions,
 * starts it, and then fetches the survey in the background so that a later submit can send it
 * along. The presenter calls back into the show and hide methods. The methods that touch views
 * look them up through the fragment's current view and skip the work when it is null. The end
 * pages replace this fragment in its own container.
 */
package com.zalvara.android.feature.stoppage.csat.free

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.data.network.RetroFitRestClient
import com.zalvara.android.data.network.models.RequestCsatStopPageModel
import com.zalvara.android.data.network.zend_api.stop_page.StopPageAPI
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.rate_us.RateusRateBarFragment
import com.zalvara.android.feature.stoppage.ThankyouStoppageFragment
import com.zalvara.android.feature.stoppage.csat.free.ICustomerSatisfactionFreeContrat.ImageType
import com.zalvara.android.feature.stoppage.csat.free.ICustomerSatisfactionFreeContrat.Rating
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import stoppage.csat.CsatStopPageActions
import stoppage.csat.CsatStopPagePresenter
import stoppage.csat.CsatStopPageView

/**
 * StopPageActivity's CSAT stop page for the FreeCsat campaign: loads the survey from the campaign's URL, asks the
 * member for a rating on its rate bar (and, for a low one, what went wrong) and posts the answer through
 * CsatStopPagePresenter; a low rating ends on the thank-you page, a high one on the rate-us prompt.
 */
class CustomerSatifactionFreeFragment : Fragment(R.layout.fragment_csat_free), CsatStopPageView {

    /**
     * Filled by the injector call in onAttach and passed straight to the presenter there, so they
     * must be set before the presenter is built.
     */
    lateinit var appPreferenceHelper: IPreferenceHelper
    lateinit var stopPageAPI: StopPageAPI
    lateinit var csatExperimentBucket: ExperimentBucket
    lateinit var csatRATExperiment: ExperimentBucket

    /**
     * Set only through onResult, before any view exists. The listeners wired in onViewCreated rely
     * on it being initialised.
     */
    private lateinit var actions: CsatStopPageActions
    /**
     * Null until the survey request returns a body. A submit before that, or after a failed
     * request, passes null to the presenter.
     */
    private var survey: RequestCsatStopPageModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.injectCsatFreeFragment(this)
        // The presenter gets this fragment as its view and is handed back through onResult, which
        // is how actions is set.
        onResult(CsatStopPagePresenter(this, appPreferenceHelper, stopPageAPI, csatExperimentBucket, csatRATExperiment))
    }

    override fun onResult(t: CsatStopPageActions) {
        actions = t
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rateBar = view.findViewById<RatingBar>(R.id.rb_csat)
        // The fromUser check filters out changes made in code, such as showSelectedRating setting
        // the bar, so the presenter is not told about its own update.
        rateBar.setOnRatingBarChangeListener { _, rating, fromUser -> if (fromUser) actions.onRatingSelected(rating.toInt()) }
        view.findViewById<View>(R.id.iv_csat_close).setOnClickListener { actions.onCloseClicked() }
        view.findViewById<View>(R.id.btn_csat_submit).setOnClickListener {
            // Built on each submit from the stored abc token (empty when absent), the OS constant
            // and an app version.
            val params = mapOf("abc" to appPreferenceHelper.abcToken.orEmpty(), "os" to AppConstants.OS, "appver" to "10.11.2")
            // The rating is read from the bar at click time and truncated to an Int, so 3.5
            // becomes 3. The feedback text is sent even when its field is hidden.
            actions.submitFeedback(survey, rateBar.rating.toInt(), view.findViewById<EditText>(R.id.et_csat_feedback).text.toString(), params)
        }
        // The presenter starts before the survey request is sent, so its first calls on this view
        // happen without a survey.
        actions.start()
        loadSurvey()
    }

    /** The survey that the campaign's URL answers; without one, the presenter thanks the member without posting. */
    private fun loadSurvey() {
        val url = arguments?.getString(SURVEY_URL)
        // With no URL, no request is made and no progress is shown.
        if (url.isNullOrEmpty()) return
        showProgress(null)
        RetroFitRestClient.getClient().loadRequestCsatStoppage(url).enqueue(object : Callback<RequestCsatStopPageModel> {
            override fun onResponse(call: Call<RequestCsatStopPageModel>, response: Response<RequestCsatStopPageModel>) {
                // Switches to the UI thread before touching survey and the spinner. If the
                // fragment is already detached, activity is null and the answer is dropped.
                activity?.runOnUiThread {
                    // An unsuccessful response has a null body, so survey stays null; the spinner
                    // is hidden in either case.
                    survey = response.body()
                    hideProgress()
                }
            }

            override fun onFailure(call: Call<RequestCsatStopPageModel>, t: Throwable) {
                activity?.runOnUiThread { hideProgress() }
            }
        })
    }

    override fun showRating(rating: Rating, imageType: ImageType) {
        view?.findViewById<ImageView>(R.id.iv_csat_mascot)?.apply {
            // The mascot type picks the drawable, and the rating's ordinal picks its level, from 0
            // for default up to 5 for five.
            setImageResource(if (imageType == ImageType.dory) R.drawable.dashboard_female_icon else R.drawable.dashboard_male_icon)
            setImageLevel(rating.ordinal)
        }
    }

    override fun showSelectedRating(rating: Rating) {
        // Ordinals line up with stars: Rating.three puts 3 stars on the bar, and default clears it
        // to 0.
        view?.findViewById<RatingBar>(R.id.rb_csat)?.rating = rating.ordinal.toFloat()
    }

    override fun showDetailedFeedbackForm() = showPrompt(R.string.csat_feedback_prompt, true)

    override fun showRatingPrompt() = showPrompt(R.string.csat_rating_prompt, false)

    private fun showPrompt(text: Int, feedback: Boolean) {
        val root = view ?: return
        root.findViewById<TextView>(R.id.tv_csat_prompt).setText(text)
        // The feedback field is shown only for the detailed form, while the submit button is shown
        // for both prompts.
        root.findViewById<View>(R.id.et_csat_feedback).visibility = if (feedback) View.VISIBLE else View.GONE
        root.findViewById<View>(R.id.btn_csat_submit).visibility = View.VISIBLE
    }

    /**
     * The message is not displayed; only the spinner's visibility changes.
     */
    override fun showProgress(message: String?) {
        view?.findViewById<View>(R.id.pb_csat)?.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        view?.findViewById<View>(R.id.pb_csat)?.visibility = View.GONE
    }

    override fun showReviewPrompt() = replaceWith(RateusRateBarFragment())

    override fun showThankYou() = replaceWith(ThankyouStoppageFragment())

    private fun replaceWith(page: Fragment) {
        // Replaces by this fragment's own container id, so the next page takes its place in
        // android.R.id.content. commitAllowingStateLoss lets the swap go through even after state
        // is saved, but the swap is lost if that state is restored.
        parentFragmentManager.beginTransaction().replace(id, page).commitAllowingStateLoss()
    }

    override fun showNoRatingError() = showMessage(R.string.csat_no_rating)

    override fun showMessage(message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Closes the whole stop page without setting a result.
     */
    override fun close() = requireActivity().finish()

    companion object {
        private const val SURVEY_URL = "survey_url"

        // A null URL is stored as null, and loadSurvey treats that as no survey.
        fun newInstance(surveyUrl: String?) = CustomerSatifactionFreeFragment().apply { arguments = bundleOf(SURVEY_URL to surveyUrl) }
    }
}
