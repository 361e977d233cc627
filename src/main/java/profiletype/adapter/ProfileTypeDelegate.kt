/*
 * Adapter delegate that turns each ProfileTypeConstants item into a MoreMatchesViewHolder row. It
 * inflates the row binding and passes the parent lifecycle owner, fragment manager, preference
 * helper, tracker, tab and parent action channel on to the holder. The parent owner's
 * lifecycleScope is handed to CtaDelegateAdapter.
 */
package profiletype.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.matches.more.MoreMatchesViewHolder
import app.profile.state.ProfileUiState
import app.databinding.MoreMatchesRowContainerBinding
import app.recycler.CtaDelegateAdapter
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.channels.SendChannel
import tracking.events2.PrinoVan

class ProfileTypeDelegate(
    private val parentLifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val iPreferenceHelper: IPreferenceHelper,
    private val prinoVan: PrinoVan,
    private val tab: TAB,
    private val parentActionSendChannel: SendChannel<ProfileUiState>,
) : CtaDelegateAdapter<ProfileTypeConstants, ProfileTypeConstants, MoreMatchesViewHolder>(
    lifecycleScope = parentLifecycleOwner.lifecycleScope
) {
    /**
     * The element type is already ProfileTypeConstants, so this accepts every position in range.
     */
    override fun isForViewType(items: List<ProfileTypeConstants>, position: Int): Boolean {
        return items[position] is ProfileTypeConstants
    }

    override fun createItemViewHolder(parent: ViewGroup): MoreMatchesViewHolder {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself, while
        // parent still supplies the layout params.
        val binding = MoreMatchesRowContainerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MoreMatchesViewHolder(
            parentLifecycleOwner,
            fragmentManager,
            binding,
            iPreferenceHelper,
            prinoVan,
            tab,
            parentActionSendChannel
        )
    }
}
