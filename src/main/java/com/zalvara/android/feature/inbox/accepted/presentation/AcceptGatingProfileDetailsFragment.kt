/*
 * Shows the accept gating page: the stored banner's blurred pictures and count, and an upgrade
 * button that launches payment. onAttach injects the fields, and onViewCreated then gets the view
 * model from the injected provider, fills the views from its banner LiveData and records the
 * banner as shown. The upgrade click reads the tracking params that newInstance put into the
 * arguments.
 */
package com.zalvara.android.feature.inbox.accepted.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.GatingProfileDetailFragmentBinding
import app.di5.InjectorHolder
import com.gujaratishaadi.android.R
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import di.factories.TrackingParams
import javax.inject.Provider
import payment.launch.PaymentLauncher

/**
 * The profile pager's page at the end of the accepted list (its "ProfilePageAcceptGatingBanner" entry): the blurred
 * pictures of the members who accepted beyond what the member may see, their count, and the upgrade that shows them.
 */
class AcceptGatingProfileDetailsFragment : Fragment() {

    /**
     * Hands out the view model through the inline factory; ViewModelProvider asks it only when no
     * model is stored for this fragment yet.
     */
    lateinit var viewModelProvider: Provider<AcceptGatingViewModel>
    lateinit var paymentsFlowLauncher: PaymentLauncher

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in onAttach sets both lateinit fields before onViewCreated reads them.
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        GatingProfileDetailFragmentBinding.inflate(inflater, container, false).root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads back the binding that inflate in onCreateView attached to the root view.
        val binding = DataBindingUtil.getBinding<GatingProfileDetailFragmentBinding>(view)!!
        val viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModelProvider.get() as T
        })[AcceptGatingViewModel::class.java]
        viewModel.banner.observe(viewLifecycleOwner) { banner ->
            val count = banner?.profilesCount ?: 0
            // zip stops at the shorter list, so at most three pictures are filled; for example,
            // two profiles fill only ivPic1 and ivPic2, and ivPic3 keeps its layout visibility.
            listOf(binding.ivPic1, binding.ivPic2, binding.ivPic3).zip(banner?.blurredProfiles.orEmpty()) { pic, profile ->
                pic.visibility = View.VISIBLE
                pic.loadCircularImageOfProfile(profile.photos.firstOrNull()?.smallImage)
            }
            // Uses grouping separators, so 1234 shows as 1,234 in an English locale.
            binding.thirdText.text = "%,d".format(count)
            // count both chooses the plural form and fills the format argument; a null banner
            // gives 0.
            binding.firstText.text = resources.getQuantityString(R.plurals.you_have_more_accepts, count, count)
        }
        binding.actionButton.setOnClickListener {
            // The click is tracked before the payment screen is launched.
            viewModel.onUpgradeClicked()
            // The profile page's payment source: the plain name that the inbox banner's ("app_accept_gating_inbox_list_banner") implies.
            paymentsFlowLauncher.launchPayment(requireContext(), "app_accept_gating_profile_page",
                PaymentUtils.getPaymentReferralModel(requireArguments().getSerializable(PRINO_VAN) as TrackingParams))
        }
        // Runs on each view creation, so a recreated view sends the event again.
        viewModel.onBannerShown()
    }

    companion object {
        private const val PRINO_VAN = "prino_van"

        /**
         * Stores the tracking params that the upgrade click reads with requireArguments, which
         * throws if the fragment has no arguments.
         */
        fun newInstance(prinoVan: TrackingParams) = AcceptGatingProfileDetailsFragment().apply { arguments = bundleOf(PRINO_VAN to prinoVan) }
    }
}
