/*
 * Plays the same role as ProfileCardAdapter, but inflates MoreMatchRowRevampBinding and builds
 * MoreMatchesViewHolder2, which also receives the activity. There is one row per profile type in
 * the given list. Binding hands the holder its type, and attach and detach are passed on to the
 * holder before the base call.
 */
package app.matches.profile2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MoreMatchRowRevampBinding
import app.matches.banner.MoreMatchesViewHolder2
import app.matches.tabs.ProfileClickListener
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import di.factories.TrackingParams

class ProfileListAdapter(
    activity: AppCompatActivity,
    profileListTypes: List<ProfileTypeConstants>,
    parentActionListener: ActionStateReceiver<ProfileUiState>,
    parentCardStateListener: ActionStateReceiver<ViewState>,
    relationshipListener: ActionStateReceiver<Resource<ActionResponse>>,
    profileClickListener: ProfileClickListener,
    prinoVan: TrackingParams,
    tab: TAB,
) : RecyclerView.Adapter<MoreMatchesViewHolder2>() {

    private val profileTypes = profileListTypes

    /**
     * The activity is kept for the life of the adapter so that each holder created later can
     * receive it.
     */
    private val activity: AppCompatActivity = activity
    private val actionListener: ActionStateReceiver<ProfileUiState> = parentActionListener
    private val cardStateListener: ActionStateReceiver<ViewState> = parentCardStateListener
    private val relationshipListener: ActionStateReceiver<Resource<ActionResponse>> =
        relationshipListener
    private val profileClickListener: ProfileClickListener = profileClickListener
    private val prinoVan: TrackingParams = prinoVan
    private val tab: TAB = tab

    /**
     * For example, with a list of three types, positions 0 to 2 bind the first to third types in
     * list order.
     */
    override fun onBindViewHolder(holder: MoreMatchesViewHolder2, position: Int) {
        holder.setData(profileTypes[position])
    }

    override fun getItemCount(): Int {
        return profileTypes.size
    }

    /**
     * viewType is not read because every row shares one layout and one holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMatchesViewHolder2 {
        val binding =
            MoreMatchRowRevampBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoreMatchesViewHolder2(
            activity = activity,
            binding = binding,
            cardStateListener = cardStateListener,
            actionListener = actionListener,
            relationshipListener = relationshipListener,
            profileClickListener = profileClickListener,
            prinoVan = prinoVan,
            tab = tab
        )
    }

    /**
     * The holder hooks run before super, as in ProfileCardAdapter.
     */
    override fun onViewAttachedToWindow(holder: MoreMatchesViewHolder2) {
        holder.onViewAttached()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: MoreMatchesViewHolder2) {
        holder.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }
}
