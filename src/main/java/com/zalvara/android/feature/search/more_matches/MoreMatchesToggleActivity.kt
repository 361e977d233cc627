/*
 * Shows a screen with a switch that turns a matches option on or off, keeps it in step with
 * injected LiveData flags and view models, and reports a changed search key when the user leaves.
 * onCreate injects dependencies, inflates the layout, and sets up the view model and progress
 * dialog before observers and click listeners are attached, since both use binding and
 * moreMatchesViewModel. Loading events from MoreMatchesViewModel drive a non-cancelable progress
 * dialog. A switch change is sent to MoreMatchesViewModel and, for experiment bucket B only, to
 * PritaRelViewModel. On back, the first page's key from the paging store is compared with the key
 * passed in through the intent.
 */
package com.zalvara.android.feature.search.more_matches

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.MutableLiveData
import com.gujaratishaadi.android.R
import app.chat.labels.ProfilePagingStore
import app.databinding.ScreenBaseBinding
import app.di5.InjectorHolder
import app.engagement.PageState
import app.pritarel.PritaRelAction
import app.pritarel.PritaRelViewModel
import com.zalvara.android.feature.custom.CustomDimLightProgressDialog
import com.zalvara.android.feature.matches.revamp.BaseActivity
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PagingData
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Inject
import javax.inject.Provider
import morematches.ErrorEvent
import morematches.HideLoading
import morematches.MoreMatchesEvent
import morematches.MoreMatchesViewModel
import morematches.ShowLoading
import viewmodel2.ViewModelFactory

class MoreMatchesToggleActivity: BaseActivity(), Observer<MoreMatchesEvent?> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var viewModelProvider: Provider<PritaRelViewModel>

    @Inject
    lateinit var matchesListingKmmExperiment : ExperimentBucket

    private lateinit var progressDialog: CustomDimLightProgressDialog

    private lateinit var moreMatchesViewModel: MoreMatchesViewModel
    /**
     * Built lazily from the injected Provider, so this view model is created only on its first use
     * inside updateToggle.
     */
    private val activityViewModel by lazy {
        val providerSource = { viewModelProvider }
        ViewModelProvider(this, ViewModelFactory { providerSource().get() }).get(
            PritaRelViewModel::class.java)
    }
    /**
     * Stays empty when the intent has no original_search_key, so on back any non-empty resolved
     * key counts as a change.
     */
    private var originalSearchKey: String = ""

    /**
     * Until pritaRelToggle first emits, the switch has no listener, so header clicks must call
     * updateToggle themselves. After that, calling it there as well would apply the toggle twice.
     */
    private var toggleListenerAttached = false

    @Inject
    lateinit var pritaRelToggle: MutableLiveData<Boolean>

    @Inject
    lateinit var pritaRelToggleTrigger: MutableLiveData<Boolean>

    @Inject
    lateinit var pageRepo: ProfilePagingStore

    lateinit var binding: ScreenBaseBinding

    private fun observeViewModels() {
        // isChecked is set before the listener is attached, so the first value from
        // pritaRelToggle does not call updateToggle.
        pritaRelToggle.observe(this) { shouldShow ->
            ZalvaraUtils.showLog("MoreMatchesToggle", shouldShow.toString())

            binding.toggleSwitch.isChecked = shouldShow
            // Each emission installs a new listener, which replaces the earlier one.
            binding.toggleSwitch.setOnCheckedChangeListener { _, _ -> updateToggle() }
            toggleListenerAttached = true
            binding.setEnabledState(shouldShow)
        }

        // This flag only changes the enabled state; it never touches the switch's checked value.
        pritaRelToggleTrigger.observe(this) { shouldShow ->
            binding.setEnabledState(shouldShow)
        }

        // The activity itself is the observer, so events arrive in onChanged.
        moreMatchesViewModel.getEvents().observe(this, this)
    }

    private fun dismissProgress() {
        progressDialog.dismiss()
    }

    private fun showProgress() {
        // Prevents showing the dialog a second time when ShowLoading repeats.
        if (!progressDialog.isShowing)
            progressDialog.show()
    }

    override fun onChanged(t: MoreMatchesEvent?) {
        // A null event, or any event type not listed, is ignored.
        when(t) {
            ShowLoading -> showProgress()
            HideLoading -> {
                dismissProgress()
            }
            is ErrorEvent -> {
                dismissProgress()
            }
        }
    }

    private fun bindClickListeners() {
        binding.headerLayout.setOnClickListener {
            // Once the listener is attached, toggle() fires it, and that listener calls
            // updateToggle.
            binding.toggleSwitch.toggle()
            if (!toggleListenerAttached) {
                updateToggle()
            }
        }
    }

    private fun updateToggle() {
        binding.setSelectedState(!binding.toggleSwitch.isChecked)
        // This reads the switch after it has flipped, so the view model gets the new checked
        // value.
        moreMatchesViewModel.setToggleState(binding.toggleSwitch.isChecked)
        // The toggle is forwarded to PritaRelViewModel only for experiment bucket B.
        if (matchesListingKmmExperiment == ExperimentBucket.B) {
            activityViewModel.handleAction(
                PritaRelAction.TogglePritaRel(
                    binding.toggleSwitch.isChecked
                )
            )
        }
    }

    private fun init() {
        moreMatchesViewModel = ViewModelProvider(this, viewModelFactory).get(
            MoreMatchesViewModel::class.java)
        if (intent.hasExtra("original_search_key")) {
            originalSearchKey = intent.getStringExtra("original_search_key") ?: ""
        }
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With cancel disabled, the dialog closes only on HideLoading or ErrorEvent.
        progressDialog = CustomDimLightProgressDialog(this)
        progressDialog.setCancelable(false)
    }

    private fun resolvePageKey(): String {
        // Page 0 of matches comes from the store first. If the store has nothing, the PageState
        // request is converted to PagingData, and the key is empty when neither exists.
        val pageData = pageRepo.pagingDataForPage(ProfileTypeConstants.matches, 0)
            ?: PageState.getPageRequest(
                com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants.matches,
                0
            )?.let {
                PagingData(it.key, it.start)
            }
        val searchKey = pageData?.pageKey ?: ""
        ZalvaraUtils.showLog("MoreMatchesSearchKey", searchKey)
        return searchKey
    }

    /**
     * super is not called, so finish() below is what closes the screen.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Hand the new search key back to the caller when it changed
        if (originalSearchKey != resolvePageKey()) {
            val intent = Intent()
            intent.putExtra("updated_search_key", resolvePageKey())
            setResult(313, intent)
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_more_matches_toggle)
        init()
        // Must run after init(), because the observers use moreMatchesViewModel.
        observeViewModels()
        bindClickListeners()
    }
}
