/*
 * Shows the sub-values of one partner-preference option, passed in through the fragment arguments,
 * and lets the user pick among them before sending the result back to an activity-scoped view
 * model. onViewCreated first injects dependencies and chooses a single- or multi-selection view
 * model from the option type. It then wires up the views, observes that view model's state into a
 * diffing adapter, and finally seeds it with the option's existing values. Save reads the current
 * option, tracks and applies picked suggestions, and calls updateOption; Cancel sends a Cancel
 * action. A manglik toggle appears only for the manglik key and writes straight into the option's
 * flags.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2

import adapter.DiffDelegationAdapter
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.MPValue
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.RensaToWarningBottomSheet
import com.zalvara.android.tracking.TrackableEvent
import com.evvitix.helpers.fragment.BaseFragment
import databinding.FragmentMatchPoolSelection2Binding
import delegates.ContactSectionDelegates
import delegates.ContactSubValueDelegates
import delegates.SubValueSelectionListener
import di.AppComponent
import formatter.MatchPoolValueFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import threading.DefaultThreadNamer
import threading.NamedThreadFactory
import tracker.TrackerManager
import usecase.DietUseCaseRedesign
import viewmodel.MatchPoolBaseSelectionsViewModel
import viewmodel.MatchPoolBaseViewModel
import viewmodel.MatchPoolMultiSelectionViewModel
import viewmodel.MatchPoolSingleSelectionViewModel
import viewmodel.PartnerPreferencesRedesignViewModel
import java.util.concurrent.Executors
import javax.inject.Inject

class RensaToListSelectionFragment : BaseFragment<FragmentMatchPoolSelection2Binding>() {

  /**
   * This is null when there are no arguments or the key is absent; the safe calls further down
   * then skip the toolbar title, the seeding and the toggle updates.
   */
  private val selectedOption by lazy<RensaToOptionUI?> { arguments?.getParcelable("MATCHPOOLSELECTIONSVALUE") }
  /**
   * Only "SINGLESELECTIONTYPE" selects the single-selection view model; any other value, including
   * this default, gets the multi-selection one.
   */
  private val optionType by lazy<String> { arguments?.getString("OPTIONTYPE") ?: "SELECTIONTYPE" }
  private val selectionListener by lazy { ItemSelectionListener() }
  private val clickListener by lazy { ActionClickListener() }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject
  lateinit var dietUseCaseRedesign: DietUseCaseRedesign

  /**
   * These lateinit view models are set only in initViewModels, so every listener, observer and
   * seeding step must run after it.
   */
  private lateinit var baseRensaToViewModel: MatchPoolBaseViewModel
  /**
   * This holds the include-manglik flag as it was when seeded; loadSelectedOption compares the
   * toggle against it to detect a change.
   */
  private var manglikIncluded: Boolean = false
  private lateinit var baseRensaToSelectionsViewModel: MatchPoolBaseSelectionsViewModel

  @Inject
  lateinit var trackerManager: TrackerManager

  companion object {
    /**
     * Rows count as the same item when their display_value matches, and they are rebound only when
     * selected or selectable differ, so other field changes are not redrawn by the differ.
     */
    object ContactDiffCallback : DiffUtil.ItemCallback<ContactFilterSubValueModel>() {
      override fun areItemsTheSame(
        oldItem: ContactFilterSubValueModel,
        newItem: ContactFilterSubValueModel
      ): Boolean = oldItem.display_value == newItem.display_value

      override fun areContentsTheSame(
        oldItem: ContactFilterSubValueModel,
        newItem: ContactFilterSubValueModel
      ): Boolean = oldItem.selected == newItem.selected && oldItem.selectable == newItem.selectable
    }
  }

  object AdapterFactory {
    /**
     * This pool is built on first use and kept by the object, so it lives for the whole process.
     */
    private val sharedExecutor by lazy {
      Executors.newFixedThreadPool(2, NamedThreadFactory(DefaultThreadNamer()))
    }

    fun buildDiffAdapter(): AsyncDifferConfig<ContactFilterSubValueModel> {
      // Every adapter built here shares one two-thread pool; diffing runs off the main thread.
      val executor = sharedExecutor
      return AsyncDifferConfig.Builder(ContactDiffCallback)
        .setBackgroundThreadExecutor(executor)
        .build()
    }
  }

  /**
   * Injection must come first because viewModelFactory is injected. The preferences view model is
   * scoped to the activity and shared with its other fragments, while the selection view model is
   * scoped to this fragment.
   */
  private fun initViewModels() {
    AppComponent.get().inject(this)
    val activity = requireActivity()
    baseRensaToViewModel = ViewModelProvider(activity, viewModelFactory).get(PartnerPreferencesRedesignViewModel::class.java)
    baseRensaToSelectionsViewModel =
      if (optionType == "SINGLESELECTIONTYPE") {
        ViewModelProvider(this, viewModelFactory).get(MatchPoolSingleSelectionViewModel::class.java)
      } else {
        ViewModelProvider(this, viewModelFactory).get(MatchPoolMultiSelectionViewModel::class.java)
      }
  }

  private fun setupViews() {
    binding.btnSave.setOnClickListener(clickListener)
    binding.btnCancel.setOnClickListener(clickListener)
    // This first access creates the lazy adapter.
    binding.rvSelections.adapter = adapter
  }

  private fun showWarningSheet(position: Int, value: ContactFilterSubValueModel, isSelected: Boolean) {
    RensaToWarningBottomSheet.newInstance(
      R.string.pp_warning_save_changes,
      R.string.pp_warning_description,
      R.string.pp_btn_save,
      R.string.pp_discard_changes
    ).apply {
      // Discarding marks the current option to show the warning again and re-applies the same
      // selection.
      setOnNegativeClick {
        baseRensaToSelectionsViewModel.currentOption()?.flags?.showWarning = true
        baseRensaToSelectionsViewModel.selectValue(position, value, isSelected)
      }
      // Falls back to the "Open to all" value at the first position
      setOnPositiveClick {
        baseRensaToSelectionsViewModel.selectValue(0, ContactFilterSubValueModel(
          "Open to all",
          "Open to all",
          true
        ), true)
      }
    }.let {
      // The sheet is added through the activity's fragment manager, so it is not tied to this
      // fragment's lifecycle.
      requireActivity().supportFragmentManager.beginTransaction().add(it, "Warning BottomSheet").commit()
    }
  }

  /**
   * Only the delegates that take selectionListener report taps; the header, title and spacer rows
   * are display-only.
   */
  val adapter by lazy { DiffDelegationAdapter(
    AdapterFactory.buildDiffAdapter(),
    listOf(
      ContactSubValueDelegates.selectableDelegate(selectionListener),
      ContactSubValueDelegates.checkedDelegate(selectionListener),
      ContactSubValueDelegates.headerDelegate(),
      ContactSubValueDelegates.chipDelegate(selectionListener),
      ContactSubValueDelegates.gridDelegate(selectionListener),
      ContactSectionDelegates.titleDelegate(),
      ContactSectionDelegates.spacerDelegate()
    )
  )}

  private fun setupToolbar() {
    // The cast throws if the host is not an AppCompatActivity. The activity's action bar is hidden
    // so that the fragment's own toolbar replaces it.
    val activity = getActivity() as AppCompatActivity
    activity.supportActionBar?.hide()
    binding.toolbar.apply {
      title = selectedOption?.display_value
      navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_toolbar, null)
      setNavigationOnClickListener {
        (this@RensaToListSelectionFragment.activity as AppCompatActivity).onBackPressed()
      }
    }
  }

  private fun setupManglikSwitch() {
    // With animations disabled, the notifyItemChanged calls redraw rows without a change
    // animation.
    binding.rvSelections.itemAnimator = null
    // The toggle mutates the argument option's flags directly; nothing here reverts that on
    // cancel.
    binding.includeManglikToggle.setOnCheckedChangeListener { _, isChecked ->
      selectedOption?.flags?.includeManglik = isChecked
    }
  }

  /**
   * Items are copied so that later changes to the view model's instances do not alter the list the
   * differ is already holding.
   */
  private fun observeState() {
    baseRensaToSelectionsViewModel.stateLiveData().observe(viewLifecycleOwner) { state ->
      when(state) {
        is  MatchPoolBaseSelectionsViewModel.State.Loaded -> adapter.items = state.items.map { it.copy() }
        is  MatchPoolBaseSelectionsViewModel.State.ValueSelected ->
          baseRensaToViewModel.showSelectedValue(state.option, resolveValueText(state.option))
        is MatchPoolBaseSelectionsViewModel.State.Updated -> run {
          adapter.items = state.items.map { it.copy() }
          // This forces a rebind of the tapped row even if the differ sees equal selected and
          // selectable values.
          adapter.notifyItemChanged(state.position)
          showWarningSheet(state.position, state.value, state.isSelected)
        }
      }
    }
  }

  /**
   * The view models must exist before the setup steps use them; saveSelections runs last to seed
   * the state that observeState renders.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    initViewModels()
    setupToolbar()
    setupManglikSwitch()
    setupViews()
    observeState()
    saveSelections()
  }

  inner class ActionClickListener : View.OnClickListener {
    override fun onClick(v: View) {
      // Clicks are matched by view id, and any other id is ignored.
      when(v.id) {
        binding.btnSave.id -> loadSelectedOption()
        binding.btnCancel.id -> baseRensaToViewModel.onAction(MatchPoolBaseViewModel.Action.Cancel)
      }
    }
  }

  /**
   * Work runs on the main thread within the fragment's lifecycle, and a null current option ends
   * it with no update. For example, key "manglik" with an initial flag of false and the toggle now
   * checked gives isManglikChanged true.
   */
  private fun loadSelectedOption() {
    lifecycleScope.launch(Dispatchers.Main) {
      baseRensaToSelectionsViewModel.loadCurrentOption()?.let {
        trackSuggestions(it)
        // The manglik flag counts as a change only when the toggle differs from its initial state
        val isManglikChanged = it.key == "manglik" && manglikIncluded != binding.includeManglikToggle.isChecked

        baseRensaToViewModel.updateOption(
          it,
          resolveValueText(it),
          isManglikChanged
        )
      }
    }
  }

  inner class ItemSelectionListener : SubValueSelectionListener {
    override fun onSubValueSelected(
      position: Int,
      isSelected: Boolean,
      selectedValue: ContactFilterSubValueModel
    ) {
      // After the view model records the pick, the toggle's visibility is updated from the picked
      // row's display_value.
      baseRensaToSelectionsViewModel.selectValue(position, selectedValue, isSelected)
      notifyValueSelected(selectedOption, selectedValue.display_value)
    }
  }

  override fun getLayoutId(): Int = R.layout.fragment_match_pool_selection2

  /**
   * A non-empty selectedValues is applied, while a null or empty one resets the view model.
   */
  private fun saveSelections() {
    selectedOption?.run {
      if (selectedValues?.isNotEmpty() == true) baseRensaToSelectionsViewModel.applyValues(this)
      else baseRensaToSelectionsViewModel.resetValues(this)
      updateManglikSwitch(this)
    }
  }

  /**
   * The formatter is chosen by key; "diet" is resolved through the use case's listingValue, and
   * any other key is formatted as plain text.
   */
  private fun resolveValueText(rensaToOptionUI: RensaToOptionUI): String = when (rensaToOptionUI.key) {
    "gotra" -> MatchPoolValueFormatter.Text.gotra(rensaToOptionUI.selectedValues)
    "diet" -> dietUseCaseRedesign.resolve(rensaToOptionUI).listingValue
    "children" -> MatchPoolValueFormatter.Text.children(rensaToOptionUI.selectedValues)
    else -> MatchPoolValueFormatter.Text.plain(rensaToOptionUI.selectedValues)
  }

  /**
   * The toggle is shown only for the manglik key with at least one selected value; otherwise it is
   * hidden and manglikIncluded stays false.
   */
  private fun updateManglikSwitch(option: RensaToOptionUI) {
    if (option.selectedValues?.isNotEmpty() == true && option.key == "manglik") {
      binding.includeManglikToggle.visibility = View.VISIBLE
      binding.includeManglikToggle.isChecked = option.flags.includeManglik
      manglikIncluded = option.flags.includeManglik
    }
    else binding.includeManglikToggle.visibility = View.GONE
  }

  private fun notifyValueSelected(option: RensaToOptionUI?, value: String) {
    // For manglik, "Open to all" hides the toggle and any other value shows it; other keys leave
    // it unchanged.
    if (option?.key == "manglik") {
      when (value) {
        "Open to all" -> {
          binding.includeManglikToggle.visibility = View.GONE
        }
        else -> binding.includeManglikToggle.visibility = View.VISIBLE
      }
    }
  }

  private fun trackSuggestions(keyObj: RensaToOptionUI){
    val suggestions = arrayListOf<String>()
    val selectedSuggestions = arrayListOf<MPValue>()
    // Suggestions are matched to selected values by name. For example, suggestions [A, B] and
    // selected [B, C] give [B]; a name selected twice is added twice.
    keyObj.suggestions?.suggestions?.forEach { val1->
      keyObj.selectedValues?.forEach { val2 ->
        if(val2.name == val1.name){
          suggestions.add(val1.name)
          selectedSuggestions.add(val1)
        }
      }
    }
    // This runs even with no matches, in which case nothing is applied.
    applyParentValues(keyObj,selectedSuggestions)

    // The event is sent only when at least one suggestion was picked.
    if(suggestions.isNotEmpty()){
      val trackEvent = mutableMapOf<String, Any>()
      trackEvent["event_type"] = TrackableEvent.partner_prefs_suggestions
      trackEvent["suggestions_tracking"] = suggestions
      trackerManager.track(trackEvent)
    }

  }

  fun applyParentValues(item: RensaToOptionUI, selectedSuggestionsList: List<MPValue>) {
    // The cast always holds because initViewModels assigns a PartnerPreferencesRedesignViewModel.
    // Each suggestion's parentMPValue is applied in list order.
    selectedSuggestionsList.forEach { value ->
      (baseRensaToViewModel as PartnerPreferencesRedesignViewModel).applyParentValue(
        item,
        value.parentMPValue
      )
    }
  }

}
