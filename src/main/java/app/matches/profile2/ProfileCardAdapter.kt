/*
 * Shows one MoreMatchRowBinding row for each entry in a list of profile types. Each row is bound
 * by a MoreMatchesViewHolder, which gets the card-state, action, relationship and click listeners
 * plus the tracking params and tab. Attach and detach callbacks are passed on to the holder so it
 * can react while it is on screen.
 */
package app.matches.profile2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MoreMatchRowBinding
import app.matches.banner.MoreMatchesViewHolder
import app.matches.tabs.ProfileClickListener
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.TAB
import di.factories.TrackingParams

class ProfileCardAdapter(
    profileListTypes: List<ProfileTypeConstants>,
    parentActionListener: ActionStateReceiver<ProfileUiState>,
    parentCardStateListener: ActionStateReceiver<ViewState>,
    relationshipListener: ActionStateReceiver<Resource<ActionResponse>>,
    profileClickListener: ProfileClickListener,
    prinoVan: TrackingParams,
    tab: TAB,
) : RecyclerView.Adapter<MoreMatchesViewHolder>() {

    /**
     * Nothing in this adapter changes this list or calls a notify method, so the rows reflect the
     * list as given.
     */
    private val profileTypes = profileListTypes

    /**
     * Constructor parameters are copied into fields because onCreateViewHolder cannot see plain
     * constructor parameters.
     */
    private val actionListener: ActionStateReceiver<ProfileUiState> = parentActionListener
    private val cardStateListener: ActionStateReceiver<ViewState> = parentCardStateListener
    private val relationshipListener: ActionStateReceiver<Resource<ActionResponse>> =
        relationshipListener
    private val profileClickListener: ProfileClickListener = profileClickListener
    private val prinoVan: TrackingParams = prinoVan
    private val tab: TAB = tab

    /**
     * The position indexes straight into profileTypes; RecyclerView binds only positions below
     * getItemCount, so the index stays in range.
     */
    override fun onBindViewHolder(holder: MoreMatchesViewHolder, position: Int) {
        holder.setData(profileTypes[position])
    }

    override fun getItemCount(): Int {
        return profileTypes.size
    }

    /**
     * viewType is ignored because every row uses the same layout and holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreMatchesViewHolder {
        val binding =
            MoreMatchRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoreMatchesViewHolder(
            binding,
            cardStateListener,
            actionListener,
            relationshipListener,
            profileClickListener,
            prinoVan,
            tab
        )
    }

    /**
     * The holder is told before the base class runs; detach below follows the same order.
     */
    override fun onViewAttachedToWindow(holder: MoreMatchesViewHolder) {
        holder.onViewAttached()
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: MoreMatchesViewHolder) {
        holder.onViewDetached()
        super.onViewDetachedFromWindow(holder)
    }
}
