/*
 * Lets the user edit an income filter passed in through fragment arguments: either any income, or
 * a range chosen as a currency plus from and to amounts, optionally including profiles with no
 * income. Three spinners are filled from LiveData on a fragment-scoped income view model, and each
 * user selection is sent back to it as a full list with one item marked selected. On apply, the
 * current income options go to an activity-scoped view model shared with the host. When the
 * working-with switch is visible, its value is saved first and sent along in the same call.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.match_pool_screens_soa.data.db.entity.ContactFilterSubValueModel
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import app.tooltip.TooltipBuilder
import com.evvitix.helpers.fragment.BaseFragment
import viewmodel.MatchPoolBaseViewModel
import viewmodel.PartnerPreferenceIncomeViewModel
import viewmodel.PartnerPreferenceWorkingWithViewModel
import viewmodel.PartnerPreferencesRedesignViewModel
import mapper.IncomeMapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import databinding.FragmentMatchPoolIncomeSelectionBinding
import di.AppComponent
import adapter.SpinnerCurrencyAdapter

/**
 * Needs the host activity to be an AppCompatActivity, because the toolbar code casts activity to
 * it and a different host would throw a ClassCastException.
 */
class RensaToIncomeSelectionFragment :
    BaseFragment<FragmentMatchPoolIncomeSelectionBinding>() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment, so its currency and income lists are rebuilt each time the fragment
     * is recreated.
     */
    private lateinit var ixbeNorIncomeViewModel: PartnerPreferenceIncomeViewModel
    /**
     * Scoped to the activity and assigned only in setUpWorkingWithViewModel, the last step of
     * onViewCreated; onApplyButtonClick reads it.
     */
    private lateinit var ixbeNorWorkingWithViewModel: PartnerPreferenceWorkingWithViewModel
    /**
     * Declared as the base type but obtained as PartnerPreferencesRedesignViewModel from the
     * activity, so Dismiss actions and applied filters reach whatever else in that activity shares
     * it.
     */
    private lateinit var baseRensaToViewModel: MatchPoolBaseViewModel
    private lateinit var currencyAdapterContactFilter : SpinnerCurrencyAdapter
    private lateinit var incomeFromAdapterContactFilter : SpinnerCurrencyAdapter
    private lateinit var incomeToAdapterContactFilter : SpinnerCurrencyAdapter
    /**
     * Stays null when the argument is missing, and then every safe-call write to it below has no
     * effect.
     */
    private var rensaToOption : RensaToOptionUI? = null
    override fun getLayoutId() = R.layout.fragment_match_pool_income_selection

    /**
     * Shows the income-range hint anchored to the tapped view, and touching that view dismisses
     * it; nothing happens once the fragment is detached and context is null.
     */
    private fun showIncomeRangeTooltip(view: View) {
        context?.let {
            TooltipBuilder(it)
                .setLayoutWithString(R.layout.layout_tip_image_text, it.resources.getString(R.string.pp_tooltip_income_range))
                .setGravity(0)
                .setColor(ContextCompat.getColor(it, R.color.colorTextPrimary))
                .setAnchor(view)
                .setTouchToDismissWithView(true, view)
                .setFullWidth(false)
                .setMargins(24, 14)
                .show2()
        }
    }

    /**
     * Dispatches by comparing the clicked view's id with the ids of three bound views; a click
     * from any other view is ignored.
     */
    inner class ButtonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val id = v.id
            if(id == getBinding<FragmentMatchPoolIncomeSelectionBinding>().btnApply.id){
                onApplyButtonClick()
            } else if (id == getBinding<FragmentMatchPoolIncomeSelectionBinding>().ivIncomeInfo.id){
                showIncomeRangeTooltip(v)
            }else if (id == getBinding<FragmentMatchPoolIncomeSelectionBinding>().btnClose.id){
                baseRensaToViewModel.handleAction(MatchPoolBaseViewModel.Action.Dismiss)
            }
        }

    }

    /**
     * Created lazily, then reused, so the apply, close and info views all share one listener
     * instance.
     */
    private val clickListener : ButtonClickListener by lazy {
        ButtonClickListener()
    }


    private fun getClickListener() :ButtonClickListener {
        return clickListener
    }

    /**
     * The order matters: rensaToOption is read in initViewModels before the toolbar title uses
     * it, the adapters exist before the observers fill them, and the observers are registered
     * before setUpIncomeSelectedOption starts loading currency options.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModels()
        setUpToolbar()
        setUpCurrencySpinners()
        setUpIncomeObservables()
        setupUIListeners()
        setUpIncomeSelectedOption()
        // Must run after the other steps, since onApplyButtonClick reads
        // ixbeNorWorkingWithViewModel, which is assigned only here.
        setUpWorkingWithViewModel()

    }

    private fun initViewModels() {
        // Injection has to come first, because both ViewModelProvider calls below read
        // viewModelFactory.
        AppComponent.getInstance().inject(this)
        ixbeNorIncomeViewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(PartnerPreferenceIncomeViewModel::class.java)
        baseRensaToViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(PartnerPreferencesRedesignViewModel::class.java)
        // The same argument key supplies the toolbar title and the initial income state.
        rensaToOption = arguments?.getParcelable("MATCHPOOLSELECTIONSVALUE")
    }

    private fun setupUIListeners() {
       getBinding<FragmentMatchPoolIncomeSelectionBinding>().btnApply.setOnClickListener(getClickListener())
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().btnClose.setOnClickListener(getClickListener())
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().ivIncomeInfo.setOnClickListener(getClickListener())

        // showIncome is true only for the "specify range" button, and the range group is shown
        // only when that flag ends up true. When rensaToOption is null, the range group stays
        // hidden whatever is checked.
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().rgIncome.setOnCheckedChangeListener{ buttonView, checkedId ->
            rensaToOption?.flags?.showIncome = checkedId == R.id.rbIncomeSpecifyRange
            getBinding<FragmentMatchPoolIncomeSelectionBinding>().groupIncomeRange.visibility = if (rensaToOption?.flags?.showIncome == true) View.VISIBLE else View.GONE
        }
        // Writes straight into the shared rensaToOption income object, which setIncomeOption also
        // received, and does nothing when rensaToOption or its income is null.
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().cbIncludeNotSpecifiedIncome.setOnCheckedChangeListener { _, isChecked ->
            rensaToOption?.income?.includeNotspecifiedIncome = isChecked
        }
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnCurrency.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapter: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
                // Runs in a coroutine so the view model's suspend setter can run. It sends the
                // whole adapter list with only the picked currency marked selected, not just the
                // single item.
                lifecycleScope.launch {
                    ixbeNorIncomeViewModel.setCurrencyFilter(collectSelectedOptions(getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnCurrency, adapter?.getItemAtPosition(position) as ContactFilterSubValueModel))
                }
            }

            // No action is needed, since the three adapters only get items through the observers,
            // which immediately call setSelection.
            override fun onNothingSelected(p1: AdapterView<*>?) {}
        }
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnIncomeFrom.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p2: Long) {
                // Same pattern as the currency spinner: the full from-list goes to the view model,
                // with the picked entry marked selected.
                lifecycleScope.launch {
                    ixbeNorIncomeViewModel.setIncomeFromFilter(collectSelectedOptions(getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnIncomeFrom, p0?.getItemAtPosition(position) as ContactFilterSubValueModel))
                }
            }

            override fun onNothingSelected(p1: AdapterView<*>?) {}
        }
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnIncomeTo.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(p0: AdapterView<*>?, p1: View?, position: Int, p2: Long) {
                // Same pattern for the upper bound; nothing here checks that the to value is above
                // the from value.
                lifecycleScope.launch {
                    ixbeNorIncomeViewModel.setIncomeToFilter(collectSelectedOptions(getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnIncomeTo, p0?.getItemAtPosition(position) as ContactFilterSubValueModel))
                }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {}
        }
    }

    /**
     * Each observer replaces its adapter's items and then selects the first option flagged
     * selected. When no option is flagged, firstOrNull gives null and the position comes from the
     * adapter's getPosition for null. A setSelection call that changes the position can fire the
     * matching onItemSelected listener, which sends the list back to the view model.
     */
    private fun setUpIncomeObservables() {
        ixbeNorIncomeViewModel.currencyOptions().observe(viewLifecycleOwner){
            currencyAdapterContactFilter.clear()
            currencyAdapterContactFilter.addAll(it.options)
            // The inner it is the option, which shadows the outer it holding the emitted options
            // object.
            getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnCurrency.setSelection(currencyAdapterContactFilter.getPosition(it.options.firstOrNull { it.selected }))
        }
        ixbeNorIncomeViewModel.incomeFromOptions().observe(viewLifecycleOwner){
            incomeFromAdapterContactFilter.clear()
            incomeFromAdapterContactFilter.addAll(it.options)
            getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnIncomeFrom.setSelection(incomeFromAdapterContactFilter.getPosition(it.options.firstOrNull { it.selected }))
        }
        ixbeNorIncomeViewModel.incomeToOptions().observe(viewLifecycleOwner){
            incomeToAdapterContactFilter.clear()
            incomeToAdapterContactFilter.addAll(it.options)
            getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnIncomeTo.setSelection(incomeToAdapterContactFilter.getPosition(it.options.firstOrNull { it.selected }))
        }
    }

    private fun onApplyButtonClick() {
        // The pair is read as the observer at the end of this class uses it: first is the switch's
        // checked state and second is whether the switch is shown.
        val workingWithState = ixbeNorWorkingWithViewModel.workingWithState().value

        if (workingWithState?.second == true) {
            // Update working_with from the switch before passing the income selection on
            lifecycleScope.launch {
                val newWorkingWithValue = getBinding<FragmentMatchPoolIncomeSelectionBinding>().switchWorkingWith.isChecked
                // Suspends until the working-with update returns. The income filter is sent only
                // if result.first is non-null, so a null result sends nothing, and result.second
                // is passed on as isTextOnlyChange.
                val result = ixbeNorWorkingWithViewModel.updateWorkingWith(newWorkingWithValue)

                result.first?.let { workingWithUI ->
                    baseRensaToViewModel.setIncomeOptions(
                        incomeContactFilterSubValueModels = ixbeNorIncomeViewModel.currentIncomeOption(),
                        workingWithUI = workingWithUI,
                        incomeList = IncomeMapper.toIncomeList(ixbeNorIncomeViewModel.currentIncomeOption()),
                        isTextOnlyChange = result.second
                    )
                }
            }
        } else {
            // Pass the income selection on directly
            baseRensaToViewModel.setIncomeFilter(
                    ixbeNorIncomeViewModel.currentIncomeOption(),
                    IncomeMapper.toIncomeList(ixbeNorIncomeViewModel.currentIncomeOption())
                )
        }
    }


    /**
     * Mutates the adapter's own items in place, setting selected to whether each one equals
     * selectedOption, and returns them all in adapter order. For example, with items A, B and C
     * and B chosen, the flags become false, true, false. Items equal to selectedOption are all
     * marked, and an empty adapter gives an empty list.
     */
    fun collectSelectedOptions(spinner: Spinner, selectedOption: ContactFilterSubValueModel): List<ContactFilterSubValueModel> {
        val list = arrayListOf<ContactFilterSubValueModel>()
        for(position in 0 until spinner.adapter.count){
            val item = spinner.adapter.getItem(position) as ContactFilterSubValueModel
            item.selected = item == selectedOption
            list.add(item)
        }
        return list
    }

    private fun setUpIncomeSelectedOption() {
        // Setting these checked states runs the listeners registered in setupUIListeners, which
        // write the same values back into rensaToOption.
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().cbIncludeNotSpecifiedIncome.isChecked = rensaToOption?.income?.includeNotspecifiedIncome == true
        if (rensaToOption?.flags?.showIncome == true) {
            getBinding<FragmentMatchPoolIncomeSelectionBinding>().rbIncomeSpecifyRange.isChecked = true
            getBinding<FragmentMatchPoolIncomeSelectionBinding>().groupIncomeRange.visibility = View.VISIBLE
        } else {
            getBinding<FragmentMatchPoolIncomeSelectionBinding>().rbIncomeAny.isChecked = true
            getBinding<FragmentMatchPoolIncomeSelectionBinding>().groupIncomeRange.visibility = View.GONE
        }
        // Passes the option, possibly null, to the income view model before the currency load
        // starts below.
        ixbeNorIncomeViewModel.setIncomeOption(rensaToOption)

        lifecycleScope.launch {
            // Launched last, after the observers in setUpIncomeObservables already exist, so the
            // loaded options reach the spinners.
            ixbeNorIncomeViewModel.loadCurrencyOptions("CURRENCYSELECTIONTYPE")
        }
    }

    /**
     * Three separate adapters, built with the same layouts, let each spinner hold and clear its
     * own list without touching the others.
     */
    private fun setUpCurrencySpinners() {
        currencyAdapterContactFilter =
            SpinnerCurrencyAdapter(
                requireContext(),
                R.layout.spinner_currency_view,
                R.layout.spinner_currency_dropdown
            )
        incomeFromAdapterContactFilter =
            SpinnerCurrencyAdapter(
                requireContext(),
                R.layout.spinner_currency_view,
                R.layout.spinner_currency_dropdown
            )
        incomeToAdapterContactFilter =
            SpinnerCurrencyAdapter(
                requireContext(),
                R.layout.spinner_currency_view,
                R.layout.spinner_currency_dropdown
            )
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnCurrency.adapter = currencyAdapterContactFilter
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnIncomeFrom.adapter = incomeFromAdapterContactFilter
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().spnIncomeTo.adapter = incomeToAdapterContactFilter
    }

    /**
     * Initialize the workingWith switch.
     * Refreshes the working-with state and shows/hides and checks the switch from it.
     */
    private fun setUpWorkingWithViewModel() {
        ixbeNorWorkingWithViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[PartnerPreferenceWorkingWithViewModel::class.java]
        // The refresh starts before the observer is attached. Because the LiveData belongs to an
        // activity-scoped view model, it may already hold a value, and that value reaches the
        // observer as soon as it is registered.
        ixbeNorWorkingWithViewModel.refreshWorkingWith()

        // A null pair is skipped, which leaves the switch in its layout default.
        ixbeNorWorkingWithViewModel.workingWithState().observe(viewLifecycleOwner) { pair ->
            pair?.let {
                getBinding<FragmentMatchPoolIncomeSelectionBinding>().switchWorkingWith.isChecked = it.first
                getBinding<FragmentMatchPoolIncomeSelectionBinding>().switchWorkingWith.visibility = if (it.second) View.VISIBLE else View.GONE
            }
        }
    }

    private fun setUpToolbar() {
        (activity as AppCompatActivity).supportActionBar?.hide()
        getBinding<FragmentMatchPoolIncomeSelectionBinding>().toolbar.apply {
            // Null when no argument was passed, which leaves the toolbar without a title.
            title = rensaToOption?.display_value
            navigationIcon =
                ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_toolbar, null)
            // Back navigation goes through the activity's onBackPressed instead of dispatching the
            // Dismiss action that the close button uses.
            setNavigationOnClickListener {
                (activity as AppCompatActivity).onBackPressed()
            }
        }
    }

}
