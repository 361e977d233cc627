package com.zalvara.android.feature.search.refine_revamp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.refine.selection.RefineSelectionViewModel
import app.refine.viewmodel.RefineViewModel
import app.tracking.preference.BlueTickTracker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import di.InjectionComponentProvider
import javax.inject.Provider
import kotlinx.coroutines.launch
import refine.mvi.RefineEffect
import refine.mvi.RefineReducer

/**
 * The refine of a matches listing (in no file but its members-injector and RefineRevampInjector: written as the
 * shortest screen over them). It holds the refine page, RefineRevampScreenFragment, and goes where the pages' shared
 * RefineReducer sends it: a facet's options page (multi selection) or dialog (single selection), back to the listing
 * with RESULT_OK once the refine is applied, or back unchanged once dismissed.
 */
class RefineRevampActivity : AppCompatActivity() {

    lateinit var experimentBucket: ExperimentBucket
    lateinit var trackingHelper: BlueTickTracker
    lateinit var firstFlag: MutableLiveData<Boolean>
    lateinit var secondFlag: MutableLiveData<Boolean>
    lateinit var filterViewModelProvider: Provider<RefineReducer>
    lateinit var sortViewModelProvider: Provider<RefineSelectionViewModel>
    lateinit var rangeViewModelProvider: Provider<RefineViewModel>

    private val filterViewModel: RefineReducer by viewModels { factoryOf { filterViewModelProvider.get() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        InjectionComponentProvider.getInstance().injectRefineActivity(this)
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, RefineRevampScreenFragment().apply { arguments = intent.extras })
                .commit()
        }
        lifecycleScope.launch { filterViewModel.getEffects().collect(::onEffect) }
    }

    private fun onEffect(effect: RefineEffect) {
        when (effect) {
            is RefineEffect.MultiSelectionNavigation -> supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, RefineRevampMultiSelectionsFragment())
                .addToBackStack(null)
                .commit()
            is RefineEffect.SingleSelectionNavigation ->
                RefineRevampSingleSelectionsDialogFragment().show(supportFragmentManager, RefineRevampSingleSelectionsDialogFragment::class.java.simpleName)
            is RefineEffect.Applied -> {
                setResult(RESULT_OK, Intent().putExtra("isBlueTickRefineApplied", effect.isBlueTickRefineApplied))
                finish()
            }
            RefineEffect.Dismissed -> finish()
            else -> {}
        }
    }

    companion object {
        /** The listing's refine: its type, the key its page was answered under and the listing's event reference. */
        fun createIntent(context: Context, profileType: ProfileTypeConstants, searchKey: String, eventRef: String): Intent =
            Intent(context, RefineRevampActivity::class.java)
                .putExtra("profile_type", profileType.name)
                .putExtra("search_key", searchKey)
                .putExtra("evt_ref", eventRef)
    }
}

/** A view model factory that hands out what [create] makes (the pages' view models come from the component's providers). */
internal fun factoryOf(create: () -> ViewModel) = object : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as T
}
