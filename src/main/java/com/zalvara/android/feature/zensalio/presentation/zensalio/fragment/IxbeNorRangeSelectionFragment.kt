/*
 * Lets the member drag two seek bars to set the low and high ends of a range preference, and shows
 * the view model's text for that range. A drag sends both bar positions to
 * RangeSelectionViewModel. Its UpdateUi state fills the text line, and its
 * NavigateToPreviousScreen effect carries the edited preference to the host activity.
 * setPpUiObject has to run before onCreate, which starts the view model from that preference.
 */
package com.zalvara.android.feature.zensalio.presentation.zensalio.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.di5.InjectorHolder
import app.ixbenor.ui.IxbeNorHandler
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.PpUiObject
import com.zalvara.kmm.members.zensalio.presentation.viewmodel.model.UIType
import ixbenor.selection.PpEffect
import ixbenor.selection.PpRangeEvent
import ixbenor.selection.PpRangeState
import ixbenor.selection.RangeSelectionViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The partner preference page for a preference's range, opened by IxbeNorActivity with the preference it edits:
 * RangeSelectionViewModel shows the chosen range, two bars move its ends, and Done hands the edited preference back
 * to the first page (IxbeNorHandler.onItemRemoved pops this page and tells IxbeNorFragment).
 */
class IxbeNorRangeSelectionFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var viewModel: RangeSelectionViewModel

    private var ppUiObject: PpUiObject? = null

    private lateinit var rangeText: TextView
    private lateinit var fromBar: SeekBar
    private lateinit var toBar: SeekBar
    /**
     * Readable from outside only after onCreateView has run; reading it earlier throws.
     */
    lateinit var doneButton: Button
        private set

    fun setPpUiObject(preference: PpUiObject) {
        ppUiObject = preference
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[RangeSelectionViewModel::class.java]
        // Start is sent only on first creation; a restored fragment gets its earlier view model
        // back from ViewModelProvider, so it does not start again.
        ppUiObject?.let { if (savedInstanceState == null) viewModel.add(PpRangeEvent.Start(it)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        rangeText = TextView(context)
        // Without a RANGE type, the bars keep SeekBar's default bounds and position.
        val range = ppUiObject?.type as? UIType.RANGE
        fun bar(progress: Int?) = SeekBar(context).apply {
            // Bounds come from the preference: minValue 18 and maxValue 70 let a bar run from 18
            // to 70, and fromSelectedValue 25 puts the first bar at 25.
            range?.let { max = it.maxValue; min = it.minValue }
            progress?.let { this.progress = it }
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                    // Only the member's drags count. Each drag sends both ends, e.g.
                    // RangeChanged(25, 30), reading fromBar and toBar, which are both set before
                    // the view is shown.
                    if (fromUser) viewModel.add(PpRangeEvent.RangeChanged(fromBar.progress, toBar.progress))
                }
                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        fromBar = bar(range?.fromSelectedValue)
        toBar = bar(range?.toSelectedValue)
        doneButton = Button(context).apply {
            text = context.getString(android.R.string.ok)
            // Done does not leave the page itself; the return happens when the effect collector
            // below receives NavigateToPreviousScreen.
            setOnClickListener { viewModel.add(PpRangeEvent.Initialize) }
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply { text = ppUiObject?.title })
            addView(rangeText)
            addView(fromBar)
            addView(toBar)
            addView(doneButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collecting only while STARTED on the view's lifecycle stops updates once the view is
            // stopped or destroyed, and restarts them when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Other states leave the text as it was, so it stays empty until the first
                    // UpdateUi.
                    viewModel.state.collect { state ->
                        if (state is PpRangeState.UpdateUi) rangeText.text = state.rangeDisplayValues.displayText
                    }
                }
                launch {
                    viewModel.getEffects().collect { effect ->
                        if (effect is PpEffect.NavigateToPreviousScreen) (activity as? IxbeNorHandler)?.onItemRemoved(effect.latestData)
                    }
                }
            }
        }
    }
}
