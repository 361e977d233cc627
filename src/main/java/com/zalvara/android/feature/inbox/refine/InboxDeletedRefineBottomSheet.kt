package com.zalvara.android.feature.inbox.refine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.databinding.RefineDeletedBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.MemberPreferenceEntry

/**
 * The deleted listing's refine sheet (DeletedRefineDialogLauncher opens it): all, declined by the member, declined by
 * the match, or deleted, the one in "default_filter_selection" ticked. A pick goes to the listener and closes the
 * sheet; the close icon tells the dismiss listener.
 */
class InboxDeletedRefineBottomSheet : BottomSheetDialogFragment() {

    private var onRefineTypeSelected: ((DeletedRefineType) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    fun setOnRefineTypeSelectedListener(listener: (DeletedRefineType) -> Unit) {
        onRefineTypeSelected = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RefineDeletedBottomSheetBinding.inflate(inflater, container, false)
        // A female member's matches are men.
        val him = requireArguments().getString(GENDER).equals(MemberPreferenceEntry.GENDER_FEMALE, true)
        binding.radioThird.setText(if (him) R.string.inbox_refine_declined_by_him else R.string.inbox_refine_declined_by_her)
        val options = listOf(binding.radioFirst, binding.radioSecond, binding.radioThird, binding.radioFourth)
        val selected = DeletedRefineType.entries.firstOrNull { it.name == requireArguments().getString(DEFAULT_SELECTION) } ?: DeletedRefineType.all
        options[selected.ordinal].isChecked = true
        options.forEachIndexed { index, option ->
            option.setOnClickListener {
                onRefineTypeSelected?.invoke(DeletedRefineType.entries[index])
                dismiss()
            }
        }
        binding.icon.setOnClickListener {
            onDismiss?.invoke()
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val DEFAULT_SELECTION = "default_filter_selection"
        private const val GENDER = "gender"

        fun newInstance(defaultFilterSelection: String, gender: String?) = InboxDeletedRefineBottomSheet().apply {
            arguments = bundleOf(DEFAULT_SELECTION to defaultFilterSelection, GENDER to gender)
        }
    }
}
