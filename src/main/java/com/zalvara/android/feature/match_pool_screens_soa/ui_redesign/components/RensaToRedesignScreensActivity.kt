/*
 * Runs the redesigned partner-preference editing flow. onCreate injects dependencies, obtains the
 * view models, subscribes to their events and options, sets up the toolbar and shows the landing
 * fragment. The view model drives navigation through events, which become selection fragments
 * pushed on the back stack or a single-selection dialog, each given a copy of the option in intent
 * extras. Back on the landing screen compares the options captured at first load with the view
 * model and may offer a save-or-discard sheet. A Saved event ends the flow by fetching onboarding
 * matches in the registration flow, by starting home, or by returning RESULT_OK.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import elnolia.ElnoLiaViewModel
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.base.BaseActivity
import com.zalvara.android.feature.bulk_interest.repo.onboarding.OnboardingRepo
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.zalvara.android.feature.match_pool_screens_soa.model.isSingleSelectionTypeRedesign
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToScreensActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.RensaToSingleSelectionsDialogFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToIncomeSelectionFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToListSelectionFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToRangeSelectionFragment
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2.RensaToSearchSelectionsFragment
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.TrackingHelper
import com.evvitix.helpers.arch.Status
import dc0.RensaToBaseViewModel
import dc0.RensaToBaseViewModel.Event
import dc0.PartnerPreferencesRedesignViewModel
import hz0.SessionHelper
import iu.ZalvaraLogger
import j80.HomeActivityIntentSelector
import javax.inject.Inject
import ky.ProgressView
import uu.ActivityRensaToRedesignBinding
import vu.AppComponent
import yg0.OnboardingDialogHelper

class RensaToRedesignScreensActivity : BaseActivity(), ProgressView {
    
    companion object {
        /**
         * The extra stored under this key is read only in the Saved event handler, and only the
         * exact value "home" leads to navigateToHome.
         */
        private val landingScreenName = "landing"

        // Extra key checked after saving to decide whether to go back to home
        val screenNameKey: String
            get() = landingScreenName
    }
    
    /**
     * Stays empty until the first successful options load with non-null data and is never
     * reassigned after that; while empty, back on the landing screen never shows the save sheet.
     */
    private var options: List<RensaToRedesignOptionsUIData> = emptyList()
    
    @Inject
    lateinit var homeActivityIntentSelector: HomeActivityIntentSelector
    
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Always created as a PartnerPreferencesRedesignViewModel in initViewModels, which is why
     * handleBackFromRedesign can cast it back to reach hasChanges.
     */
    private lateinit var baseRensaToViewModel: RensaToBaseViewModel
    
    /**
     * Used only by resetElnoLia, to mark the status as updated before home is restarted.
     */
    private lateinit var elnoLiaViewModel: ElnoLiaViewModel
    
    // UI
    
    val toolbar: Toolbar by lazy {
        binding.toolbar
    }
    
    /**
     * Null when the extra is absent; it is forwarded to the landing and selection screens and is
     * also the tag of the single-selection dialog.
     */
    private val screenName: String? by lazy {
        intent?.extras?.getString("SCREENNAME")
    }
    
    /**
     * Assigned in onCreate; toolbar, the progress methods and every fragment container id depend
     * on it, so none of them may run earlier.
     */
    lateinit var binding: ActivityRensaToRedesignBinding
    
    @Inject
    lateinit var onboardingRepo: OnboardingRepo
    
    override fun hideProgress() {
        binding.progressLayout.root.visibility = View.GONE
    }
    
    override fun showProgress() {
        binding.progressLayout.root.visibility = View.VISIBLE
    }
    
    /**
     * The toolbar up button goes through onBackPressed, so it gets the same unsaved-changes check
     * as the system back button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
    
    /**
     * getBoolean yields false when the key is missing, and the elvis covers a null intent or
     * extras, so the flag defaults to false.
     */
    private val isRegFlow: Boolean by lazy {
        intent?.extras?.getBoolean("isRegFlow") ?: false
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_match_pool_redesign)
        // Injection happens inside initViewModels, so it must come before the two observe calls,
        // which use the view model it creates.
        initViewModels()
        observeBaseViewModel()
        observeRedesignOptions()
        setupTrackingScreenLog()
        setupToolbar()
        setStatusBarColorForLollyPop(resources.getColor(R.color.black_overlay_thirty_alpha))
        
        // The landing fragment receives the screen name and the registration flag as extras.
        showLandingFragment()
    }
    
    override fun onBackPressed() {
        // Only when the fragment tagged "label" is the landing screen does back run the
        // unsaved-changes check; in every other case, including a null lookup, the top back stack
        // entry is popped.
        val lable  =  supportFragmentManager.findFragmentByTag("label")
        if(lable is RensaToRedesignScreenFragment){
            handleBackFromRedesign()
        }else{
            returnToPreviousScreen()
        }
    }
    
    /**
     * Reapplied whenever a selection screen is popped, so the title set for that selection is
     * replaced by the empty or preference header again.
     */
    private fun applyActionBarTitle(isFromRegFlow : Boolean){
        supportActionBar?.run {
            show()
            setTitle(if (isFromRegFlow) "" else getString(R.string.pp_header_your_preference))
            setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this@RensaToRedesignScreensActivity, R.color.white)))
        }
    }
    
    private fun navigateToHome() {
        val intent = homeActivityIntentSelector.getHomeIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Combined with the earlier flags, home starts in a new task with the old task cleared;
        // this method itself does not finish the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The extras of this activity's own intent are copied onto the home intent that is
        // started.
        this.intent?.extras?.let { intent.putExtras(it) }
        startActivity(intent)
    }
    
    private fun handleBackFromRedesign() {
        // hasChanges is asked only once options have been captured; with an empty list, back
        // leaves at once.
        if (options.isNotEmpty() && (baseRensaToViewModel as PartnerPreferencesRedesignViewModel).hasChanges(
                options
            )
        ) {
            showSaveChangesSheet()
        } else {
            // Calls the platform back handling directly, skipping this class's override so the
            // check does not run again.
            super.onBackPressed()
        }
    }
    
    private fun initViewModels() {
        // Must run before viewModelFactory is read on the next lines, because the factory is a
        // lateinit injected field.
        AppComponent.getInstance().inject(this)
        
        elnoLiaViewModel = ViewModelProvider(this, viewModelFactory).get(
            ElnoLiaViewModel::class.java
        )
        baseRensaToViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(PartnerPreferencesRedesignViewModel::class.java)
    }
    
    /**
     * Used as the onboarding dialog callback: it clears the new-user and landing flags, updates
     * the status, refreshes the session, then opens home on the DAILY10 panel in a new cleared
     * task and finishes.
     */
    private fun resetElnoLia() {
        AppConstants.elnoLiaStoppageIsForNewUser = false
        elnoLiaViewModel.updateElnoLiaStatus(true)
        AppConstants.landingVisible = false
        SessionHelper.refresh(this)
        
        val intent = homeActivityIntentSelector.getHomeIntent(this)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.DAILY10.ordinal)
        startActivity(intent)
        finish()
    }
    
    private fun returnToPreviousScreen() {
        applyActionBarTitle(isRegFlow)
        // The pop is asynchronous, so the title is already reset before the selection fragment
        // actually leaves.
        supportFragmentManager.popBackStack()
    }
    
    private fun openIncomeSelection(
        
        subValue: RensaToOptionUI
    ) {
        val rensaToOption = subValue
        val intent = Intent()
        // Data class copy is shallow, so income (when present) and flags are copied as well,
        // giving the income fragment its own instances of those nested objects.
        val option = rensaToOption.copy(income = subValue.income?.copy(), flags = subValue.flags.copy())
        intent.putExtra(
            "MATCHPOOLSELECTIONSVALUE",
            option
        )
        addFragmentWithBackStack(
            RensaToIncomeSelectionFragment(),
            binding.fragmentContainer.id,
            intent
        )
    }
    
    private fun openRangeSelection(
        subValue: RensaToOptionUI
    ) {
        val intent = Intent()
        // The range is copied too so the range fragment does not share that nested object with the
        // original option.
        val rangeOption =
            subValue.copy(range = subValue.range.copy())
        intent.putExtra(
            "MATCHPOOLSELECTIONSVALUE",
            rangeOption
        )
        addFragmentWithBackStack(
            RensaToRangeSelectionFragment(),
            binding.fragmentContainer.id,
            intent
        )
    }
    
    private fun openSelection(
        subValue: RensaToOptionUI,
        optionType: String
    ) {
        // Only a shallow copy here; nested objects stay shared with the option held by the view
        // model.
        val option = subValue.copy()
        val intent = Intent()
        intent.putExtra(
            "MATCHPOOLSELECTIONSVALUE",
            option
        )
        
        intent.putExtra("SCREENNAME", screenName)
        intent.putExtra("OPTIONTYPE", optionType)
        // Single-selection options open as a dialog outside the back stack; any other type,
        // including whatever OpenOptionWithTitle passes, goes to the search fragment on the back
        // stack.
        if (optionType == "SINGLESELECTIONTYPE") {
            val dialog = RensaToSingleSelectionsDialogFragment()
            dialog.arguments = intent.extras
            dialog.show(supportFragmentManager, screenName)
        } else {
            addFragmentWithBackStack(
                RensaToSearchSelectionsFragment(),
                binding.fragmentContainer.id,
                intent
            )
        }
        
    }
    
    private fun openListSelection(
        subValue: RensaToOptionUI,
        optionType: String
    ) {
        val option = subValue.copy()
        val intent = Intent()
        intent.putExtra(
            "MATCHPOOLSELECTIONSVALUE",
            option
        )
        
        intent.putExtra("SCREENNAME", screenName)
        intent.putExtra("OPTIONTYPE", optionType)
        // Unlike openSelection, this always pushes a fragment, even for the single-selection type.
        addFragmentWithBackStack(
            RensaToListSelectionFragment(),
            binding.fragmentContainer.id,
            intent
        )
    }
    
    private fun observeBaseViewModel() {
        baseRensaToViewModel.getEventLiveData().observe(this, {
            when (it) {
                is Event.Close -> {
                    // With exactly one entry on the back stack, popping it returns to the landing
                    // screen; otherwise the landing fragment is set afresh.
                    if (supportFragmentManager.backStackEntryCount == 1) {
                        returnToPreviousScreen()
                    } else showLandingFragment()
                }
                is Event.Back -> returnToPreviousScreen()
                is Event.OpenOption -> {
                    // Single-selection options keep the current window title because they open as
                    // a dialog; the others show the option's display_value.
                    if (it.option.isSingleSelectionTypeRedesign()) {
                        openSelection(it.option, "SINGLESELECTIONTYPE")
                    } else {
                        supportActionBar?.setWindowTitle(it.option.display_value)
                        openSelection(it.option, "SELECTIONTYPE")
                    }
                }
                
                is Event.OpenOptionWithTitle -> {
                    supportActionBar?.setWindowTitle(it.title)
                    openSelection(it.option, it.selectionType)
                }
                
                is Event.OpenList -> {
                    if (it.option.isSingleSelectionTypeRedesign()) {
                        supportActionBar?.setWindowTitle(it.option.display_value)
                        openListSelection(it.option, "SINGLESELECTIONTYPE")
                    } else {
                        supportActionBar?.setWindowTitle(it.option.display_value)
                        openListSelection(it.option, "SELECTIONTYPE")
                    }
                }
                
                is Event.OpenSuggestion -> {
                    supportActionBar?.setWindowTitle(it.title)
                    openSelection(it.option, "SUGGESTIONTYPE")
                }
                
                is Event.OpenIncome -> {
                    supportActionBar?.setWindowTitle(it.option.display_value)
                    openIncomeSelection(it.option)
                }
                
                is Event.OpenRange -> {
                    supportActionBar?.setWindowTitle(it.option.display_value)
                    openRangeSelection(it.option)
                }
                
                
                is Event.ShowError -> showErrorDialog("Review your changes", it.error.msg)
                is Event.Saved -> {
                    // The view model and the shared changed flag are both reset before the
                    // activity decides where to go.
                    baseRensaToViewModel.onPreferencesSaved()
                    RensaToScreensActivity.setPreferencesChanged(false)
                    // isRegFlow can only be true when extras exist, so this branch reduces to the
                    // registration flow.
                    if (intent?.extras != null && isRegFlow) {
                        loadOnboardingMatches()
                    } else {
                        if (intent?.extras != null) {
                            // Example: an extra equal to "home" starts home and returns without
                            // setting a result or finishing; a missing key gives "" and falls
                            // through to RESULT_OK and finish.
                            val value = intent?.extras?.getString(screenNameKey, "")
                            if ("home" == value) {
                                navigateToHome()
                                return@observe
                            }
                        }
                        setResult(Activity.RESULT_OK, Intent())
                        finish()
                    }
                }
                is Event.GenericError -> {
                    hideProgress()
                    // No retry is offered; the user stays on the current screen.
                    Toast.makeText(this, "Error! Try again!", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })
    }
    
    private fun showSaveChangesSheet() {
        val supportFragmentManager: FragmentManager = supportFragmentManager
        val fragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        val rensaToSaveChangesBottomSheet = RensaToSaveChangesBottomSheet()
        rensaToSaveChangesBottomSheet.setOnDiscardClick({
            // Choosing discard in the sheet leaves through the platform back handling, skipping
            // the check for unsaved changes.
            super.onBackPressed()
        })
        // Choosing save submits the preferences, passing the registration flag through.
        rensaToSaveChangesBottomSheet.setOnSaveClick({ baseRensaToViewModel.submitPreferences(isRegFlow) })

        // The sheet is added with no back stack entry, and commitAllowingStateLoss lets the commit
        // go through even after state has been saved.
        fragmentTransaction.add(rensaToSaveChangesBottomSheet, "Save Changes BottomSheet")
                .commitAllowingStateLoss()
    }
    
    private fun loadOnboardingMatches() {
        // The first lambda handles success and the second failure; on failure the activity stays
        // open with only the progress hidden and a log entry.
        onboardingRepo.fetchOnboardingMatches({
            AppConstants.landingVisible = false
            // The onboarding dialog gets resetElnoLia as its callback, and this activity
            // finishes at once, without waiting for the dialog.
            OnboardingDialogHelper.show(this, { resetElnoLia() }, false, OnboardingRepo.TriggerType.reg)
            finish()
        }, {
            hideProgress()
            ZalvaraLogger.log("OnBoarding", "API Failure")
        }, "onboardmatches", OnboardingRepo.TriggerType.reg)
    }
    
    private fun showLandingFragment() {
        setFragment(RensaToRedesignScreenFragment(), binding.fragmentContainer.id, Intent().apply {
            putExtra("SCREENNAME", screenName)
            putExtra("isRegFlow", isRegFlow)
        })
    }
    
    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            // In the registration flow only the logo is shown and no up button is enabled;
            // otherwise the up arrow and title are displayed.
            if (isRegFlow) {
                setLogo(R.drawable.logo_toolbar)
                setDisplayUseLogoEnabled(true)
            } else {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                setDisplayShowTitleEnabled(true)
            }
        }
        applyActionBarTitle(isRegFlow)
    }
    
    private fun setupTrackingScreenLog() {
        // The caller extra is an ordinal index into FRAGMENT_TYPE; when extras exist but the key
        // is missing, getInt returns 0, so values()[0] is used, while null extras skip the
        // logging.
        when (intent.extras?.getInt("caller")?.let { AppConstants.FRAGMENT_TYPE.values()[it] }) {
            AppConstants.FRAGMENT_TYPE.PARTNER_PREFENCES ->
                TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.PARTNERPREFERENCES)
            AppConstants.FRAGMENT_TYPE.CONTACT_FILTER ->
                TrackingHelper.setCustomScreenLogName(TrackingHelper.SCREENLOGGER.DORVEREX)
            else -> {}
        }
    }
    
    private fun showErrorDialog(displayTitle: String, displayMessage: String) {
        // The themed builder is used only when ZalvaraUtils.isPhoneVerLolipop returns true.
        val alertDialog: AlertDialog.Builder = if (ZalvaraUtils.isPhoneVerLolipop()) {
            AlertDialog.Builder(this, R.style.MyDialog)
        } else {
            AlertDialog.Builder(this)
        }
        // Not cancelable, so the dialog closes only through one of its two buttons, each of which
        // records the user's answer.
        alertDialog.setCancelable(false)
            .setTitle(displayTitle)
            .setMessage(displayMessage)
            .setNegativeButton(
                "CANCEL"
            ) { _, _ ->
                baseRensaToViewModel.setChangesConfirmed(false)
            }
            .setPositiveButton(
                "Continue",
            ) { _, _ ->
                baseRensaToViewModel.setChangesConfirmed(true)
                // Resubmits after confirmation; a later Saved or ShowError event decides what
                // happens next.
                baseRensaToViewModel.submitPreferences(isRegFlow)
            }
            .show()
    }
    
    private fun observeRedesignOptions(){
        baseRensaToViewModel.getOptionsLiveData().observe(this) { result ->
            when (result.status) {
                Status.SUCCESS -> {
                    // Options are captured only once, from the view model rather than from
                    // result.data, so later emissions do not replace the baseline used by
                    // hasChanges.
                    if (result.data != null && options.isEmpty()) {
                        options = baseRensaToViewModel.getOptions()
                    }
                }
                else -> {}
            }
        }
    }
}
