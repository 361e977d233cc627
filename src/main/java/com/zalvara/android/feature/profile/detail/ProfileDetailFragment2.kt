package com.zalvara.android.feature.profile.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.core2.SectionsAdapter
import app.di5.InjectorHolder
import app.profile.state2.BlockReportDialogs
import app.profile.state2.ConfirmDialogListener
import app.profile.state2.DeletedMemberView
import app.profile.state2.HiddenMemberView
import app.profile.state2.ProfileDetailViewModel
import app.profile.state2.ReportMisuseInput
import app.profile.state2.ShowPhotoState
import com.evvitix.helpers.arch.Status
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.profile.menu.IProfileOption
import com.zalvara.android.data.models.profile.menu.ProfileMenu
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile_ui.presentation.bottomsheet.ProfileOptionsBottomSheet
import com.zalvara.android.feature.report_misuse.ReportMisuseActivity
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import delegates.profile.AboutSectionDelegate
import delegates.profile.AdSectionDelegate
import delegates.profile.HobbiesDelegate
import delegates.profile.InterestsDelegate
import delegates.profile.LoadingStateDelegate
import di.factories.TrackingParams
import profile.action.ProfileActionMessageMapper

/**
 * One profile's page (GatingProfilePagerAdapter's page, ProfileDetailActivity3's content): its
 * ProfileDetailViewModel loads the member from the profile store and the page shows the name, the
 * brief details and the profile's sections (ProfileSectionFilter's, through SectionsAdapter), or
 * the service's message when it gives no profile. Its options button shows the profile's menu in ProfileOptionsBottomSheet
 * (the entries its relationship allows, ProfileOptionsUseCase); a picked entry runs as the pager's view model runs it: block after the
 * block dialog (whose report box opens the report screen too), report with the report screen's category and message
 * (ReportMisuseActivity), share with the profile's share link, the others at once; the answer is shown as a toast.
 * A deactivated, suspended or hidden member's page (the view model's ShowPhotoState) gives way to the first commit's
 * DeletedMemberView or HiddenMemberView, whose countdown, while the page is the one shown, closes the screen or moves
 * the pager to the next profile.
 */
class ProfileDetailFragment2 : BaseProfileDetailFragment2() {

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var experimentBucket: ExperimentBucket
    lateinit var profileOptions: IProfileOption.UseCase
    lateinit var profileOptionRepo: IProfileOption.Repo

    private lateinit var viewModel: ProfileDetailViewModel
    private var menu: List<ProfileMenu> = emptyList()
    private var displayName = ""
    private var restartCountdown: (() -> Unit)? = null

    // The report screen's answer: its category and the member's message go with the report.
    private val reportScreen = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        result.data?.takeIf { result.resultCode == Activity.RESULT_OK }?.let {
            runOption("report", mapOf("category" to it.getStringExtra("category").orEmpty(), "message" to it.getStringExtra("message").orEmpty()))
        }
    }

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
        val sections = SectionsAdapter(requireContext(), listOf(
            AboutSectionDelegate(requireActivity(), viewModel), HobbiesDelegate(requireActivity(), viewModel),
            InterestsDelegate(requireActivity(), viewModel), AdSectionDelegate(requireContext()), LoadingStateDelegate(requireActivity()),
        ))
        view.findViewById<RecyclerView>(R.id.profile_sections).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = sections
        }
        profileOptions.getProfileMenu(profileId()).observe(viewLifecycleOwner) { menu = it.orEmpty() }
        view.findViewById<View>(R.id.profile_options).setOnClickListener { showOptions() }
        // The states drive the profile relay: observed for as long as the page shows.
        viewModel.getActionEvents().observe(viewLifecycleOwner) { state ->
            if (state == ShowPhotoState) viewModel.getProfileLiveData().value?.data?.let { showUnavailable(view, it) }
        }
        viewModel.getProfileLiveData().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Status.SUCCESS -> resource.data?.let { show(view, it, sections) }
                Status.ERROR, Status.UNSUCCESSFUL ->
                    view.findViewById<TextView>(R.id.profile_name).text = resource.errorModel?.message ?: resource.message
                else -> {}
            }
        }
    }

    /** The member left (deactivated, suspended: back to the listing) or hid the profile (on to the next one). */
    private fun showUnavailable(view: View, profile: Profile) {
        val blocked = profile.relationshipActions.contactStatus.equals("PROFILE_BLOCKED", true)
        val type = requireArguments().getSerializable(PROFILE_TYPE) as ProfileTypeConstants
        val gender = profile.basic.genderEnum
        restartCountdown = if (profile.account.status.let { it.equals("deactivate", true) || it.equals("suspend", true) }) {
            DeletedMemberView(requireContext(), layoutInflater, view, blocked, type) { if (userVisibleHint) activity?.finish() }
                .run { showDeletedMember(gender, profile.basic.displayName); this::restartTimer }
        } else {
            HiddenMemberView(requireContext(), layoutInflater, view, blocked, type) {
                if (userVisibleHint) (view.parent as? ViewPager)?.let { it.currentItem = it.currentItem + 1 }
            }.run { showHiddenMember(gender); this::restartTimer }
        }
        if (userVisibleHint) restartCountdown?.invoke()
    }

    // The pager shows this page: its countdown, if any, starts again.
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) restartCountdown?.invoke()
    }

    /** The pager's dim over this page (GatingProfilePagerAdapter's 0.05): a black veil of that opacity. */
    fun setDimAmount(amount: Float) = requireArguments().putFloat(DIM_AMOUNT, amount)

    private fun profileId() = requireArguments().getString(PROFILE_ID).orEmpty()

    private fun showOptions() =
        ProfileOptionsBottomSheet().showProfileOptions(menu, childFragmentManager) { onOption(it.action) }

    private fun onOption(action: String) {
        when (action) {
            "block" -> BlockReportDialogs.createBlockDialog(requireActivity(), null, object : ConfirmDialogListener() {
                override fun onConfirm(reportMisuse: Boolean) {
                    runOption("block")
                    if (reportMisuse) openReport(BlockReportDialogs.getBlockParams(ReportMisuseInput(displayName)))
                }
            }).show()
            "report" -> openReport(BlockReportDialogs.getReportMisuseParams(ReportMisuseInput(displayName)))
            "share_profile" -> profileOptionRepo.fetchShareProfileLink(profileId()).observe(viewLifecycleOwner) { result ->
                result?.data?.data?.link?.takeIf { it.isNotEmpty() }?.let { link ->
                    startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, link), null))
                }
            }
            else -> runOption(action)
        }
    }

    private fun openReport(params: Map<String, String>) =
        reportScreen.launch(Intent(requireContext(), ReportMisuseActivity::class.java).apply { params.forEach { (key, value) -> putExtra(key, value) } })

    private fun runOption(action: String, data: Map<String, String>? = null) {
        val holder = IProfileOption.UseCase.ProfileOptionDataHolder(profileId(), action, data, prinoVan = requireArguments().getSerializable(PRINO_VAN) as TrackingParams)
        profileOptions.onProfileMenuOptionClick(holder).observe(viewLifecycleOwner) { result ->
            val text = when (result?.status) {
                Status.SUCCESS -> ProfileActionMessageMapper().getMessageFor(result.data)
                Status.ERROR, Status.UNSUCCESSFUL -> result.errorModel?.message?.takeIf { it.isNotBlank() }
                else -> null
            }
            text?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
        }
    }

    private fun show(view: View, profile: Profile, sections: SectionsAdapter) {
        displayName = profile.basic.displayName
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
