/*
 * Lets the user pick a numeric range for a partner-preference option passed in the fragment
 * arguments; the option is age when its key is "age" and height otherwise. On view creation it
 * injects dependencies, gets the activity-scoped view model, swaps the activity's action bar for
 * its own toolbar, wires the two buttons and binds the range seek bar. Dragging writes the new
 * bounds into the option through RangeLabelFormatter and refreshes the indicator and
 * selected-range labels. The clear button hands the option and its formatted range text to the
 * view model, and the save button sends the SaveRange event.
 */
package com.zalvara.android.feature.match_pool_screens_soa.ui_redesign.components.l2

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.custom.rangebarwithlabel.OnRangeChangedListener
import com.zalvara.android.feature.custom.rangebarwithlabel.RangeSeekBar
import com.zalvara.android.feature.match_pool_screens_soa.model.RensaToOptionUI
import com.evvitix.helpers.fragment.BaseFragment
import databinding.MatchPoolRangeSelectionBinding
import di.AppComponent
import formatter.RangeLabelFormatter
import util.MatchPoolRangeUtil
import viewmodel.MatchPoolBaseViewModel
import viewmodel.PartnerPreferencesRedesignViewModel
import javax.inject.Inject

class RensaToRangeSelectionFragment : BaseFragment<MatchPoolRangeSelectionBinding>()
{

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preferenceHelper: AppPreferenceHelper

    /**
     * It is typed as the base class but is always created as PartnerPreferencesRedesignViewModel
     * in initViewModel, which lets bindRangeSelection cast it.
     */
    private lateinit var baseRensaToViewModel: MatchPoolBaseViewModel

    /**
     * Read from the arguments once, on first use. It is null when there are no arguments or no
     * value under that key; then no range is bound and the toolbar title is null.
     */
    private val selectedOption : RensaToOptionUI? by lazy {
        arguments?.getParcelable("MATCHPOOLSELECTIONSVALUE")
    }

    /**
     * Read on first use from preferenceHelper, so it must not be touched before initViewModel has
     * run the injection.
     */
    private val gender: String by lazy {
        preferenceHelper.getMemberInfo().gender
    }

    private val clickListener: RangeClickListener by lazy { RangeClickListener() }


    override fun getLayoutId() = R.layout.fragment_match_pool_range_selection

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must run first, because it injects preferenceHelper and sets the view
        // model, and the later steps use both.
        initViewModel()
        setupToolbar()
        setupClickListeners()
        bindRangeSelection()
    }

    private fun initViewModel() {
        AppComponent.getInstance().inject(this)
        baseRensaToViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                PartnerPreferencesRedesignViewModel::class.java
            )
    }

    private fun setupClickListeners() {
        getBinding().btnClearRange.setOnClickListener(clickListener)
        getBinding().btnSaveRange.setOnClickListener(clickListener)
    }


    private fun headingText(): String {
        val minRange = selectedOption?.range?.minRange

        // Any key other than age, including the case with no option at all, falls through to the
        // height wording; the two helpers below follow the same rule.
        return if(selectedOption?.key == "age")
            getString(R.string.age_range_heading, minRange)
        else
            getString(R.string.height_range_heading, minRange)
    }


    /**
     * Reads option.range.fromValue and toValue at call time, so the text matches whatever the
     * option holds when the clear button is pressed.
     */
    private fun rangeValueText(option: RensaToOptionUI): String =
        if(selectedOption?.key == "age")
            MatchPoolRangeUtil.getAgeRangeText(option.range.fromValue, option.range.toValue)
        else
            MatchPoolRangeUtil.getHeightRangeText(option.range.fromValue, option.range.toValue)


    private fun selectedRangeText(): String =
        if(selectedOption?.key == "age")
            getString(R.string.selected_age_range_text)
        else
            getString(R.string.selected_height_range_text)

    private fun bindRangeSelection() {

        // Only age options are pushed to the view model here; other keys reach it only through the
        // clear button.
        selectedOption?.let { option ->

            if(option.key == "age")  (baseRensaToViewModel as PartnerPreferencesRedesignViewModel).updateAgeOption(option)

            val rangeSeekBarBinding = getBinding()

            rangeSeekBarBinding.tvHeading.text = headingText()
            rangeSeekBarBinding.tvSelectedRangeMsg.text = selectedRangeText()
            rangeSeekBarBinding.tvLeftStartVal.text =
                RangeLabelFormatter.getStartValueText(option, gender)
            rangeSeekBarBinding.tvRightEndVal.text =
                RangeLabelFormatter.getEndValueText(option, gender)
            rangeSeekBarBinding.tvSelectedRangeVal.text =
                RangeLabelFormatter.getSelectedRangeValueText(option)
            rangeSeekBarBinding.rangeSeekBar.apply {
                leftSeekBar?.setIndicatorText(
                    RangeLabelFormatter.getLeftIndicatorText(option, gender)
                )
                rightSeekBar?.setIndicatorText(
                    RangeLabelFormatter.getRightIndicatorText(option)
                )
                setRange(
                    RangeLabelFormatter.getMinValue(option, gender),
                    RangeLabelFormatter.getMaxValue(option),
                    option.range.minRange
                )
                setProgress(
                    RangeLabelFormatter.getLeftProgress(option, gender),
                    RangeLabelFormatter.getRightProgress(option)
                )
                setOnRangeChangedListener(
                    object : OnRangeChangedListener {
                        override fun onRangeChanged(
                            view: RangeSeekBar?,
                            leftValue: Float,
                            rightValue: Float,
                            isFromUser: Boolean,
                        ) {
                            // The float values are truncated rather than rounded, so 24.9 is
                            // stored as 24. Both bounds are written on every change, whether or
                            // not the user made it.
                            RangeLabelFormatter.setFromValue(option, leftValue.toInt())
                            RangeLabelFormatter.setToValue(option, rightValue.toInt())

                            view?.leftSeekBar?.setIndicatorText(
                                RangeLabelFormatter.getLeftIndicatorText(option, gender)
                            )

                            view?.rightSeekBar?.setIndicatorText(
                                RangeLabelFormatter.getRightIndicatorText(option)
                            )

                            // Only the selected-range label is refreshed on drag; the start and
                            // end labels keep their bound values.
                            rangeSeekBarBinding.tvSelectedRangeVal.text =
                                RangeLabelFormatter.getSelectedRangeValueText(option)

                        }

                        override fun onStartTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}

                        override fun onStopTrackingTouch(view: RangeSeekBar?, isLeft: Boolean) {}
                    }
                )
            }
        }
    }


    /**
     * The host must be an AppCompatActivity; its action bar is hidden so that this fragment's own
     * toolbar takes its place.
     */
    private fun setupToolbar(){
        (activity as AppCompatActivity).supportActionBar?.hide()
        getBinding().toolbar.apply {
            title = selectedOption?.display_value
            navigationIcon = ResourcesCompat.getDrawable(resources, R.drawable.ic_back_arrow_toolbar, null)
            // The back arrow goes through the activity's back handling, the same path as the
            // system back button.
            setNavigationOnClickListener(::navigateBack)
        }
    }

    private fun navigateBack(v: View){
        (activity as AppCompatActivity).onBackPressed()
    }

    inner class RangeClickListener: View.OnClickListener{
        override fun onClick(view: View) {
            when (view.id) {
                getBinding().btnClearRange.id -> {
                    selectedOption?.let {
                        // Sends the option together with its formatted range text; nothing is sent
                        // when no option was passed in.
                        baseRensaToViewModel.updateSelection(
                            it,
                            rangeValueText(it)
                        )
                    }
                }

                getBinding().btnSaveRange.id -> {
                    // The event carries no data from this fragment; it does not pass the option.
                    baseRensaToViewModel.onEvent (
                        MatchPoolBaseViewModel.Event.SaveRange
                    )
                }
            }
        }
    }

}
