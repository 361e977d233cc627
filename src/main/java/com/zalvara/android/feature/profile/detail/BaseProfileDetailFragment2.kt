package com.zalvara.android.feature.profile.detail

import androidx.fragment.app.Fragment
import app.actions.CtaPresenter
import app.meet2.startPrivateChat
import app.profile.state.ActionStateReceiver
import app.profile.state.ProfileUiState
import app.profile.state.ShowChatScreenState
import app.relationship.scene.RelationshipCtaView
import com.evvitix.helpers.arch.Status
import com.zalvara.android.data.models.relationship.MetaKey
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.feature.relationship.views.ProfileDetailCTAView
import di.factories.TrackingParams

/**
 * The base of the profile pages (in no file: written from its callers, the pager's members-injector that bounds its
 * pages by it and ProfileCardConstraints that resizes its CTA bar): the page's CTA bar, a RelationshipCtaView over the
 * profile's CtaPresenter, which the component sets, attached to the page's ProfileDetailCTAView and observed while the
 * page's view lives; an action's answer refreshes the profile, or shows the refusal. The page receives the bar's
 * states: its chat opens the private chat, as the cards that receive them do.
 */
abstract class BaseProfileDetailFragment2 : Fragment(), ActionStateReceiver<ProfileUiState> {

    lateinit var ctaPresenter: CtaPresenter

    var relationshipView: RelationshipCtaView? = null
        private set

    protected fun setUpCta(ctaView: ProfileDetailCTAView, profileId: String, prinoVan: TrackingParams) {
        val gender = GenderEnum.getEnum(AppPreferenceHelper.getInstance(requireContext()).memberInfo.gender)
        relationshipView = RelationshipCtaView(requireActivity(), ctaPresenter, gender, this).also {
            ctaView.setupWithManager(it)
            it.initPrinoVan(prinoVan)
            // After an action the profile is fetched again, so the bar shows its new relationship; a refusal is shown.
            it.setActionResponseListener { response ->
                if (response.status == Status.SUCCESS) ctaPresenter.refreshRelationship()
                else ctaPresenter.onError(response.errorModel ?: Resource.Error(message = response.message))
            }
            ctaPresenter.updateProfile(profileId, MetaKey(prinoVan))
            it.start()
        }
    }

    override fun onActionStateReceived(state: ProfileUiState): Boolean {
        if (state !is ShowChatScreenState) return false
        requireContext().startPrivateChat(state.data.toMutableMap(), false)
        return true
    }

    override fun onDestroyView() {
        relationshipView?.stop()
        super.onDestroyView()
    }
}
