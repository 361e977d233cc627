/*
 * Hosts a multi-step preference editor. On first creation it adds the root fragment with the
 * registration-flow flag. As IxbeNorHandler it then pushes single, multi, range or income
 * selection fragments onto the back stack as the user drills in, and pops back while forwarding
 * list changes or removals to listening fragments. The ActionListener callbacks hide or show the
 * toolbar. On submit, the launching intent's extras choose the exit: onboarding matches in the
 * registration flow, a cleared-task jump to home when landing is "home", or RESULT_OK back to the
 * caller.
 */
package com.zalvara.android.feature.zensalio.presentation.zensalio.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorIncomeSelectionFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorMultiSelectionFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorRangeSelectionFragment
import com.zalvara.android.feature.zensalio.presentation.zensalio.fragment.IxbeNorSingleSelectionFragment
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseActivityDatabinding
import app.databinding.ToolbarContainerBinding
import app.di5.InjectorHolder
import app.fcm.injection.FcmTokenRegistrar
import app.home.ui.MainActivityIntents
import javax.inject.Inject
import listeners.ActionListener
import logging.AppLogger
import app.melbelix.onboarding.OnboardingLauncher
import app.ixbenor.ui.IxbeNorHandler
import app.ixbenor.ui.IxbeNorListener
import elnolia.ElnoLiaViewModel

class IxbeNorActivity : FirebasePerformanceBaseActivityDatabinding<ToolbarContainerBinding>(),
    IxbeNorHandler,
    ActionListener {

    @Inject lateinit var homeActivityIntentSelector: MainActivityIntents
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Created in onCreate from the injected factory, and used only by openElnoLiaLanding when the
     * onboarding callback fires.
     */
    private lateinit var elnoLiaViewModel: ElnoLiaViewModel


    @Inject
    lateinit var onboardingRepo: OnboardingRepo

    override fun getLayoutId() = R.layout.activity_zensalio

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the next statement, because viewModelFactory is lateinit and
        // reading it uninitialised throws UninitializedPropertyAccessException.
        injectDependencies()
        elnoLiaViewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(ElnoLiaViewModel::class.java)
        // After recreation the fragment manager restores the existing fragments, so the root is
        // added only when there is no saved state, which avoids a duplicate on top.
        if (savedInstanceState == null) showIxbeNorFragment()
    }

    override fun onPrimaryAction() {
        binding.toolbar.visibility = View.GONE
    }

    override fun onSecondaryAction() {
        binding.toolbar.visibility = View.VISIBLE
    }

    override fun onSubmit() {
        // The registration flow takes precedence: with isRegFlow true and landing set to "home",
        // onboarding still runs. Without extras both branches are skipped and the result path
        // runs.
        if (intent?.extras != null && isRegFlow()) {
            loadOnboardingMatches()
        } else if (intent?.extras != null && (intent?.extras?.getString("landing", "") == "home") ) {
                navigateToHome()
            } else {
                // The empty Intent carries no data, so the caller only learns that the screen
                // completed.
                setResult(RESULT_OK, Intent())
                finish()
        }
    }
    /**
     * On success this launches onboarding and finishes; openElnoLiaLanding runs later as
     * onboarding's callback. On failure this screen stays open with the toolbar hidden.
     */
    private fun loadOnboardingMatches() {
        onboardingRepo.fetchOnboardingMatches(
            {
                AppConstants.landingVisible = false
                OnboardingLauncher.showOnboarding(this, { openElnoLiaLanding() },
                    false, OnboardingRepo.TriggerType.reg)
                finish()
            },
            {
                onPrimaryAction()
                AppLogger.log("OnBoarding", "API Failure")
            },  "onboardmatches",
            OnboardingRepo.TriggerType.reg
        )
    }

    private fun navigateToHome() {
        val intent = homeActivityIntentSelector.createIntent(this)
        // NEW_TASK combined with CLEAR_TASK clears the existing task, including this activity, so
        // home becomes the only entry even though this method never calls finish.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Every extra of this screen, including landing and isRegFlow, is copied onto the home
        // intent.
        if (this.intent != null && this.intent.extras != null)
            intent.putExtras(this@IxbeNorActivity.getIntent()!!.extras!!)
        startActivity(intent)
    }

    @SuppressLint("CommitTransaction")
    override fun onPreferenceListUpdated(
        ppUiObject: PpUiObject,
        partnerPreferencesList: List<PpUiObject>
    ) {
        val fragment = IxbeNorMultiSelectionFragment()
        fragment.setPpUiObject(ppUiObject)
        fragment.setPrimaryDataList(partnerPreferencesList)
        // Each drill-in step replaces the container content and pushes an unnamed back-stack
        // entry, so popBackStackImmediate in onListChanged and onItemRemoved returns to the
        // fragment shown before it.
        supportFragmentManager.run {
            beginTransaction()
                .replace(R.id.fl_zensalio_container, fragment, "IxbeNorMultiSelectionFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onCountryPreferenceSelected(
        ppUiObject: PpUiObject,
        countryObject: PpUiObject
    ) {
        // This follows the same replace-and-push pattern, but the income fragment also receives
        // the chosen country object.
        val fragment = IxbeNorIncomeSelectionFragment()
        fragment.setPpUiObject(ppUiObject)
        fragment.setCountryObject(countryObject)
        supportFragmentManager.run {
            beginTransaction()
                .replace(R.id.fl_zensalio_container, fragment, "IxbeNorIncomeSelectionFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onListChanged(
        ppUiObject: PpUiObject,
        partnerPreferencesList: List<PpUiObject>
    ) {
        // The pop runs immediately rather than being queued, so the fragment beneath is already in
        // fragments when it is notified below. Only fragments that implement
        // IxbeNorListener receive the change.
        supportFragmentManager.popBackStackImmediate()
        supportFragmentManager.fragments.forEach {
            if (it is IxbeNorListener) {
                (it as IxbeNorListener).onListChanged(ppUiObject, partnerPreferencesList)
            }
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onPreferenceChanged(ppUiObject: PpUiObject) {
        val fragment = IxbeNorRangeSelectionFragment()
        fragment.setPpUiObject(ppUiObject)
        supportFragmentManager.run {
            beginTransaction()
                .replace(R.id.fl_zensalio_container, fragment, "IxbeNorRangeSelectionFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    @SuppressLint("CommitTransaction")
    override fun onPreferenceClicked(ppUiObject: PpUiObject) {
        val fragment = IxbeNorSingleSelectionFragment()
        fragment.setPpUiObject(ppUiObject)
        supportFragmentManager.run {
            beginTransaction()
                .replace(R.id.fl_zensalio_container, fragment, "IxbeNorSingleSelectionFragment")
                .addToBackStack(null)
                .commit()
        }
    }

    override fun onItemRemoved(ppUiObject: PpUiObject) {
        // This mirrors onListChanged: it pops the current selection fragment synchronously, then
        // tells each listening fragment which item was removed.
        supportFragmentManager.popBackStackImmediate()
        supportFragmentManager.fragments.forEach {
            if (it is IxbeNorListener) {
                (it as IxbeNorListener).onItemRemoved(ppUiObject)
            }
        }
    }

    private fun isRegFlow(): Boolean {
        return isRegFlowLazy.value
    }

    /**
     * Clears the new-user and landing flags, marks the sticker shown and refreshes the push token
     * before starting home in a fresh task. It then finishes this activity.
     */
    private fun openElnoLiaLanding() {
        AppConstants.elnoLiaStoppageIsForNewUser = false
        elnoLiaViewModel.setStickerShown(true)
        AppConstants.landingVisible = false
        FcmTokenRegistrar.refreshFcmToken(this)
        val intentHome = homeActivityIntentSelector.createIntent(this)
        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intentHome.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intentHome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The panel is passed as an enum ordinal, so reordering PANEL_ITEMS changes which panel
        // home opens.
        intentHome.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        startActivity(intentHome)
        finish()
    }

    @SuppressLint("CommitTransaction")
    private fun showIxbeNorFragment() {
        val fragment: androidx.fragment.app.Fragment = IxbeNorFragment()
        // Passing the flag through arguments means the framework keeps it with the fragment across
        // recreation.
        val bundle = bundleOf("isRegFlow" to isRegFlow())
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_zensalio_container, fragment, "IxbeNorFragment")
            .commit()
    }

    private fun injectDependencies() {
        InjectorHolder.injector.inject(this)
    }
    /**
     * Reads the isRegFlow extra once and then caches it. A missing intent or a missing extra
     * counts as false.
     */
    private val isRegFlowLazy = lazy {
        (intent?.extras?.getBoolean("isRegFlow") ?: false)
    }
    private val screenNameLazy = lazy {
        (intent?.extras?.getString("SCREENNAME"))
    }
}
