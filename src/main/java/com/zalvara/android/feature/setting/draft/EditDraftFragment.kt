package com.zalvara.android.feature.setting.draft

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

/**
 * Argument key that carries the draft type into the edit screen.
 */
private const val KEY_EDIT_DRAFT_TYPE = "key_type"

/**
 * The draft's edit page: only the opener DraftListFragment calls (no row of the drafts page opens it yet).
 */
class EditDraftFragment : Fragment() {
    companion object {
        fun newInstance(type: PremiumMessagePreferenceWriter.Type) =
            EditDraftFragment().apply { arguments = bundleOf(KEY_EDIT_DRAFT_TYPE to type.ordinal) }
    }
}
