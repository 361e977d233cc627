package com.zalvara.android.feature.inbox.refine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.preference.MemberPreferenceEntry

/**
 * The sent and deleted listings' refine sheet: one option a choice of [types], in their order, the one named in
 * "default_filter_selection" ticked. A pick goes to the listener and closes the sheet; the close icon tells the dismiss
 * listener.
 */
abstract class InboxRefineBottomSheet<T : Enum<T>>(private val types: List<T>) : BottomSheetDialogFragment() {

    private var onRefineTypeSelected: ((T) -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    fun setOnRefineTypeSelectedListener(listener: (T) -> Unit) {
        onRefineTypeSelected = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        onDismiss = listener
    }

    /** The sheet's binding, its texts naming the match "him" when [him] (else "her"): its root, its options, its close icon. */
    protected abstract fun bind(inflater: LayoutInflater, container: ViewGroup?, him: Boolean): Triple<View, List<CompoundButton>, View>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A female member's matches are men.
        val (root, options, close) = bind(inflater, container, requireArguments().getString(GENDER).equals(MemberPreferenceEntry.GENDER_FEMALE, true))
        val selected = types.firstOrNull { it.name == requireArguments().getString(DEFAULT_SELECTION) } ?: types.first()
        options[selected.ordinal].isChecked = true
        options.forEachIndexed { index, option ->
            option.setOnClickListener {
                onRefineTypeSelected?.invoke(types[index])
                dismiss()
            }
        }
        close.setOnClickListener {
            onDismiss?.invoke()
            dismiss()
        }
        return root
    }

    companion object {
        private const val DEFAULT_SELECTION = "default_filter_selection"
        private const val GENDER = "gender"

        /** The sheet with the choice to tick and the member's gender. */
        fun <S : InboxRefineBottomSheet<*>> S.withArguments(defaultFilterSelection: String, gender: String?): S = apply {
            arguments = bundleOf(DEFAULT_SELECTION to defaultFilterSelection, GENDER to gender)
        }
    }
}
