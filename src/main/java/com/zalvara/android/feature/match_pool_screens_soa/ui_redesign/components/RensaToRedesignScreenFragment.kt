/*
 * Shows grouped preference options in a RecyclerView and turns taps on them into actions for a
 * view model shared with the hosting activity. onViewCreated injects dependencies, fetches that
 * view model, observes its options LiveData, and wires up the list and header. Each successful
 * emission sets header visibility, filters hidden fields out of copied groups and passes them to
 * the adapter. OptionListener maps an option's key to a ClickEvent, and handleClickEvent turns
 * each event into a view model action, a direct call or a snackbar. A PerformanceTracker is
 * started in onCreate and stopped when an emission succeeds.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToRedesignOptionsUIData
import com.evvitix.helpers.arch.Status
import com.evvitix.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.evvitix.helpers.performance_tracking.PerformanceTrackable
import com.evvitix.helpers.performance_tracking.PerformanceTracker
import viewmodel.MatchPoolBaseViewModel
import viewmodel.PartnerPreferencesRedesignViewModel
import threading.ThreadFactoryDelegate
import threading.ThreadFactoryWrapper
import tracking.MelbeLixTracking
import databinding.FragmentMatchPoolsBinding
import adapter.ClickEvent
import adapter.OptionsAdapter
import usecase.BulkInterestLoaderUsecase
import di.AppComponent
import onboarding.ICanHandleOnboardingLoaderAnimation
import callbacks.OptionCallbacks
import delegates.DelegatesFactory
import delegates.OptionHeaderDelegate
import delegates.OptionItemDelegate
import java.util.concurrent.Executors
import javax.inject.Inject

/**
 * The hosting activity must be an AppCompatActivity, because the scroll listener casts to it. In
 * the reg flow with the loader enabled, it must also implement
 * ICanHandleOnboardingLoaderAnimation, or the cast throws ClassCastException.
 */
class RensaToRedesignScreenFragment : FirebasePerformanceBaseFragmentDatabinding<FragmentMatchPoolsBinding>(),
        PerformanceTrackable {

    /**
     * Filled by AppComponent injection in initViewModel, so it cannot be used before
     * onViewCreated.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained from the activity's ViewModelProvider, so it is shared with anything else in the
     * same activity that asks for PartnerPreferencesRedesignViewModel. Reading it before
     * initViewModel throws UninitializedPropertyAccessException.
     */
    private lateinit var baseRensaToViewModel: MatchPoolBaseViewModel

    /**
     * Started in onCreate and stopped on every SUCCESS emission or through addAttributeAndStop.
     */
    private val performanceTracker = PerformanceTracker("zensalio")

    /**
     * Null only when the fragment has no arguments; a bundle without the key yields false. Every
     * caller treats null as false.
     */
    private val isRegFlowLazy: Lazy<Boolean?> = lazy { arguments?.getBoolean("isRegFlow") }
    private val clickListenerLazy: Lazy<OptionClickListener> = lazy { OptionClickListener() }
    private val adapterListenerLazy: Lazy<OptionListener> = lazy { OptionListener() }
    /**
     * Filled once, from the first non-empty list passed to applyOptions; later emissions never
     * replace it. Both header checks read it.
     */
    private var options: List<RensaToRedesignOptionsUIData> = listOf()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_match_pools
    }

    /**
     * Built on first access, normally in setupRecyclerView. Both sides of the elvis build the
     * reg-flow delegate, in effect with isFromRegFlow() defaulting to false. The other three
     * delegates share the one OptionListener.
     */
    val adapter: OptionsAdapter<RensaToRedesignOptionsUIData> by lazy {
        val differ = DifferFactory.createDiffer()
        val delegates = listOf(isFromRegFlow()?.let { DelegatesFactory.createRegFlowDelegate(it) }
                ?: DelegatesFactory.createRegFlowDelegate(false),
                DelegatesFactory.createOptionDelegate(adapterListenerLazy.value),
                OptionItemDelegate().create(adapterListenerLazy.value),
                OptionHeaderDelegate().create(adapterListenerLazy.value)
        )
        OptionsAdapter(differ, delegates)

    }

    object DifferFactory {
        /**
         * Held by a singleton object, so the pool is created on the first createDiffer call and
         * shared by every fragment instance in the process.
         */
        private val sharedExecutor by lazy {
            Executors.newFixedThreadPool(2, ThreadFactoryWrapper(ThreadFactoryDelegate()))
        }

        fun createDiffer(): AsyncDifferConfig<RensaToRedesignOptionsUIData> {
            // All calls share one two-thread pool; the adapter is lazy, so this runs once per
            // fragment instance.
            val executorService = sharedExecutor
            return AsyncDifferConfig.Builder(OptionsDiffCallback())
                    .setBackgroundThreadExecutor(executorService)
                    .build()
        }
    }

    override fun addAttributeAndStop(value: String) {
        performanceTracker.addAttributeAndStop(value)
    }

    companion object {
        /**
         * Two groups count as the same item when their option lists are equal, so changing any
         * entry's equality makes DiffUtil treat the group as removed and reinserted. Contents are
         * compared with equals on the whole group.
         */
        class OptionsDiffCallback : DiffUtil.ItemCallback<RensaToRedesignOptionsUIData>() {
            override fun areItemsTheSame(oldItem: RensaToRedesignOptionsUIData, newItem: RensaToRedesignOptionsUIData): Boolean {
                return oldItem.listRensaToOptionObj == newItem.listRensaToOptionObj
            }

            override fun areContentsTheSame(oldItem: RensaToRedesignOptionsUIData, newItem: RensaToRedesignOptionsUIData): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class OptionListener : OptionCallbacks {
        /**
         * Assigned only by findAndAddSuggestion and read by its fallback check. Once set, it keeps
         * its value across later calls on this listener.
         */
        lateinit var clickEvent: ClickEvent
        override fun onOptionClicked(rensaToOptionUI: RensaToOptionUI) {
            // The key decides the event. For example, "age" becomes IncomeClick, which
            // handleClickEvent dispatches as Action.IncomeSelected, and any unlisted key becomes
            // ClearClick.
            val clickEvent: ClickEvent = when (rensaToOptionUI.key) {
                "mother_tongue",
                "education",
                "occupation",
                "industry",
                "country",
                "state",
                "caste",
                "community",
                "ethnicity",
                "grewup_in",
                "district" -> ClickEvent.OptionClick(rensaToOptionUI)
                "height",
                "age" -> ClickEvent.IncomeClick(rensaToOptionUI)
                "income_range" -> ClickEvent.ResetClick(rensaToOptionUI)
                else -> ClickEvent.ClearClick(rensaToOptionUI)
            }

            handleClickEvent(clickEvent)
        }

        // Moves the clicked suggestion into the selected values of a copy of the option
        private fun findAndAddSuggestion(rensaToOptionUI: RensaToOptionUI, suggestionClicked: Int): ClickEvent {
            val copy = rensaToOptionUI.copy()
            copy.suggestions?.let { rensaToSuggestionsUI ->
                rensaToSuggestionsUI.suggestions?.let { mpValues ->
                    val selectedValues = rensaToOptionUI.selectedValues?.toMutableList()
                    var addedValue = MPValue("")
                    // Worked example: suggestions [A, B, C], selected [X], index 1. B is removed,
                    // giving suggestions [A, C] and selected [X, B] on the copy, and the event
                    // carries B's name and parent. An index at or past the size changes nothing.
                    if (suggestionClicked < mpValues.size) {
                        if (mpValues.isNotEmpty()) {
                            addedValue = mpValues[suggestionClicked]
                            mpValues.removeAt(suggestionClicked)
                            selectedValues?.add(addedValue)
                        }

                        copy.selectedValues = selectedValues

                        clickEvent = ClickEvent.SuggestionAdded(copy, addedValue.name, addedValue.parentMPValue)
                    }
                }
            }

            // With no suggestions list, or an out-of-range index on the first call, the field is
            // still uninitialized, so the tap falls back to a plain OptionClick.
            return if (this::clickEvent.isInitialized) {
                clickEvent
            } else {
                ClickEvent.OptionClick(rensaToOptionUI)
            }
        }

        override fun onSuggestionClicked(rensaToOptionUI: RensaToOptionUI, suggestionClicked: Int) {
            // Only these four keys add the suggestion in place; any other key opens the option as
            // a normal OptionClick.
            val clickEvent: ClickEvent = when (rensaToOptionUI.key) {
                "mother_tongue",
                "education",
                "caste",
                "district" -> findAndAddSuggestion(rensaToOptionUI, suggestionClicked)
                else -> ClickEvent.OptionClick(rensaToOptionUI)
            }

            handleClickEvent(clickEvent)
        }

        override fun clearSuggestions() {
            // Forwards straight to the view model without creating a ClickEvent.
            baseRensaToViewModel.clearAllSuggestions()
        }

    }

    inner class OptionClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // Only the header view's id is handled; any other view given this listener does
            // nothing.
            when (v.id) {
                binding.headerView.id -> {
                    // The progress bar shown here is hidden again by a later SUCCESS or error
                    // emission in observeOptions.
                    showProgressBar()
                    baseRensaToViewModel.updateRegFlow(isFromRegFlow() ?: false)
                    showOnboardingLoader()
                }
            }
        }
    }

    @Inject
    lateinit var melbeLixLoaderUsecase: BulkInterestLoaderUsecase

    @Inject
    lateinit var melbeLixTracking: MelbeLixTracking

    private fun showOnboardingLoader() {
        // Both conditions must hold. Outside the reg flow, or with the use case flag off, there is
        // no animation and no tracking event.
        if (isFromRegFlow() == true && melbeLixLoaderUsecase.isLoaderAnimationFlow()) {
            (requireActivity() as ICanHandleOnboardingLoaderAnimation).showLoaderAnimation()
            melbeLixTracking.trackEvent("loader_animation_shown")
        }
    }

    private fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    private fun setRecyclerVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.recyclerView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.GONE
        }
    }

    private fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun observeOptions() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again on each onViewCreated.
        baseRensaToViewModel.optionsLiveData().observe(viewLifecycleOwner, { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // SUCCESS with null data leaves the list and progress bar unchanged but still
                    // stops tracking.
                    resource.data?.let {
                        // applyOptions runs before the items are set, so the header flag sees the
                        // options of this emission.
                        applyOptions(baseRensaToViewModel.currentOptions(), isFromRegFlow() ?: false)
                        // The adapter receives filtered copies of this emission's data, while
                        // applyOptions above reads the view model's currentOptions instead.
                        adapter.setItems(copyOptionsWithVisibleFields(it))
                        hideProgressBar()
                        setRecyclerVisible(true)
                    }
                    stopTracking()
                }
                Status.LOADING -> {
                    showProgressBar()
                }
                else -> {
                    hideProgressBar()
                    setRecyclerVisible(false)
                }
            }
        })
    }

    private fun handleClickEvent(clickEvent: ClickEvent) {
        // ValueRemoved and ValueSelected dispatch the same action. OptionCleared skips dispatch
        // and calls clearOption directly.
        when (clickEvent) {
            is ClickEvent.IncomeClick -> baseRensaToViewModel.dispatch(MatchPoolBaseViewModel.Action.IncomeSelected(clickEvent.option))
            is ClickEvent.ResetClick -> baseRensaToViewModel.dispatch(MatchPoolBaseViewModel.Action.ResetSelected(clickEvent.option))
            is ClickEvent.ValueSelected -> baseRensaToViewModel.dispatch(MatchPoolBaseViewModel.Action.ValueSelected(clickEvent.option, clickEvent.value, clickEvent.parentValue))
            is ClickEvent.ClearClick -> baseRensaToViewModel.dispatch(MatchPoolBaseViewModel.Action.ClearSelected(clickEvent.option))
            is ClickEvent.OptionClick -> baseRensaToViewModel.dispatch(MatchPoolBaseViewModel.Action.OptionSelected(clickEvent.option))
            is ClickEvent.ValueClick -> baseRensaToViewModel.dispatch(MatchPoolBaseViewModel.Action.SuggestionSelected(clickEvent.option, clickEvent.suggestion))
            is ClickEvent.ValueRemoved -> baseRensaToViewModel.dispatch(MatchPoolBaseViewModel.Action.ValueSelected(clickEvent.option, clickEvent.value, clickEvent.parentValue))
            is ClickEvent.OptionCleared -> baseRensaToViewModel.clearOption(clickEvent.option)
            is ClickEvent.SuggestionAdded -> {
                // The local copy lets the is-check smart-cast, which Kotlin does not allow on the
                // mutable lateinit property. The snackbar below is shown even when the check
                // fails.
                val baseRensaToViewModel = baseRensaToViewModel
                if (baseRensaToViewModel is PartnerPreferencesRedesignViewModel) {
                    baseRensaToViewModel.onPartnerOptionClicked(clickEvent.option, clickEvent.parentMPValue)
                }

                showSnackbar(clickEvent.name)
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun showSnackbar(name: String) {
        // The message is the suggestion's name, a space, then the localized suffix; a name "B"
        // gives "B " followed by that string.
        val message = "$name ${getString(R.string.snack_message_pp_has_been_added)}"
        val snackbar = Snackbar
                .make(binding.container, message, Snackbar.LENGTH_LONG)

        // Assumes the snackbar view's params are FrameLayout.LayoutParams; any other type makes
        // this cast throw.
        val params = snackbar.view.layoutParams as FrameLayout.LayoutParams
        // The bottom margin equals the header's measured height, so the snackbar sits above the
        // header instead of covering it. A header that was never measured gives 0.
        params.setMargins(0, 0, 0, binding.headerView.measuredHeight)
        snackbar.view.layoutParams = params
        snackbar.show()
    }

    private fun shouldShowHeader(): Boolean {
        // Empty options means no header. Otherwise the view model decides from the stored options,
        // not from the current emission.
        return if (options.isNotEmpty()) (baseRensaToViewModel as PartnerPreferencesRedesignViewModel).hasHeaderFields(options) else false
    }

    private fun applyOptions(listRensaToOptionsUIData: List<RensaToRedesignOptionsUIData>, isFromRegFlow: Boolean) {
        // Only the first non-empty list is kept. An empty argument leaves options empty, and
        // hasHeaderFields then receives an empty list.
        if (options.isEmpty()) {
            options = listRensaToOptionsUIData
        }
        // In the reg flow the header is always visible. Otherwise it follows hasHeaderFields on
        // the stored options.
        if (!isFromRegFlow) {
            if ((baseRensaToViewModel as PartnerPreferencesRedesignViewModel).hasHeaderFields(options)) {
                binding.headerView.visibility = View.VISIBLE
            } else {
                binding.headerView.visibility = View.GONE
            }
        } else {
            binding.headerView.visibility = View.VISIBLE
        }
    }

    private fun copyOptionsWithVisibleFields(listRensaToOptionsUIData: List<RensaToRedesignOptionsUIData>): List<RensaToRedesignOptionsUIData> {
        // Each group is copied before its list is reassigned, so the filter below replaces the
        // list on the copies.
        val optionsUIData = listRensaToOptionsUIData.map { it.copy() }

        if (optionsUIData.isNotEmpty()) {
            optionsUIData.forEach {
                // Keeps only entries whose isFieldVisible flag is true. For example, a group with
                // entries [a visible, b hidden] ends up with [a], and a group whose entries are
                // all hidden ends up empty.
                it.listRensaToOptionObj = it.listRensaToOptionObj.filter { mpData ->
                    mpData.rensaToOptionObj.flags.isFieldVisible
                }
            }

            // A first group emptied by the filter gets no header flag at all.
            if (optionsUIData[0].listRensaToOptionObj.isNotEmpty()) {
                // Only the first entry of the first group carries the header flag, and it is
                // computed from options as set by this emission's applyOptions call.
                optionsUIData[0].listRensaToOptionObj[0].headerUpdated = shouldShowHeader()
            }
        }

        return optionsUIData
    }

    private fun setupRecyclerView() {
        binding.headerView.setOnClickListener(clickListenerLazy.value)

        binding.recyclerView.adapter = adapter
        // A null item animator makes DiffUtil updates apply without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list has moved away from the top. The
                // action bar then gets 4f elevation while scrolled and 0f back at the top.
                if (recyclerView.canScrollVertically(-1)) {
                    (activity as AppCompatActivity).supportActionBar?.setElevation(4f);
                } else {
                    (activity as AppCompatActivity).supportActionBar?.setElevation(0f);
                }
            }

        })
    }

    /**
     * Resolved from the arguments on the first call and cached afterwards.
     */
    private fun isFromRegFlow() = isRegFlowLazy.value

    private fun initViewModel() {
        // Injection must come first, because the ViewModelProvider below needs viewModelFactory.
        AppComponent.get().inject(this)
        val activity = requireActivity()
        baseRensaToViewModel = ViewModelProvider(activity, viewModelFactory).get(PartnerPreferencesRedesignViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Tracking starts before super.onCreate, so the measured time includes the base class
        // setup.
        startTracking()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeOptions, which reads baseRensaToViewModel at once. LiveData
        // delivers only after the view is started, so setupRecyclerView has attached the adapter
        // before the first emission arrives.
        initViewModel()
        observeOptions()
        setupRecyclerView()
    }

    override fun startTracking() {
        performanceTracker.startTracking()
    }

    override fun stopTracking() {
        performanceTracker.stopTracking()
    }
}
