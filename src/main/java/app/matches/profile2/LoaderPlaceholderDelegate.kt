/*
 * Supplies the loading placeholder card for the matches list. It inflates the loader layout
 * without attaching it and wraps it in a view holder that has no behaviour of its own.
 */
package app.matches.profile2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import app.databinding.ProfileMiniCardLoaderBinding
import app.matches.tabs.MatchesCardDelegate

class LoaderPlaceholderDelegate(private val memberGender: GenderEnum) : MatchesCardDelegate() {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProfileMiniCardLoaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The card is marked selected only when the gender given at construction is MALE.
        binding.setSelected(memberGender == GenderEnum.MALE)
        return LoaderPlaceholderViewHolder(binding.root)
    }

    class LoaderPlaceholderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }
}
