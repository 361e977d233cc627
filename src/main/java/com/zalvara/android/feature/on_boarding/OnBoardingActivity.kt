/*
 * Shows the cached onboarding matches with every one selected, and routes the send through
 * RecommendationInteractor, which answers through the RecommendationView callbacks. The submit
 * button passes the adapter's selected profiles to getSelectedProfiles. The interactor then calls
 * onSingleInterestSent, or onMelbeLixSent, whose sheet's onConfirm calls submitInterests. Either
 * success finishes the screen. Errors show a long toast and leave the screen open.
 */
package com.zalvara.android.feature.on_boarding

import android.os.Bundle
import android.widget.Button
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.melbelix.onboarding.RecommendationInteractor
import app.melbelix.onboarding.RecommendationView
import app.onboarding.ui.OnboardingMatchesAdapter
import com.gujaratishaadi.android.R
import com.zalvara.android.data.network.SOARequestHandler
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.SOARecommendationModel
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.on_boarding.layers.BulkOnBoardingConnectAllConfirmationBottomSheetDialog
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The onboarding matches screen that OnboardingLauncher opens (extras IS_STOPPAGE and the trigger type's name): the
 * matches the onboarding search kept, all ticked at first. One chosen match is sent at once; several are confirmed in
 * the bulk confirmation sheet first. No OnboardingRepo is handed to the interactor, so interests go as its batch.
 */
class OnBoardingActivity : AppCompatActivity(), RecommendationView {
    companion object {
        const val EXTRA_TRIGGER_TYPE = "trigger_type"
    }

    private lateinit var interactor: RecommendationInteractor
    private lateinit var adapter: OnboardingMatchesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        // Both the !! and valueOf throw if the extra is missing or not a TriggerType name, so
        // every launcher has to put it.
        val triggerType = OnboardingRepo.TriggerType.valueOf(intent.getStringExtra(EXTRA_TRIGGER_TYPE)!!)
        // Built before the submit listener and the callbacks, which all use it.
        interactor = RecommendationInteractor(this, PreferenceUtil.getInstance(this), SOARequestHandler(this, "", null, null),
            null, triggerType, null, null, null)
        // A null cache gives an empty list; each match is marked selected in place before the
        // adapter copies the list.
        val matches = interactor.loadCachedMatches().orEmpty().onEach { it.isSelected = true }
        val submit = findViewById<Button>(R.id.btn_onboarding_send_interests)
        // The experiment bucket is fixed at A here, not read from an experiment.
        adapter = OnboardingMatchesAdapter(this, ArrayList(matches), submit, triggerType, ExperimentBucket.A)
        findViewById<RecyclerView>(R.id.rv_onboarding_matches).adapter = adapter
        submit.setOnClickListener { interactor.getSelectedProfiles(adapter.selectedProfiles, true) }
    }

    override fun onMelbeLixSent(profileList: List<MiniProfileData>, size: Int) {
        // The second argument tells the sheet whether every match shown is being sent: 5 chosen of
        // 5 shown gives true, 3 of 5 gives false.
        BulkOnBoardingConnectAllConfirmationBottomSheetDialog.newInstance(size, size == adapter.initialCount).apply {
            onConfirm = { interactor.submitInterests(profileList, true) }
        }.show(supportFragmentManager, "BulkOnBoardingConnectAllConfirmation")
    }

    override fun onSingleInterestSent(selectedProfiles: List<MiniProfileData>) = finish()

    override fun onSelectionCountChanged(selectionCount: Int) = Unit

    override fun onInterestsSent() = finish()

    /** The batch's answer may come on the network's thread. */
    override fun onInterestError(e: SOARecommendationModel.Error?) = runOnUiThread {
        // A null error or a null message falls back to the generic text.
        Toast.makeText(applicationContext, e?.message ?: getString(R.string.something_went_wrong_error), Toast.LENGTH_LONG).show()
    }

    override fun onRequestFailed(t: Throwable) = runOnUiThread {
        // Any failure gets the same generic text, and the screen is not finished.
        Toast.makeText(applicationContext, R.string.something_went_wrong_error, Toast.LENGTH_LONG).show()
    }
}
