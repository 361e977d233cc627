/*
 * Shows the matches swipe stack: the view model's profiles fill a card stack, and a left or right
 * swipe sends the card's profile id to the view model. onCreate injects the factory, and
 * onViewCreated wires the stack, the adapter and the swipe helper, observes the cards and calls
 * refresh. The adapter never drops a swiped card itself; it redraws only when the view model
 * publishes a new list.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.yuyakaido.android.cardstackview.CardStackView
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesContainerViewModel
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

/**
 * The matches swipe stack, MatchesSwitcherFragment's swipe child (in no file: written from the switcher, which makes it
 * with the page's "profile_type" and refreshes it, and its members-injector, whose fields beside the view model factory
 * no built code reads). Its cards are its view model's; a card swiped right is the positive action, left the negative.
 */
class SwipeMatchesContainerFragment : Fragment() {

    /**
     * Set by the injector in onCreate; by viewModels resolves lazily, so this only has to be set
     * before viewModel is first read in onViewCreated.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: SwipeMatchesContainerViewModel by viewModels { viewModelFactory }

    private val cards = CardAdapter()

    /**
     * Drag flags are 0, so cards can't be reordered. Only horizontal swipes count, and a right
     * swipe is sent as positive = true.
     */
    val swipeCallback = object : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {
        override fun onMove(view: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) = false

        override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) {
            // The holder's position picks the profile from the adapter's current list, so that
            // list must still match the screen when the swipe ends.
            val profile = cards.profiles[holder.bindingAdapterPosition]
            viewModel.onSwiped(ProfileId(profile.id), direction == ItemTouchHelper.RIGHT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_swipe_matches_container, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val stack = view.findViewById<CardStackView>(R.id.card_stack)
        stack.layoutManager = LinearLayoutManager(requireContext())
        stack.adapter = cards
        ItemTouchHelper(swipeCallback).attachToRecyclerView(stack)
        // Bound to the view's lifecycle, so the observer goes with the view and comes back when
        // the view is rebuilt.
        viewModel.getCards().observe(viewLifecycleOwner) { cards.show(it) }
        refresh()
    }

    fun refresh() {
        // Needs a "profile_type" argument naming a ProfileTypeConstants entry exactly: a missing
        // one fails the !!, and an unknown name makes valueOf throw IllegalArgumentException.
        viewModel.load(ProfileTypeConstants.valueOf(requireArguments().getString("profile_type")!!))
    }

    private class CardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        var profiles: List<Profile> = emptyList()
            private set

        fun show(profiles: List<Profile>) {
            this.profiles = profiles
            // Redraws every card, since the new list may differ anywhere, as it does after the
            // view model removes a swiped profile.
            notifyDataSetChanged()
        }

        override fun getItemCount() = profiles.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_swipe_match_card, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            holder.itemView.findViewById<TextView>(R.id.profile_card_name).text = profiles[position].basic.displayName
        }
    }
}
