/*
 * Shows a paywall banner with up to three blurred profile photos, a formatted count of profiles
 * and a headline chosen by that count and the member's gender. Its data comes from a stored
 * "rv_gated_banner_data" preference. Tapping the action button starts the payment flow. Both
 * injected helpers must be set in onCreate before onCreateView reads them.
 */
package com.zalvara.android.feature.profile.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.profile.detail.data.Photo
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import app.databinding.GatingProfileDetailFragmentBinding
import app.di5.InjectorHolder
import payment.launch.PaymentLauncher
import app.text.spans.buildSpannable
import java.util.Locale
import javax.inject.Inject

class RVGatingProfileDetailFragment : BaseFragment() {

    private lateinit var binding: GatingProfileDetailFragmentBinding

    @Inject
    lateinit var paymentsFlowLauncher: PaymentLauncher

    @Inject
    lateinit var appPreferenceHelper: AppPreferenceHelper

    companion object {
        fun newInstance(): RVGatingProfileDetailFragment = RVGatingProfileDetailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; onCreateView and the click handler depend on this having run
        // first.
        InjectorHolder.injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GatingProfileDetailFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        // A missing preference makes gatedBannerData null, so no images load and the count falls
        // back to 0. Each blurred profile adds its first photo, or null if it has none, so list
        // indexes line up with profile order.
        val gatedBannerData = appPreferenceHelper.gatedBannerData("rv_gated_banner_data")?.let {
            val profileImages = mutableListOf<Photo?>()
            it.blurredProfiles?.forEach {
                val photo = it.photos.firstOrNull()
                profileImages.add(photo)
            }
            profileImages to it.profilesCount
        }

        val imgProfiles = gatedBannerData?.first
        val count = gatedBannerData?.second ?: 0

        // Only the first three blurred profiles get an image slot
        imgProfiles?.forEachIndexed { index, photo ->
            when (index) {
                // Indexes 0–2 fill the three slots and later profiles are dropped. Slots with no
                // matching profile keep the visibility set in the layout.
                0 -> binding.ivPic1
                1 -> binding.ivPic2
                2 -> binding.ivPic3
                else -> null
            }?.apply {
                visibility = View.VISIBLE
                loadCircularImageOfProfile(photo?.smallImage)
            }
        }

        // Zero decimals with grouping, using the default locale; for example, 1234 becomes "1,234"
        // under an English locale.
        val formattedCount = "%,.0f".format(count.toFloat())
        binding.thirdText.text =
            buildSpannable {
                appendText(formattedCount)
            }.build()

        // The gender is uppercased with Locale.ROOT, so the enum mapping does not vary with the
        // device language.
        val gender = AppPreferenceHelper.getInstance(context).memberInfo.gender.uppercase(Locale.ROOT).toGenderEnum()

        // A count of exactly 1 gives a gendered line: a male member sees "she", any other gender
        // sees "he". A count of 0 or more than 1 uses the plural "they" line.
        binding.firstText.text =
            if (count == 1) {
                if (gender == GenderEnum.MALE) {
                    getString(R.string.she_maybe_interested_in_you)
                } else {
                    getString(R.string.he_maybe_interested_in_you)
                }
            } else {
                getString(R.string.they_maybe_interested_in_you)
            }

        // If the fragment is detached and context is null, the click does nothing. Otherwise
        // payment starts with the "app_rv_blockedprofile" source and a referral model built from
        // prinoVan.
        binding.actionButton.setOnClickListener {
            paymentsFlowLauncher.launchPayment(
                context ?: return@setOnClickListener,
                "app_rv_blockedprofile",
                PaymentUtils.getPaymentReferralModel(prinoVan)
            )
        }

        return binding.root
    }
}
