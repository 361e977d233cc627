/*
 * Shows one stored draft message in an editable field, then saves or drops the edit. The draft's
 * PremiumMessagePreferenceWriter.Type travels as its ordinal in the arguments Bundle, which
 * newInstance builds. onCreateView must run its injector call first, then restores the type, fills
 * the field from the matching draftedMessages entry and wires both buttons to pop the parent back
 * stack.
 */
package com.zalvara.android.feature.setting.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.DraftEditBinding
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

/**
 * The value stored under this key is the Type ordinal, not the enum itself.
 */
private const val KEY_EDIT_DRAFT_TYPE = "key_type"

/**
 * The draft's edit page (the drafts page's draft row opens it): the member's stored draft of its type, typed over in
 * place; save keeps it in the draft store (PremiumMessagePreferenceWriter), discard leaves it, and both go back.
 */
class EditDraftFragment : Fragment() {

    /**
     * The injector call at the start of onCreateView sets this field, and reading it before that
     * throws.
     */
    lateinit var premiumMessagePreferenceWriter: PremiumMessagePreferenceWriter

    companion object {
        fun newInstance(type: PremiumMessagePreferenceWriter.Type) =
            EditDraftFragment().apply { arguments = bundleOf(KEY_EDIT_DRAFT_TYPE to type.ordinal) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        InjectorHolder.injector.injectEditDraftFragment(this)
        // Missing arguments make requireArguments throw, while a missing key reads as 0, which
        // gives Connect. An out-of-range ordinal throws, so arguments should come from
        // newInstance.
        val type = PremiumMessagePreferenceWriter.Type.values()[requireArguments().getInt(KEY_EDIT_DRAFT_TYPE)]
        val binding = DataBindingUtil.inflate<DraftEditBinding>(inflater, R.layout.layout_edit_draft, container, false)
        // Each Type reads its own draftedMessages field; for example, Remind shows send_reminder
        // and Decline shows decline_interest.
        binding.editDraft.setText(premiumMessagePreferenceWriter.preferenceHelper.draftedMessages.let {
            when (type) {
                PremiumMessagePreferenceWriter.Type.Connect -> it.express_interest
                PremiumMessagePreferenceWriter.Type.Accept -> it.accept_interest
                PremiumMessagePreferenceWriter.Type.Remind -> it.send_reminder
                PremiumMessagePreferenceWriter.Type.Decline -> it.decline_interest
            }
        })
        // The typed text is written under the same type before the fragment leaves.
        binding.btnSaveDraft.setOnClickListener {
            premiumMessagePreferenceWriter.write(type, binding.editDraft.text.toString())
            parentFragmentManager.popBackStack()
        }
        binding.btnDiscard.setOnClickListener { parentFragmentManager.popBackStack() }
        return binding.root
    }
}
