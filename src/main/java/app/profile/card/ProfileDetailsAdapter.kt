/*
 * Plugs profile details cards into a delegate-based RecyclerView adapter. It claims items that are
 * ProfileDetails states and inflates one of two card layouts, chosen by profile type and swipe
 * origin. It then binds each item through the holder type that matches that layout. Both layouts
 * get a ProfileCardPresenter wired to the same event stream, lifecycle scope, lifecycle owner and
 * parent action channel, and their card height comes from a lambda read at creation time. Only the
 * page-card layout moves its menu and header below the status bar.
 */
package app.profile.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileCardBinding
import app.databinding.ProfilePageCardBinding
import kotlinx.coroutines.flow.Flow
import app.matches.listing.ListItem
import app.profile.card2.ProfileCardViewModel
import app.profile.card2.ProfileCardViewModel.State
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.ProfileDetailsEvent
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.channels.SendChannel
import insets.applyInsetsListener
import tracking.events2.PrinoVan

class ProfileDetailsAdapter constructor(
    private val parentActionSendChannel : SendChannel<ProfileDetailsEvent>,
    private val eventStream: Flow<ProfileCardViewModel.Event>,
    private val profileTypeConstants: ProfileTypeConstants,
    private val prinoVan: PrinoVan,
    private val parentLifecycleScope: LifecycleCoroutineScope,
    private val isFromDrSwipe: Boolean,
    private val profileDetailCardHeight:()->Int,
    private val drCardHeight:()-> Int,
    private val parentLifecycleOwner: LifecycleOwner
) : AdapterDelegate<List<ListItem>>() {
    /**
     * Only ProfileDetails state items are claimed here, and every other list item type is left to
     * the adapter's other delegates.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is State.ProfilePageState.ProfileDetails
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The full-profile layout is used only for daily recommendations not reached through a
        // swipe. Every other case gets the page layout, including daily recommendations when
        // isFromDrSwipe is true.
        val profileDetailsHolder: RecyclerView.ViewHolder = if(profileTypeConstants == ProfileTypeConstants.daily_recommendations && !isFromDrSwipe){
            val binding = ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val views = binding.toFullProfileViews()
            // The height lambdas are called each time a holder is created, so a changed height
            // only affects holders created afterwards.
            views.parentCard.layoutParams.height = drCardHeight()
            val presenter = ProfileCardPresenter(views, eventStream, profileTypeConstants, prinoVan, parentLifecycleScope,parentLifecycleOwner,parentActionSendChannel)
            ProfileDetailsViewHolder2(views, presenter)
        }else{
            val binding = ProfilePageCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val views = binding.toCardProfileViews()
            views.parentCard.layoutParams.height = profileDetailCardHeight()
            val presenter = ProfileCardPresenter(views, eventStream, profileTypeConstants, prinoVan, parentLifecycleScope,parentLifecycleOwner,parentActionSendChannel)
            val vh = ProfileDetailsViewHolder(views, presenter)
            // Push the top views below the status bar once, then stop listening
            binding.root.applyInsetsListener { _, insets, _ ->
                val height = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                // The inset is added to the existing top margin, so a second run would double the
                // offset. Clearing the listener below keeps it to one run.
                views.menuView.updateLayoutParams<ViewGroup.MarginLayoutParams> { updateMargins(top = topMargin + height) }
                views.headerView.updateLayoutParams<ViewGroup.MarginLayoutParams> { updateMargins(top = topMargin + height) }
                // This clears the holder's own listener. Each page-card holder registers on its own
                // root, so holders created before the first insets dispatch each get the margin.
                binding.root.setOnApplyWindowInsetsListener(null)
            }
            vh
        }
        return profileDetailsHolder
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        val item = items[position]
        // Smart-casts the item for the holder calls and throws IllegalArgumentException if any
        // other item type reaches this delegate.
        require(item is State.ProfilePageState.ProfileDetails)

        // The holder type mirrors the branch taken in onCreateViewHolder. The full layout applies
        // only the changed properties from payloads, while the page layout renders the whole item
        // with payloads.
        if (holder is ProfileDetailsViewHolder2) {
            (holder as ProfileDetailsViewHolder2).bindChangedProperties(item,payloads)
        } else if (holder is ProfileDetailsViewHolder) {
            (holder as ProfileDetailsViewHolder).render(item, payloads)
        } else {
            throw IllegalStateException("${holder::class.simpleName} is not a valid profile details card viewholder")
        }
    }

}
