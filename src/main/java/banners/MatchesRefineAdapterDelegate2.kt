/*
 * Renders the header row for MatchesRefineData items in a ListItem list and routes its three
 * buttons: the first opens partner preferences, the second goes to the subclass's onRefineClicked,
 * and the third calls the onRefineClick lambda. Callers set the refine and tooltip flags in
 * LiveData through postRefineState and setAutoUpdateToolTipVisible. Nothing observes these flags,
 * so setData reads their current values only when a row is bound.
 */
package banners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MatchesHeaderV2Binding
import app.navigation3.FragmentNavigator
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.matches.revamp.data.matchesRefine.MatchesRefineData
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import app.matches.listing.ListItem

/**
 * Matches Refine Adapter Delegate
 */
abstract class MatchesRefineAdapterDelegate2(context: Context, refineVisibility: Boolean) :
    AdapterDelegate<List<ListItem>>() {

    val context: Context = context


    /**
     * Holds the third option button of the most recently bound header row, and is null until the
     * first bind.
     */
    var refineButton: Button? = null
        private set

    private var refineVisibility: Boolean = true
    /**
     * Read only at bind time; a null value means bindRefineState leaves the icon as it is.
     */
    private val refineState = MutableLiveData<Boolean>()
    /**
     * When true, the next bound row shows the tooltip and then clears this flag.
     */
    private val autoUpdateToolTipState = MutableLiveData<Boolean>()

    /**
     * Called when the third option button is tapped; when it is null, the tap does nothing.
     */
    var onRefineClick: (() -> Unit)? = null

    init {
        this.refineVisibility = refineVisibility

    }

    abstract fun onRefineClicked(
        position: Int,
        item: ListItem,
        evtRef: String,
        evtLoc: String
    )

    /**
     * Skips unless the flag is exactly true, so null counts as off. After showing the balloon
     * below the anchor, it stores false under "coachmarkStatus" and posts false so that later
     * binds stop showing it.
     */
    fun showAutoUpdateToolTip(context: Context, anchorView: View) {
        if (autoUpdateToolTipState.value == true) {
            var tooltip: Balloon = BalloonUtils.getCustomBalloonForMatchesAutoBottom(context)
            tooltip.showAlignBottom(anchorView)
            BalloonUtils.handleToolTipDismiss(context, tooltip)
            PreferenceUtil.getInstance(context).setPreference("coachmarkStatus", false)
            autoUpdateToolTipState.postValue(false)
        }


    }

    /**
     * Uses postValue, so it may be called off the main thread; the value is applied later on the
     * main thread.
     */
    fun setAutoUpdateToolTipVisible(isMatchesAutoUpdateToolTipEnabled: Boolean) {
        autoUpdateToolTipState.postValue(isMatchesAutoUpdateToolTipEnabled)

    }

    /**
     * Takes effect only the next time the header is bound, because rows that are already bound are
     * not updated.
     */
    fun postRefineState(isRefined: Boolean) {
        refineState.postValue(isRefined)
    }

    private fun hideRefineBar(binding: MatchesHeaderV2Binding) {
        binding.firstIcon.visibility = View.GONE

    }

    private fun showRefineBar(binding: MatchesHeaderV2Binding) {
        binding.firstIcon.visibility = View.VISIBLE
    }



    /**
     * True shows firstIcon, false hides it, and null changes nothing.
     */
    fun bindRefineState(
        binding: MatchesHeaderV2Binding,
        isRefined: Boolean?
    ) {
        isRefined?.let {
            if (it)
                showRefineBar(binding)
            else
                hideRefineBar(binding)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RefineViewHolder {
        val binding = MatchesHeaderV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RefineViewHolder(binding)

    }

    /**
     * Claims only positions holding MatchesRefineData, so the casts in onBindViewHolder hold for
     * every item routed here.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is MatchesRefineData
    }

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        (holder as RefineViewHolder).setData((items[position] as MatchesRefineData))
        // Payloads are ignored, so every bind runs a full setData.
        refineButton = holder.binding.thirdOptionButton
    }


    /**
     * Declared inner so that it can reach the delegate's context, LiveData flags and callbacks.
     */
    inner class RefineViewHolder(val binding: MatchesHeaderV2Binding) :
        RecyclerView.ViewHolder(binding.root), IViewHolder<MatchesRefineData>,
        View.OnClickListener {
        /**
         * Set in setData before any click listener can fire, so onClick can read it.
         */
        lateinit var matchesRefineData: MatchesRefineData

        override fun setData(data: MatchesRefineData) {
            binding.secondOptionButton.setOnClickListener(this)

            matchesRefineData = data
            bindRefineState(binding, refineState.value)
            // Anchored under the second button; this runs on every bind but shows the tooltip only
            // while the flag is true.
            showAutoUpdateToolTip(context, binding.secondOptionButton)

            binding.thirdOptionButton.setOnClickListener {
                onRefineClick?.invoke()
            }

            binding.firstOptionButton.setOnClickListener {
                // Builds a new navigator from the delegate's context on each tap.
                val fragmentNavigator = FragmentNavigator(context)

                fragmentNavigator.openPartnerPreferences(false)
            }
        }

        override fun onViewAttached() {

        }

        override fun onViewDetached() {

        }

        /**
         * Only the second button uses this listener, so the id check passes just for that button;
         * the event reference and location are sent as empty strings.
         */
        override fun onClick(v: View?) {
            val id = v?.id
            val redirectButton = binding.secondOptionButton.id
            id?.also {
                if (id == redirectButton) {
                    onRefineClicked(adapterPosition, matchesRefineData, "", "")
                }
            }
        }

    }
}
