/*
 * RecyclerView adapter for ProfileTypeConstants items that diffs lists off the main thread through
 * AsyncListDifferDelegationAdapter and renders every item with a single ProfileTypeDelegate. Its
 * constructor arguments are only passed on to that delegate, which builds the row view holders.
 */
package profiletype.adapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import app.profile.state.ProfileUiState
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.channels.SendChannel
import tracking.events2.PrinoVan

class ProfileTypeAdapter(
    private val parentLifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val iPreferenceHelper: IPreferenceHelper,
    private val prinoVan: PrinoVan,
    private val tab: TAB,
    private val parentActionSendChannel: SendChannel<ProfileUiState>,
) : AsyncListDifferDelegationAdapter<ProfileTypeConstants>(diffCallback) {

    init {
        // Only one delegate is registered, so it must accept every item the list holds.
        delegatesManager.apply {
            addDelegate(
                ProfileTypeDelegate(
                    parentLifecycleOwner,
                    fragmentManager,
                    iPreferenceHelper,
                    prinoVan,
                    tab,
                    parentActionSendChannel
                )
            )

        }
    }

    companion object {
        /**
         * Both checks compare by reference, so an item counts as unchanged only when the new list
         * holds the very same instance. An equal but distinct instance is handled as a removed old
         * item and an inserted new one.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ProfileTypeConstants>() {
            override fun areContentsTheSame(
                oldItem: ProfileTypeConstants,
                newItem: ProfileTypeConstants
            ): Boolean {
                return oldItem === newItem
            }

            override fun areItemsTheSame(
                oldItem: ProfileTypeConstants,
                newItem: ProfileTypeConstants
            ): Boolean {
                return oldItem === newItem
            }
        }
    }
}
