/*
 * Shows the refine bar that sits at the top of a matches list. It is an adapter delegate that
 * claims every MatchesRefineData item and binds it into a view inflated from
 * MatchesPreferencesRefineOptionsBinding. Three LiveData fields carry state from outside: whether
 * a refine is active, whether the auto-update tooltip is due, and a custom subtitle text. The
 * setters post new values, and setData reads them during each bind, so a change only shows up the
 * next time the row is bound. Subclasses supply onRefineItemClicked. The shown code adds no
 * LiveData observers.
 */
package banners

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.MutableLiveData
import app.bluetick2.OnboardingStateStore
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.matches.revamp.data.matchesRefine.MatchesRefineData
import com.zalvara.android.utils.recyclerview.IViewHolder
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import app.matches.listing.ListItem
import coroutines.getViewScope
import app.databinding.MatchesPreferencesRefineOptionsBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.navigation3.FragmentNavigator
import app.tracking.preference.BlueTickTracker

abstract class MatchesRefineAdapterDelegate constructor(
    private var context: Context,
    private val refineVisibility: Boolean,
    private val blueTickLocalStorage: OnboardingStateStore,
    private val blueTickVerificationFlowTracker: BlueTickTracker,
    private val isUnifyingMatchesExperimentApplied: Boolean
) : AdapterDelegate<List<ListItem>>() {

    /**
     * These fields are only written through postValue in the public setters and only read with
     * .value during a bind. A value set just before a bind may not be seen until the main thread
     * handles the post.
     */
    private val isRefinedLiveData = MutableLiveData<Boolean>()
    private val autoUpdateToolTipLiveData = MutableLiveData<Boolean>()
    private val textForPreferencesLiveData = MutableLiveData<String>()

    inner class MatchesRefineViewHolder(
        private val binding: MatchesPreferencesRefineOptionsBinding,
        private val blueTickLocalStorage: OnboardingStateStore
    ) :
        androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root), IViewHolder<MatchesRefineData>,
        View.OnClickListener {
        lateinit var matchesRefineData: MatchesRefineData
        // Binding order matters. The subtitle text is set first, then bindMyMatchesSubTitle
        // replaces it with a spannable when the item is My Matches. The blue-tick tooltip is shown
        // only when the item asks for it and the store reports its banner as not visible.
        override fun setData(data: MatchesRefineData) {
            binding.linearLayoutMatchesRefine.setOnClickListener(this)
            binding.setText(
                buildSubTitle(context, data, textForPreferencesLiveData)
            )
            // The flag is true only when refine is visible and the unifying experiment is off.
            binding.setFlag(isRefineVisible() && !isUnifyingMatchesExperimentApplied())
            this.matchesRefineData = data
            applyRefineStyle(context, binding, isRefinedLiveData.value)
            showAutoUpdateTooltip(context, binding.textViewMatchesRefine)
            bindMyMatchesSubTitle(context, data, textForPreferencesLiveData, binding.textViewSubTitle)
            if (data.shouldShowBlueTickFilterToolTip && !blueTickLocalStorage.isBannerVisible()) {
                showBlueTickFilterTooltip(context, binding.linearLayoutMatchesRefine)
            }
        }

        override fun onViewAttached() {
        }

        override fun onViewDetached() {
        }

        // adapterPosition is read at click time, and both event fields are passed as empty
        // strings.
        override fun onClick(v: View?) {
            if (v?.id == R.id.linearLayout_matches_refine) {
                this@MatchesRefineAdapterDelegate.onRefineItemClicked(adapterPosition, matchesRefineData, "", "")
            }
        }
    }

    private fun setSubTitleClickListener(textViewSubTitleMatchesToolbar: TextView) {
        textViewSubTitleMatchesToolbar.setOnClickListener {
            FragmentNavigator(context).openPartnerPreferences(false)
        }
    }

    /**
     * Only My Matches items get this treatment; other items keep the plain text from
     * buildSubTitle.
     */
    private fun bindMyMatchesSubTitle(
        context: Context?,
        data: MatchesRefineData,
        subTitleMyMatches: MutableLiveData<String>,
        textViewSubTitleMatchesToolbar: TextView
    ) {
        if (data.isMyMatches) {
            // A null or empty posted subtitle falls back to listingSubTitle. For example, a value
            // of "" gives the listing subtitle.
            val  subTitle = subTitleMyMatches.value?.ifEmpty { data.listingSubTitle } ?: data.listingSubTitle
            val linkText = context?.getString(R.string.edit_matches_preferences_link) ?: "Edit"
            // For example, "Age 25-30" and "Edit" make "Age 25-30 Edit". The spans then run from
            // indexOf("Edit") = 10 up to length 14.
            val fullText = joinSubTitle(subTitle, linkText)
            val spannable = SpannableString(fullText)
            context?.let {
                spannable.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_4)),
                    fullText.indexOf(linkText),
                    fullText.length,
                    0
                )
                spannable.setSpan(
                    CustomTypefaceSpan(ResourcesCompat.getFont(context, R.font.roboto_medium)),
                    fullText.indexOf(linkText),
                    fullText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                spannable.setSpan(
                    EditPreferencesLinkSpan(context, textViewSubTitleMatchesToolbar),
                    fullText.indexOf(linkText),
                    fullText.length,
                    0
                )

            } ?: setSubTitleClickListener(textViewSubTitleMatchesToolbar)
            // LinkMovementMethod is what lets the ClickableSpan get touches. The transparent
            // highlight hides the default selection tint shown on a tap.
            textViewSubTitleMatchesToolbar.highlightColor = android.graphics.Color.TRANSPARENT
            textViewSubTitleMatchesToolbar.movementMethod = LinkMovementMethod.getInstance()
            textViewSubTitleMatchesToolbar.text = spannable
        }
    }

    /**
     * This span colours the link grey while the host TextView is pressed and blue otherwise. It
     * also draws the link without an underline. Clicking it opens partner preferences.
     */
    class EditPreferencesLinkSpan(
        private val context: Context,
        private val view: TextView
    ) :
        ClickableSpan() {
        override fun onClick(widget: View) {
            FragmentNavigator(context).openPartnerPreferences(false)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            if (view.isPressed) {
                ds.color = ContextCompat.getColor(context, R.color.grey_22)
            } else {
                ds.color = ContextCompat.getColor(context, R.color.blue_4)
            }
            view.invalidate()
        }
    }

    /**
     * This builds the same joined text as bindMyMatchesSubTitle, but as a plain String. It uses
     * "Edit" as the link word when no context is available. Non-My-Matches items get
     * listingSubTitle unchanged.
     */
    private fun buildSubTitle(
        context: Context?,
        data: MatchesRefineData,
        subTitleMyMatches: MutableLiveData<String>
    ): String {
        return if (data.isMyMatches) {
            val subTitle = subTitleMyMatches.value?.ifEmpty { data.listingSubTitle } ?: data.listingSubTitle
            context?.getString(R.string.edit_matches_preferences_link)?.let {
                joinSubTitle(subTitle, it)
            } ?: joinSubTitle(subTitle, "Edit")
        } else {
            data.listingSubTitle
        }
    }
    
    /**
     * This resets the background, removes the ripple foreground, uses grey text with the plain
     * filter icon, and hides iconImage. It is the counterpart of applyRefinedStyle.
     */
    private fun applyUnrefinedStyle(context: Context, binding: MatchesPreferencesRefineOptionsBinding) {
        binding.linearLayoutMatchesRefine.background = ContextCompat.getDrawable(context, R.drawable.ripple_rounded_corner)
        binding.linearLayoutMatchesRefine.foreground = null
        binding.textViewMatchesRefine.setTextColor(ContextCompat.getColor(context, R.color.battleship_grey))
        binding.textViewMatchesRefine.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            R.drawable.selector_filter_matches_refine, 0
        )
        binding.iconImage.visibility = View.GONE
    }
    
    private fun applyRefinedStyle(context: Context, binding: MatchesPreferencesRefineOptionsBinding) {
        binding.linearLayoutMatchesRefine.background = ContextCompat.getDrawable(context, R.drawable.rounded_background_refine_enabled)
        binding.linearLayoutMatchesRefine.foreground = ContextCompat.getDrawable(context, R.drawable.ripple_refine_enabled)
        binding.textViewMatchesRefine.setTextColor(ContextCompat.getColor(context, R.color.blue_4))
        binding.textViewMatchesRefine.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            R.drawable.selector_filter_matches_refine_enabled, 0
        )
        binding.iconImage.visibility = View.VISIBLE
    }
    
    /**
     * The single space added here is part of the span offsets computed in bindMyMatchesSubTitle.
     */
    private fun joinSubTitle(valueSubTitle: String, editString: String): String {
        return "$valueSubTitle $editString"
    }

    abstract fun onRefineItemClicked(position: Int, item: ListItem, evtRef: String, evtLoc: String)

    override fun onCreateViewHolder(parent: ViewGroup): MatchesRefineViewHolder {
        val binding = MatchesPreferencesRefineOptionsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MatchesRefineViewHolder(binding, blueTickLocalStorage)
    }

    /**
     * Rows are matched by runtime type alone, so any MatchesRefineData in the list goes to this
     * delegate.
     */
    override fun isForViewType(items: List<ListItem>, position: Int): Boolean {
        return items[position] is MatchesRefineData
    }

    /**
     * Payloads are ignored, so every bind is a full rebind through setData.
     */
    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: androidx.recyclerview.widget.RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as MatchesRefineViewHolder).setData(items[position] as MatchesRefineData)
    }

    /**
     * Nothing happens if the anchor is not visible. Otherwise, after a one-second delay on the
     * main thread in the view's scope, the coach-mark event is tracked and the balloon is shown
     * below the view. The tour is marked as shown only when the balloon is dismissed.
     */
    fun showBlueTickFilterTooltip(context: Context, view: View) {
        if (view.visibility == View.VISIBLE) {
            view.getViewScope().launch(Dispatchers.Main) {
                delay(1000)
                blueTickVerificationFlowTracker.trackEvent(
                    entryPoint = BlueTickEntryPoint.MatchesFilter,
                    eventAction = "coach_mark_shown",
                    eventPlacement = ""
                )
                val tooltip = BalloonUtils.getBlueTickFilterBalloon(context, blueTickVerificationFlowTracker)
                tooltip.setOnBalloonDismissListener {
                    blueTickLocalStorage.setTourShown(true)
                }
                tooltip.showAsDropDown(view)
            }
        }
    }

    fun setRefined(isRefined: Boolean) {
        isRefinedLiveData.postValue(isRefined)
    }

    /**
     * A null value means no refine state has been posted yet, and the current styling is left as
     * it is.
     */
    fun applyRefineStyle(
        context: Context,
        binding: MatchesPreferencesRefineOptionsBinding,
        isRefined: Boolean?
    ) {
        isRefined?.let { refined ->
            if (refined) applyRefinedStyle(context, binding) else applyUnrefinedStyle(context, binding)
        }
    }

    fun setTextForPreferences(textForPreferences: String) {
        textForPreferencesLiveData.postValue(textForPreferences)
    }

    /**
     * When the flag is true, the balloon is shown and its dismiss handling is set up.
     * "coachmarkStatus" is stored as false, and false is posted, so binds after the post lands
     * skip the tooltip.
     */
    fun showAutoUpdateTooltip(context: Context, view: View) {
        if (autoUpdateToolTipLiveData.value == true) {
            BalloonUtils.getCustomBalloonForMatchesAutoBottom(context).apply {
                showAsDropDown(view)
                BalloonUtils.handleToolTipDismiss(context, this)
                PreferenceUtil.getInstance(context).setPreference("coachmarkStatus", false)
                autoUpdateToolTipLiveData.postValue(false)
            }
        }
    }

    fun setAutoUpdateTooltipEnabled(isMatchesAutoUpdateToolTipEnabled: Boolean) {
        autoUpdateToolTipLiveData.postValue(isMatchesAutoUpdateToolTipEnabled)
    }

    fun getBlueTickLocalStorage(): OnboardingStateStore {
        return blueTickLocalStorage
    }

    fun getBlueTickVerificationFlowTracker(): BlueTickTracker {
        return blueTickVerificationFlowTracker
    }

    fun getAppContext() = context

    fun isRefineVisible() = refineVisibility

    fun isUnifyingMatchesExperimentApplied() = isUnifyingMatchesExperimentApplied

}
