package app.adapter.privacy

import app.databinding.PrivacySettingItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.kmm.members.number_verification.presentation.viewmodel.model.PrivacySelection

/** The phone privacy picker's row: the option's title by a radio button that shows whether it is chosen. */
object PrivacyClickMapper {
    fun privacySelectionAdapterDelegate(onClick: (PrivacySelection) -> Unit) =
        adapterDelegateViewBinding<PrivacySelection, PrivacySelection, PrivacySettingItemBinding>(
            viewBinding = { inflater, parent -> PrivacySettingItemBinding.inflate(inflater, parent, false) }
        ) {
            binding.root.setOnClickListener { onClick(item) }
            binding.radioButton.setOnClickListener { onClick(item) }
            bind {
                binding.label.text = item.title
                binding.radioButton.isChecked = item.isSelected == true
            }
        }
}
