package app.hobbies.ui

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.databinding.TitleBindingBase
import app.hobbies.HobbiesEditParams
import com.gujaratishaadi.android.R
import com.zalvara.kmm.members.personality_tags.presentation.add_hobbies.viewmodel.IAddHobbiesViewModel

/**
 * Binder for the Hobbies Section Header.
 *
 * Binds [HobbiesEditParams] data to the section header view; the title is only set when a pronoun is present.
 */
internal object SectionHeaderBinder : (AdapterDelegateViewHolder<HobbiesEditParams>) -> Unit {
    override fun invoke(holder: AdapterDelegateViewHolder<HobbiesEditParams>) {
        val binding = TitleBindingBase.bind(holder.itemView)

        holder.bind {
            // With no pronoun the title is left untouched.
            val pronoun = holder.item.pronoun ?: return@bind
            val source = holder.item.source
            // Only EDIT_HOBBIES checks first-time edit; every other source gets
            // now_lets_add_hobbies.
            val title = when(source) {
                IAddHobbiesViewModel.Source.EDIT_HOBBIES -> when {
                    holder.item.isFirstTimeEdit -> R.string.add_hobbies_interests
                    else -> R.string.edit_hobbies_interests
                }
                else -> R.string.now_lets_add_hobbies
            }
            // The pronoun fills the chosen string's format argument.
            binding.tvTitle.text = holder.context.resources.getString(title, pronoun)
        }
    }
}
