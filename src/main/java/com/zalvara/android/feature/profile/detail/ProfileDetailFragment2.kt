package com.zalvara.android.feature.profile.detail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core2.SectionsAdapter
import app.di5.InjectorHolder
import app.profile.state2.ProfileDetailViewModel
import com.evvitix.helpers.arch.Status
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import delegates.profile.AboutSectionDelegate
import di.factories.TrackingParams

/**
 * One profile's page (GatingProfilePagerAdapter's page, ProfileDetailActivity3's content): its
 * ProfileDetailViewModel loads the member from the profile store and the page shows the name, the
 * brief details and the profile's sections (ProfileSectionFilter's, through SectionsAdapter), or
 * the service's message when it gives no profile.
 */
class ProfileDetailFragment2 : BaseProfileDetailFragment2() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var experimentBucket: ExperimentBucket

    private lateinit var viewModel: ProfileDetailViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_detail2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        view.foreground = android.graphics.drawable.ColorDrawable(android.graphics.Color.BLACK).apply { alpha = (args.getFloat(DIM_AMOUNT) * 255).toInt() }
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileDetailViewModel::class.java]
        viewModel.initialize(args.getString(PROFILE_ID).orEmpty(), args.getSerializable(PRINO_VAN) as TrackingParams)
        setUpCta(view.findViewById(R.id.profile_cta_view), args.getString(PROFILE_ID).orEmpty(), args.getSerializable(PRINO_VAN) as TrackingParams)
        val sections = SectionsAdapter(requireContext(), listOf(AboutSectionDelegate(requireActivity(), viewModel)))
        view.findViewById<RecyclerView>(R.id.profile_sections).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sections
        }
        // The states drive the profile relay: observed for as long as the page shows.
        viewModel.getActionEvents().observe(viewLifecycleOwner) {}
        viewModel.getProfileLiveData().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> resource.data?.let { show(view, it, sections) }
                Status.ERROR, Status.UNSUCCESSFUL ->
                    view.findViewById<TextView>(R.id.profile_name).text = resource.errorModel?.message ?: resource.message
                else -> {}
            }
        }
    }

    /** The pager's dim over this page (GatingProfilePagerAdapter's 0.05): a black veil of that opacity. */
    fun setDimAmount(amount: Float) = requireArguments().putFloat(DIM_AMOUNT, amount)

    private fun show(view: View, profile: Profile, sections: SectionsAdapter) {
        view.findViewById<TextView>(R.id.profile_name).text = profile.basic.displayName
        view.findViewById<TextView>(R.id.profile_brief).text = with(profile.briefInfo) {
            listOf(age, height, religion, caste, motherTongue, profession, location)
                .filterNot { it.isNullOrBlank() }.joinToString(", ")
        }
        sections.updateSections(ProfileSectionFilter.filterSections(profile.sections.toMutableList(), experimentBucket))
    }

    companion object {
        private const val PROFILE_ID = "profile_id"
        private const val PROFILE_TYPE = "profile_type"
        private const val PRINO_VAN = "prino_van"
        private const val IS_FROM_SIMILAR_PROFILE = "isFromSimilarProfile"
        private const val ACTION = "action"
        private const val IS_FROM_MATCHES_SWIPE = "isFromMatchesSwipe"
        private const val DIM_AMOUNT = "dim_amount"

        fun newInstance(
            profileId: String,
            profileType: ProfileTypeConstants,
            prinoVan: TrackingParams,
            isFromSimilarProfile: Boolean = false,
            action: String? = null,
            isFromMatchesSwipe: Boolean = false,
        ) = ProfileDetailFragment2().apply {
            arguments = bundleOf(
                PROFILE_ID to profileId, PROFILE_TYPE to profileType, PRINO_VAN to prinoVan,
                IS_FROM_SIMILAR_PROFILE to isFromSimilarProfile, ACTION to action, IS_FROM_MATCHES_SWIPE to isFromMatchesSwipe,
            )
        }
    }
}
