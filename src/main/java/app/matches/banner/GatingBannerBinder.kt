/*
 * Fills a gating banner row from its GatingBannerItem. It shows up to three circular profile
 * pictures, a visitor-count line and pitch text that depends on gender, and wires a premium button
 * that opens the payment flow. One binder is made per view holder, with its views already looked
 * up. invoke runs on each bind and reads adapterDelegate.item, so everything shown comes from the
 * current item. The payment launch uses the layout type and tracking params given at construction.
 */
package app.matches.banner

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.text.spans.buildSpannable
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.matches.more.delegates.NewRvBannerLayoutType
import com.zalvara.android.feature.matches.revamp.data.GatingBannerItem
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import di.factories.TrackingParams
import payment.launch.PaymentLauncher
import java.util.Locale

/**
 * The picture views and button are nullable, so a layout without them still binds; the three text
 * views are always written.
 */
internal class GatingBannerBinder(
    private val adapterDelegate: AdapterDelegateViewHolder<GatingBannerItem>,
    private val ivPic1: AppCompatImageView?,
    private val ivPic2: AppCompatImageView?,
    private val ivPic3: AppCompatImageView?,
    private val tvtotalVisitors: TextView,
    private val tvInterestedVisitors: TextView,
    private val tvToPremium: TextView,
    private val btnGetPremium: Button?,
    private val paymentsFlowLauncher: PaymentLauncher,
    private val layoutType: NewRvBannerLayoutType,
    private val prinoVan: TrackingParams

) : (List<Any>) -> Unit {

    /**
     * Payloads are ignored, so even a partial rebind redraws the whole banner.
     */
    override fun invoke(payloads: List<Any>) {

        val imageList = adapterDelegate.item.images
        // All three slots are hidden first because view holders are recycled. For example, binding
        // an item with 2 images after one with 3 leaves ivPic3 GONE instead of showing the old
        // picture.
        ivPic1?.visibility = View.GONE
        ivPic2?.visibility = View.GONE
        ivPic3?.visibility = View.GONE
        // Only indices 0 to 2 fill a slot, and extra images are skipped. A null entry still makes
        // its slot visible, with a null smallImage.
        imageList.withIndex().forEach {
            when (it.index) {
                0 -> {
                    ivPic1?.visibility = View.VISIBLE
                    ivPic1.loadCircularImageOfProfile(it.value?.smallImage)
                }
                1 -> {
                    ivPic2?.visibility = View.VISIBLE
                    ivPic2?.loadCircularImageOfProfile(it.value?.smallImage)
                }
                2 -> {
                    ivPic3?.visibility = View.VISIBLE
                    ivPic3?.loadCircularImageOfProfile(it.value?.smallImage)
                }
            }
        }
        // The same count drives the span text and the choice between singular and plural wording
        // below.
        val totalVisitors = adapterDelegate.item.count
        tvtotalVisitors.text = buildSpannable(VisitorCountSpan(totalVisitors)).build()

       // The gender comes from the stored member info, not from the item, and is uppercased before
       // toGenderEnum maps it.
       val gender = AppPreferenceHelper.getInstance(adapterDelegate.context).memberInfo.gender.uppercase()
        val genderEnum = gender.toGenderEnum()
        when {
            // Exactly one visitor gives gendered wording. A MALE member sees the "her" strings,
            // and any other value sees "his". Zero or two or more visitors fall to the plural
            // "they"/"all" strings.
            totalVisitors == 1 -> {
                if (genderEnum == GenderEnum.MALE) {
                    tvInterestedVisitors.text = adapterDelegate.getString(R.string.she_seems_interested_in_you)
                    tvToPremium.text = adapterDelegate.getString(R.string.upgrade_to_premium_to_view_her_profile)
                } else {
                    tvInterestedVisitors.text = adapterDelegate.getString(R.string.he_seems_interested_in_you)
                    tvToPremium.text = adapterDelegate.getString(R.string.upgrade_to_premium_to_view_his_profile)
                }
            }
            else -> {
                tvInterestedVisitors.text = adapterDelegate.getString(R.string.they_seems_interested_in_you)
                tvToPremium.text = adapterDelegate.getString(R.string.upgrade_to_premium_to_view_all_profile)
            }
        }


        // The listener is set again on every bind and replaces the earlier one. If btnGetPremium
        // is null, no click handling exists.
        btnGetPremium?.setOnClickListener {
            onPremiumClick(
                paymentsFlowLauncher, adapterDelegate,
                layoutType,
                prinoVan,
                it
            )
        }
    }

    /**
     * The parameters carry the same values as the binder's fields of the same names.
     */
    private fun onPremiumClick(
        paymentsFlowLauncher: PaymentLauncher,
        adapterDelegate: AdapterDelegateViewHolder<GatingBannerItem>,
        layoutType: NewRvBannerLayoutType,
        prinoVan: TrackingParams,
        view: View
    ) {
        // The source string depends on the layout. CAROUSEL sends app_rv_premiumpitch_widget, and
        // every other type sends app_rv_premiumpitch_list.
        paymentsFlowLauncher.launchPayment(
            adapterDelegate.context,
            if (layoutType == NewRvBannerLayoutType.CAROUSEL) "app_rv_premiumpitch_widget" else "app_rv_premiumpitch_list",
            PaymentUtils.getPaymentReferralModel(prinoVan),
        )
    }
}
