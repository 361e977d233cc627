/*
 * Defines the delegate that draws LoaderItem rows as a profile-card skeleton whose avatar
 * placeholder depends on the given gender. The JvmName lets Java callers reach
 * createLoaderDelegate as a static member of ProfileCardLoaderDelegate.
 */
@file:JvmName("ProfileCardLoaderDelegate")

package app.matches.more

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.ProfileCardLoaderBinding
import app.matches.listing.ListItem
import app.matches.listing.LoaderItem
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * The gender is captured when the delegate is created, and the same value is used for every later
 * bind.
 */
fun createLoaderDelegate(gender: GenderEnum) = adapterDelegate<LoaderItem, ListItem>(
    R.layout.list_item_delegate_profile_card_loader,
    { item, _, _ ->
        item is LoaderItem
    },
    {
        val binding = ProfileCardLoaderBinding.bind(itemView)
        // Runs on every bind, so recycled views get the placeholder again through Glide.
        bind {
            // The placeholder shows the opposite gender of the current user
            Glide.with(context)
                .load(
                    if (gender == GenderEnum.MALE) {
                        R.drawable.wrapped_ic_female_round_placeholder
                    } else {
                        // Any value other than MALE, including unknown enum values, gets the male
                        // placeholder.
                        R.drawable.wrapped_ic_male_round_placeholder
                    }
                )
                .into(binding.avatar)
        }
    },
    LoaderInflater::inflateView
)

/**
 * Passed as the view factory; it inflates with attachToRoot set to false because RecyclerView
 * attaches item views itself.
 */
private object LoaderInflater {
    fun inflateView(parent: ViewGroup, layoutResId: Int) =
        LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
}
