/*
 * Shows the payment banner row in a list of plan content and keeps it in step with the selected
 * plan type. The adapter delegate inflates a BannerViewHolder, keeps the last one it created, and
 * updatePlanType forwards plan changes to it. bindBanner loads the banner image and sets the
 * background color. It then either builds a countdown timer once per holder and hands it to
 * offerCountDownTimerFactory, or shows the static validity text. All offer text passes through
 * setOfferText. That method writes to the banner text view, or, when the plan switch experiment is
 * on, to the toolbar title through a callback.
 */
package paymentplans

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Spannable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.payment.BannerProvider
import app.payment.res2.DrawableRes
import app.payment.res2.StringResources
import app.payments.addons.parseColorOrDefault
import app.payments.binding.UpgradePaymentBannerBinding
import app.payments.checkout.PlanContent
import app.text.spans.buildSpannable
import app.tooltip.ValidityDuration
import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.payments.data.PaymentScreenName
import com.zalvara.payments.screens.pp1.AssistedPlanType
import com.zalvara.payments.screens.pp1.ZalvaraPlanType
import com.zalvara.payments.screens.pp1.ui.utils.OfferCountDownTimer
import com.zalvara.payments.screens.pp1.ui.utils.OfferType
import androidx.appcompat.content.res.AppCompatResources

class PaymentBannerAdapter(
    private val assistedPlanType: AssistedPlanType,
    private val isAssistedPlanSwitchExpApplied: Boolean,
    private val offerCountDownTimerFactory: (OfferCountDownTimer) -> Unit,
    private val onToolbarTitleUpdated: (CharSequence) -> Unit,
    private val paymentBannerData: BannerProvider,
) : AdapterDelegate<List<PlanContent>>() {

    /**
     * Only the most recently created holder is kept, so updatePlanType reaches no other holder and
     * does nothing before the first onCreateViewHolder.
     */
    private lateinit var viewHolder: BannerViewHolder

    class BannerViewHolder(
        private val binding: UpgradePaymentBannerBinding,
        private val assistedPlanType: AssistedPlanType,
        private val isAssistedPlanSwitchExpApplied: Boolean,
        private val offerCountDownTimerFactory: (OfferCountDownTimer) -> Unit,
        private val onToolbarTitleUpdated: (CharSequence) -> Unit,
        private val paymentBannerData: BannerProvider,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val itemContext: Context
            get() = itemView.context
        /**
         * Defaults to PREMIUM until setPlanType runs, and setOfferText branches on it.
         */
        private var planType: ZalvaraPlanType = ZalvaraPlanType.PREMIUM
        private var offerCountDownTimer: OfferCountDownTimer? = null
        private var timerText: Spannable? = null

        /**
         * Fallback title, used when the PREMIUM text is null or blank and whenever the plan is
         * ASSISTED.
         */
        private val UpgradeToPremiumText: String = itemContext.getString(StringResources.upgrade_to_premium)
        private var imageUrl: String? = null

        /**
         * Last text passed to setOfferText, replayed by refreshOfferText when the plan switches
         * back to PREMIUM.
         */
        private var offerText: CharSequence? = UpgradeToPremiumText

        // With the plan switch experiment the offer text goes to the toolbar title instead of the banner.
        private fun setOfferText(sequence: CharSequence?) {
            offerText = sequence
            if (isAssistedPlanSwitchExpApplied) {
                when (planType) {
                    ZalvaraPlanType.PREMIUM -> {
                        // A null or blank sequence, such as a null validTill, falls back to the
                        // upgrade text, so the toolbar title is never left empty.
                        onToolbarTitleUpdated(
                            sequence.takeUnless { it.isNullOrBlank() } ?: UpgradeToPremiumText
                        )
                    }
                    ZalvaraPlanType.ASSISTED -> {
                        onToolbarTitleUpdated(UpgradeToPremiumText)
                    }
                    else -> {}
                }
            } else {
                binding.tvOfferTime.text = sequence
            }
        }

        fun bindBanner(data: PlanContent.BannerAndOfferInfo) {

            imageUrl = data.bannerImage
            val context = binding.root.context
            Glide.with(context).load(data.bannerImage).into(binding.banner)

            // The timer is built at most once per holder. A later bind with a timer already
            // present only replays the last tick text.
            if (data.offerDetails.showTimer && offerCountDownTimer == null) {
                // The current time is passed in seconds, so validTime is compared on that scale.
                val validity = ValidityDuration.durationBetween(
                    System.currentTimeMillis() / 1000, data.offerDetails.validTime
                )

                OfferCountDownTimer(
                    OfferType.OfferValidTimer(validity),
                    {
                        // Dashed placeholder for this callback, which carries no time parts.
                        setOfferText("--h : --m : --s")
                    },
                    {
                        // Each tick rebuilds the text from the triple, bolding each number. For
                        // example, ("05", "12", "09") gives "Offer expires in 05h : 12m : 09s".
                        timerText = buildSpannable {
                            +"Offer expires in "
                            bold {
                                +it.first
                            }
                            +"h : "
                            bold {
                                +it.second
                            }
                            +"m : "
                            bold {
                                +it.third
                            }
                            +"s"
                        }.build()
                        setOfferText(timerText)
                    }
                ).run {
                    // Storing the timer after the factory call makes later binds see it as
                    // non-null, which prevents a second timer.
                    offerCountDownTimerFactory(this)
                    offerCountDownTimer = this
                }
            } else if (!timerText.isNullOrBlank()) {
                setOfferText(timerText)
            }

            val parsedColor = parseColorOrDefault(data.themeColor)
            binding.layout.background = ColorDrawable(parsedColor)
            // Without a timer, validTill overwrites any earlier offer text, even when it is null.
            if (!data.offerDetails.showTimer) setOfferText(data.offerDetails.validTill)
            // Under the experiment the text view is always hidden. Otherwise it shows when a timer
            // runs or validTill has content. For example, showTimer false with validTill "" hides
            // it.
            binding.tvOfferTime.isVisible =
                if (!isAssistedPlanSwitchExpApplied) (data.offerDetails.showTimer || !data.offerDetails.validTill.isNullOrBlank()) else false
        }


        fun setPlanType(planType: ZalvaraPlanType) {
            this.planType = planType
        }

        fun applyBannerImage(planType: ZalvaraPlanType) {
            when (planType) {
                ZalvaraPlanType.PREMIUM -> {
                    // Reloads the URL saved by bindBanner, which is still null if the holder was
                    // never bound.
                    Glide.with(binding.root.context).load(imageUrl).into(binding.banner)
                }
                ZalvaraPlanType.ASSISTED -> {
                    if (assistedPlanType == AssistedPlanType.VIP) {
                        // The remote VIP banner loads with the local VIP drawable as its error
                        // image. If no entry exists for PP1_VIP, the local drawable is shown
                        // directly.
                        val dradeVex = paymentBannerData.banners[PaymentScreenName.PP1_VIP]
                        val placeHolder = AppCompatResources.getDrawable(itemContext, DrawableRes.payment_page_vip_banner)
                        if (dradeVex != null) {
                            Glide.with(binding.root.context).load(dradeVex.image).error(placeHolder).into(binding.banner)
                        } else {
                            binding.banner.setImageDrawable(placeHolder)
                        }
                    }
                    // SELECT always uses a fixed local drawable. Other assisted types leave the
                    // current image in place.
                    if (assistedPlanType == AssistedPlanType.SELECT) {
                        binding.banner.setImageResource(DrawableRes.payment_page_select_banner)
                    }

                }
                else -> {}
            }
        }
        /**
         * Unlike setOfferText, this reads the plan type from its argument, but the PREMIUM branch
         * still depends on the stored planType.
         */
        fun refreshOfferText(planType: ZalvaraPlanType) {
            if(planType == ZalvaraPlanType.PREMIUM) setOfferText(offerText)
            else if(planType == ZalvaraPlanType.ASSISTED) onToolbarTitleUpdated(UpgradeToPremiumText)
        }
    }

    fun updatePlanType(planType: ZalvaraPlanType) {
        if (::viewHolder.isInitialized) {
            // The plan type is stored first, so setOfferText inside refreshOfferText branches on
            // the new type.
            viewHolder.setPlanType(planType)
            viewHolder.applyBannerImage(planType)
            viewHolder.refreshOfferText(planType)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return BannerViewHolder(
            UpgradePaymentBannerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ), assistedPlanType, isAssistedPlanSwitchExpApplied, offerCountDownTimerFactory,
            onToolbarTitleUpdated, paymentBannerData
        ).also {
            viewHolder = it
        }
    }

    override fun isForViewType(items: List<PlanContent>, position: Int): Boolean {
        // Only BannerAndOfferInfo items are routed here, which makes the casts in onBindViewHolder
        // hold.
        return items[position] is PlanContent.BannerAndOfferInfo
    }

    override fun onBindViewHolder(
        items: List<PlanContent>, position: Int, holder: RecyclerView.ViewHolder, payloads: MutableList<Any>
    ) {
        // Payloads are ignored, so every bind runs the full bindBanner.
        val plan = items[position]
        (holder as BannerViewHolder).bindBanner(plan as PlanContent.BannerAndOfferInfo)
    }
}
