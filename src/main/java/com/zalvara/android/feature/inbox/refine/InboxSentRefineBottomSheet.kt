package com.zalvara.android.feature.inbox.refine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.SentRefineBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.MemberPreferenceEntry

/**
 * The sent listing's refine sheet (SentRefineDialogLauncher opens it): all, viewed or not viewed by the member's match,
 * the one in "default_filter_selection" ticked. A pick goes to the listener and closes the sheet; the close icon tells
 * the dismiss listener.
 */
class InboxSentRefineBottomSheet : BottomSheetDialogFragment() {

    private var onRefineTypeSelected: ((SentRefineType) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    fun setOnRefineTypeSelectedListener(listener: (SentRefineType) -> Unit) {
        onRefineTypeSelected = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SentRefineBottomSheetBinding.inflate(inflater, container, false)
        // A female member's matches are men.
        val him = requireArguments().getString(GENDER).equals(MemberPreferenceEntry.GENDER_FEMALE, true)
        binding.optionTwo.setText(if (him) R.string.inbox_refine_viewed_by_him else R.string.inbox_refine_viewed_by_her)
        binding.optionThree.setText(if (him) R.string.inbox_refine_not_viewed_by_him else R.string.inbox_refine_not_viewed_by_her)
        val options = listOf(binding.optionOne, binding.optionTwo, binding.optionThree)
        val selected = SentRefineType.entries.firstOrNull { it.name == requireArguments().getString(DEFAULT_SELECTION) } ?: SentRefineType.all
        options[selected.ordinal].isChecked = true
        options.forEachIndexed { index, option ->
            option.setOnClickListener {
                onRefineTypeSelected?.invoke(SentRefineType.entries[index])
                dismiss()
            }
        }
        binding.closeIcon.setOnClickListener {
            onDismiss?.invoke()
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val DEFAULT_SELECTION = "default_filter_selection"
        private const val GENDER = "gender"

        fun newInstance(defaultFilterSelection: String, gender: String?) = InboxSentRefineBottomSheet().apply {
            arguments = bundleOf(DEFAULT_SELECTION to defaultFilterSelection, GENDER to gender)
        }
    }
}
