/*
 * Shows a sheet that ticks a sort and a filter, keeps each new tick in
 * InboxReceivedRefineSortingViewModel, and on Apply passes the final pair to the listener before
 * closing. newInstance writes the arguments that onCreateView reads back, and onCreate's injection
 * must run before the view model is first read.
 */
package com.zalvara.android.feature.inbox.received.revamp.sorting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.databinding.InboxSortingBinding
import app.tracking.preference.BlueTickTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel.Filter
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import di.InjectionComponentProvider
import rendatix.AlneLixUseCase

/**
 * The received listing's sort and refine sheet (the listing opens it on ShowSortAndRefineOptions): the sort and the
 * filter given are ticked, with how many of the requests are filtered out. Apply hands the ticked sort and filter to
 * the listener; Reset ticks newest and all. The super-connect filter shows only where super connects reach the member.
 */
class InboxReceivedRefineDialogFragment : BottomSheetDialogFragment() {

    lateinit var alneLixUseCase: AlneLixUseCase
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var experimentBucket: ExperimentBucket
    lateinit var tracker: BlueTickTracker
    lateinit var preferenceHelper: IPreferenceHelper

    /**
     * Null until setOnApplyListener is called; while null, Apply only closes the sheet.
     */
    private var onApply: ((Sort, Filter) -> Unit)? = null

    /**
     * Lazy, so the factory is first read in onCreateView, after injection has set it; the view
     * model is scoped to this sheet, so the member's ticks outlive a re-creation.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[InboxReceivedRefineSortingViewModel::class.java] }

    fun setOnApplyListener(listener: (sort: Sort, filter: Filter) -> Unit) {
        onApply = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectionComponentProvider.getInstance().injectInboxReceivedRefineDialog(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = InboxSortingBinding.inflate(inflater)
        val args = requireArguments()
        val sorts = mapOf(Sort.relevant to R.id.radio_sort_most_relevant, Sort.newest to R.id.radio_sort_new, Sort.oldest to R.id.radio_sort_old)
        val filters = mapOf(Filter.all to R.id.radio_refine_all, Filter.by_premium to R.id.radio_refine_premium,
            Filter.by_photo to R.id.radio_refine_photo, Filter.by_phone_verified to R.id.radio_refine_phone,
            Filter.by_online to R.id.radio_refine_online, Filter.by_blue_tick to R.id.radio_refine_blue_tick,
            Filter.by_super_connect to R.id.radio_refine_super_connect, Filter.by_filtered_out to R.id.radio_refine_filtered_out)
        // The binding's names are another layout's: its filterGroup holds the sorts (rg_sortings), its sortGroup the
        // filters (radio_group).
        val sortGroup = binding.filterGroup
        val filterGroup = binding.sortGroup
        // A tick kept in the view model wins over the arguments; the argument holds sortName,
        // which fromValue reads back, and a missing or unknown name gives newest.
        val sort = viewModel.sort ?: Sort.fromValue(args.getString(SORT))
        // The argument must be a Filter constant's name, as newInstance writes filter.name.
        val filter = viewModel.filter ?: Filter.valueOf(args.getString(FILTER)!!)
        // Sort.none has no radio, so newest's is ticked while sort stays none for Apply.
        sortGroup.check(sorts[sort] ?: R.id.radio_sort_new)
        filterGroup.check(filters.getValue(filter))
        // The option stays visible while it is the current filter, even with the receiver side
        // off.
        binding.root.findViewById<View>(R.id.radio_refine_super_connect).visibility =
            if (alneLixUseCase.isReceiverSideEnabled || filter == Filter.by_super_connect) View.VISIBLE else View.GONE
        binding.subtitleText.text = getString(R.string.inbox_refine_filtered_out_count, args.getInt(FILTERED_OUT_COUNT), args.getInt(TOTAL_COUNT))
        // Set after the first checks, so the view model stays null until the member changes a
        // tick; each id maps back to its key by searching the entries.
        sortGroup.setOnCheckedChangeListener { _, id -> viewModel.sort = sorts.entries.first { it.value == id }.key }
        filterGroup.setOnCheckedChangeListener { _, id -> viewModel.filter = filters.entries.first { it.value == id }.key }
        // The check calls fire the listeners, so the view model holds newest and all, but nothing
        // reaches the listener until Apply.
        binding.negativeButton.setOnClickListener {
            sortGroup.check(R.id.radio_sort_new)
            filterGroup.check(R.id.radio_refine_all)
        }
        binding.positiveButton.setOnClickListener {
            // An untouched group falls back to its opening value: tapping only Online applies the
            // opened sort with by_online.
            onApply?.invoke(viewModel.sort ?: sort, viewModel.filter ?: filter)
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val SORT = "sort"
        private const val FILTER = "filter"
        private const val TOTAL_COUNT = "total_count"
        private const val FILTERED_OUT_COUNT = "filtered_out_count"

        fun newInstance(sort: Sort, filter: Filter, totalCount: Int, filteredOutCount: Int) = InboxReceivedRefineDialogFragment().apply {
            arguments = bundleOf(SORT to sort.sortName, FILTER to filter.name, TOTAL_COUNT to totalCount, FILTERED_OUT_COUNT to filteredOutCount)
        }
    }
}
