/*
 * Defines the contract for a view that hosts a profile details card. Its default dispatchAction
 * forwards an event to the photoClicks channel from a coroutine launched in the view scope of the
 * binding's root.
 */
package app.profile.card

import android.view.ViewGroup
import app.view.coroutines.viewScope
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment.Companion.ProfileDetailsEvent
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBinding

/**
 * Implemented by the view that hosts a profile details card.
 */
interface ProfileDetailsView {
    val binding: ProfileDetailsViews
    val photoClicks : SendChannel<ProfileDetailsEvent>
    fun setPhotoRequestView(hidePhotoView: Boolean = true, func: (ViewGroup)-> ViewBinding)

    fun dispatchAction(action: ProfileDetailsEvent) {
        // Because send can suspend, launching lets dispatchAction return immediately to its
        // caller.
        binding.root.viewScope.launch { photoClicks.send(action) }
    }
}
