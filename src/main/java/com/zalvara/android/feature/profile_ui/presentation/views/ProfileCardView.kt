package com.zalvara.android.feature.profile_ui.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import app.cta.action.CtaActionInfo
import app.network.resource.Resource2
import app.profile.callback.ProfileActionListener
import app.profile.state.OpenKMMProfile
import app.profile.state.ProfileUiState
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.matches_listing.presentation.tracking.KmmPrinoVan
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Profile2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import di.InjectionComponentProvider
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * One profile's card of the matches listing (the card of MatchesProfileCardBinding, which
 * ProfileCardAdapter binds). In no file: written from its callers. The card loads its profile by id
 * from the listing's repository (ProfileListingRepository.fetchProfileDetails, which keeps the
 * profiles the listing's pages answered), shows its photo area, name and brief details, reports each
 * profile it shows, and a tap asks the screen to open the profile.
 */
class ProfileCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** The card's views (layout view_profile_card; no file names it). */
    class Binding(
        val root: View,
        val profileImage: ImageView,
        val overlayView: View,
        val skeletonContainer: ViewBinding,
        val profileDetail: ViewBinding,
        val nameText: TextView,
        val briefText: TextView,
    )

    val binding: Binding = LayoutInflater.from(context).inflate(R.layout.view_profile_card, this, true).let {
        Binding(
            root = it,
            profileImage = it.findViewById(R.id.profile_card_image),
            overlayView = it.findViewById(R.id.profile_card_overlay),
            skeletonContainer = ViewBinding { it.findViewById<View>(R.id.profile_card_skeleton) },
            profileDetail = ViewBinding { it.findViewById<View>(R.id.profile_card_detail) },
            nameText = it.findViewById(R.id.profile_card_name),
            briefText = it.findViewById(R.id.profile_card_brief),
        )
    }

    @Inject
    lateinit var profileListingRepository: ProfileListingRepository

    private var actionChannel: SendChannel<in ProfileUiState>? = null
    private var relationshipChannel: SendChannel<in Resource2<CtaActionInfo?>>? = null
    private var astroCtaListener: ProfileActionListener? = null
    private var onProfileUpdate: ((Profile2) -> Unit)? = null

    init {
        if (!isInEditMode) InjectionComponentProvider.getInstance().inject(this)
    }

    fun setActionChannels(
        actionChannel: SendChannel<in ProfileUiState>,
        relationshipChannel: SendChannel<in Resource2<CtaActionInfo?>>,
        astroCtaListener: ProfileActionListener?,
    ) {
        this.actionChannel = actionChannel
        this.relationshipChannel = relationshipChannel
        this.astroCtaListener = astroCtaListener
    }

    fun setOnProfileUpdate(listener: (Profile2) -> Unit) {
        onProfileUpdate = listener
    }

    /**
     * Shows the profile of the given id and stays bound to it until the list cancels the bind (the
     * holder then resets the card); a profile the repository can't give leaves the card empty.
     */
    suspend fun loadProfile(
        profileId: ProfileId,
        profileTypeConstants: ProfileTypeConstants,
        isOpenProfile: Boolean,
        prinoVan: KmmPrinoVan,
        parentLifecycleOwner: LifecycleOwner,
        fragmentManager: FragmentManager,
        sectionName: String,
    ) {
        resetViews()
        val profile = profileListingRepository.fetchProfileDetails(profileId.id, null).data ?: awaitCancellation()
        binding.nameText.text = profile.basic.displayName
        binding.briefText.text = with(profile.briefInfo) { listOf(age, height, motherTongue, location).filter { it.isNotBlank() }.joinToString(", ") }
        binding.skeletonContainer.root.visibility = View.GONE
        binding.profileDetail.root.visibility = View.VISIBLE
        setOnClickListener { view ->
            view.viewScope.launch { actionChannel?.send(OpenKMMProfile(profile.id, profileTypeConstants, prinoVan)) }
        }
        onProfileUpdate?.invoke(profile)
        awaitCancellation()
    }

    /** Puts a zoomed photo back at its size. */
    fun clearZoomState() {
        binding.profileImage.scaleX = 1f
        binding.profileImage.scaleY = 1f
    }

    /** Empties the card for the next profile: the skeleton shows until it is loaded. */
    fun resetViews() {
        setOnClickListener(null)
        binding.nameText.text = null
        binding.briefText.text = null
        binding.overlayView.visibility = View.GONE
        binding.profileDetail.root.visibility = View.INVISIBLE
        binding.skeletonContainer.root.visibility = View.VISIBLE
    }
}
