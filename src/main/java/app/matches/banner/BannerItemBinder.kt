/*
 * Fills a gating banner row from its GatingBannerItem each time the adapter binds it: up to three
 * circular profile pictures, a visitor-count headline, an interest line and a premium button that
 * starts the payment flow. gatingBannerDelegate builds one instance per view holder from that
 * holder's looked-up views and passes it to bind, so invoke runs on every bind and always reads
 * the holder's current item. The item's count drives both texts, and the member's own stored
 * gender picks the singular wording.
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
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.feature.matches.revamp.data.GatingBannerItem
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.members.registration.domain.usecase.label_providers.toGenderEnum
import di.factories.TrackingParams
import payment.launch.PaymentLauncher
import java.util.Locale

/**
 * Every view is nullable because findViewById returns null for an id the inflated layout lacks;
 * each use goes through a safe call, so a missing view is skipped.
 */
class BannerItemBinder(
    private val delegate: AdapterDelegateViewHolder<GatingBannerItem>,
    private val picOne: AppCompatImageView?,
    private val picTwo: AppCompatImageView?,
    private val picThree: AppCompatImageView?,
    private val totalVisitors: TextView?,
    private val interestedVisitors: TextView?,
    private val premiumButton: Button?,
    private val paymentsFlowLauncher: PaymentLauncher,
    private val rvBannerLayoutType: RvBannerLayoutType,
    private val prinoVan: TrackingParams
) : (List<*>) -> Unit {

    /**
     * The payload list p1 is ignored and the whole row is redrawn from delegate.item, so even a
     * partial update resets every view.
     */
    override fun invoke(p1: List<*>) {
        // Only the first three images get a picture slot
        var index = 0
        // Images past the third are iterated but change nothing. Slots without an image are
        // hidden, and a null entry passes a null smallImage to the loader.
        picOne?.visibility = View.GONE
        picTwo?.visibility = View.GONE
        picThree?.visibility = View.GONE
        // The GONE resets above matter because view holders are recycled: a row that once showed
        // three pictures would otherwise keep stale ones when rebound to an item with fewer
        // images.
        for (imageDetails in delegate.item.images) {
            when(index) {
                0 -> {
                    picOne?.visibility =View.VISIBLE
                    picOne?.loadCircularImageOfProfile(imageDetails?.smallImage)
                }
                1 -> {
                    picTwo?.visibility =View.VISIBLE
                    picTwo?.loadCircularImageOfProfile(imageDetails?.smallImage)
                }
                2 -> {
                    picThree?.visibility =View.VISIBLE
                    picThree?.loadCircularImageOfProfile(imageDetails?.smallImage)
                }
            }
            index += 1
        }

        // count is a Float, and %,.0f rounds it to a whole number with the default locale's
        // grouping, so 1234.0 shows as 1,234 and 2.6 as 3; that number is bold and 1.1 times the
        // size of the fixed text around it.
        totalVisitors?.text = delegate.item.count.run {
            buildSpannable {
                append("You have ")
                relativeSize(1.1f) {
                    bold {
                        append(String.format("%,.0f", delegate.item.count))
                    }
                }
                append("\nmore Profile Visitors")

            }.build()
        }

        val memberInfo =AppPreferenceHelper.getInstance(delegate.context).memberInfo
        // Locale.ROOT keeps the uppercasing independent of the device language before toGenderEnum
        // maps the stored value.
        val selfGender = memberInfo.gender.uppercase(Locale.ROOT).toGenderEnum()

        interestedVisitors?.text = delegate.item.count.run {
            when(this){
                // Only a count exactly equal to 1f takes the singular branch; 0, 2 or 1.5 all fall
                // through to the they string.
                1f ->{
                    when(selfGender){
                        // MALE members see the she string, while every other mapped value sees the
                        // he string.
                        GenderEnum.MALE -> {
                            delegate.getString(R.string.she_maybe_interested_in_you)
                        }
                        else -> {
                            delegate.getString(R.string.he_maybe_interested_in_you)
                        }
                    }
                }
                else -> {
                    delegate.getString(R.string.they_maybe_interested_in_you)
                }
            }
        }
        // Setting the listener on each bind replaces the previous item's listener; CAROUSEL sends
        // app_rv_premiumpitch_widget as the source and every other type sends
        // app_rv_premiumpitch_list, with a referral model built from prinoVan.
        premiumButton?.setOnClickListener {
            paymentsFlowLauncher.launchPayment(
                delegate.context, if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) "app_rv_premiumpitch_widget"
                else "app_rv_premiumpitch_list",
                PaymentUtils.getPaymentReferralModel(prinoVan)

            )
        }
    }

}
