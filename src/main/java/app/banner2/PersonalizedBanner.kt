/*
 * Fills a personalized upgrade card's binding from banner profile data: avatar, word-cased name,
 * masked contact, a gendered prompt, an offer line read from preferences, and a payment button.
 * bindPersonalizedBanner is the entry point and calls the private helpers in turn. loadAvatar
 * calls the caller's startAnimation once the avatar is set for a male or female profile, whether
 * the photo load succeeds, fails or a placeholder is used. A click on the secondary button passes
 * the caller's tracking source and referral model to the payment launcher. buildOfferInfo is
 * public and depends only on two stored preferences.
 */
package app.banner2

import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.databinding.CardBannerPersonalizedBinding
import com.gujaratishaadi.android.R
import com.zalvara.android.data.models.PaymentReferralModel
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import payment.launch.PaymentLauncher

fun bindPersonalizedBanner(
    binding: CardBannerPersonalizedBinding,
    bannerProfileData: BannerProfileData,
    trackPaymentFrom: String,
    paymentReferralModel: PaymentReferralModel,
    paymentsFlowLauncher: PaymentLauncher,
    startAnimation: () -> Unit,
) {
    // Every view in the binding shares this context, which supplies the strings, the preferences
    // and Picasso below.
    val context: Context = binding.subtitleText.context
    with(binding) {
        loadAvatar(
            imgAvatar = bannerImage,
            bannerProfileData = bannerProfileData,
            context = context,
            startAnimation = startAnimation
        )

        // Name.
        actionText.text = Utils.toWordCase(bannerProfileData.display_name)

        // A null or blank masked contact hides the title with GONE, so it takes no space. The same
        // field also picks the wording in buildBannerMessage.
        if (bannerProfileData.contact_partial.isNullOrBlank()) {
            titleText.visibility = View.GONE
        } else {
            titleText.visibility = View.VISIBLE
            titleText.text = bannerProfileData.contact_partial
        }

        // Information text.
        subtitleText.text = buildBannerMessage(
            bannerProfileData = bannerProfileData,
            context = context,
        )

        val infoText = buildOfferInfo(context)
        // A missing or unknown offer type yields an empty Spanned, which counts as blank, so the
        // footer is removed from the layout.
        if (infoText.isNullOrBlank()) {
            footerText.visibility = View.GONE
        } else {
            footerText.visibility = View.VISIBLE
            footerText.text = infoText
        }

        // Secondary button.
        if (secondaryButton.isInvisible || secondaryButton.isGone) {
            secondaryButton.isVisible = true
        }

        secondaryButton.setOnClickListener { view ->
            launchPaymentFlow(
                paymentsFlowLauncher,
                context,
                trackPaymentFrom,
                paymentReferralModel,
                view
            )
        }
    }
}

private fun launchPaymentFlow(
    paymentsFlowLauncher: PaymentLauncher,
    context: Context,
    trackPaymentFrom: String,
    paymentReferralModel: PaymentReferralModel,
    view: View,
) {
    paymentsFlowLauncher.launchPayment(context, trackPaymentFrom, paymentReferralModel)
}

/**
 * Chooses one of four strings. Gender picks the her or him string: a case-insensitive match on
 * Female gives her, and any other value counts as male. An empty masked contact picks the
 * contact-directly wording over the take-next-step wording. For example, gender female with
 * contact "" gives the contact-directly text filled with the her string. A whitespace-only contact
 * counts as present here, even though the title is hidden above.
 */
private fun buildBannerMessage(
    bannerProfileData: BannerProfileData,
    context: Context,
): String {
    return if (bannerProfileData.gender.equals("Female", ignoreCase = true)) {
        if (TextUtils.isEmpty(bannerProfileData.contact_partial)) {
            context.getString(
                R.string.upgrade_card_info_next_step_to_contact_directly,
                context.getString(R.string.gender_her)
            )
        } else {
            context.getString(
                R.string.upgrade_card_info_take_next_step,
                context.getString(R.string.gender_her)
            )
        }
    } else {
        if (TextUtils.isEmpty(bannerProfileData.contact_partial)) {
            context.getString(
                R.string.upgrade_card_info_next_step_to_contact_directly,
                context.getString(R.string.gender_him)
            )
        } else {
            context.getString(
                R.string.upgrade_card_info_take_next_step,
                context.getString(R.string.gender_him)
            )
        }
    }
}

/**
 * Reads BannerOfferType and BannerOfferValue from preferences. The type picks the template and the
 * integer value fills it. For example, type perc with value 20 formats the percent string with 20.
 * Type days passes the value as the plural quantity for the number-of-days string, and that string
 * is then inserted into the days template. Each result is parsed as HTML so the templates can
 * carry markup.
 */
fun buildOfferInfo(context: Context): Spanned {
    val instance = PreferenceUtil.getInstance(context)
    val bannerOfferType = instance.getPreference("BannerOfferType")
    val bannerOfferValue = instance.getPreferenceInt("BannerOfferValue")
    return when (bannerOfferType) {
        "perc" -> {
            Html.fromHtml(context.getString(R.string.offer_info_percent, bannerOfferValue))
        }

        "days" -> {
            Html.fromHtml(
                context.getString(
                    R.string.offer_info_days,
                    context.resources.getQuantityString(
                        R.plurals.upgrade_card_plurals_number_of_days,
                        bannerOfferValue,
                    ),
                )
            )
        }

        "amount" -> {
            Html.fromHtml(context.getString(R.string.offer_info_rupees, bannerOfferValue))
        }

        else -> SpannedString("")
    }
}

private fun loadAvatar(
    imgAvatar: ImageView,
    bannerProfileData: BannerProfileData,
    context: Context,
    startAnimation: () -> Unit,
) {
    // Gender is lowercased and compared with lowercased literals, so Male, MALE and male all
    // match. Any other value, including an empty one, sets no image and never calls
    // startAnimation.
    when (bannerProfileData.gender.lowercase()) {
        "Male".lowercase() -> if (bannerProfileData.isPhotoDisplayable) {
            // The photo is loaded only when the data marks it displayable, and it is
            // circle-cropped with argument 156. Both success and error start the animation, so a
            // failed download still lets the card animate.
            Picasso.with(context).load(bannerProfileData.photograph_medium_img_path)
                .transform(CircleCropTransformation(156))
                .into(imgAvatar, object : Callback {
                    override fun onSuccess() {
                        startAnimation()
                    }

                    override fun onError() {
                        startAnimation()
                    }
                })
        } else {
            // Without a displayable photo, the placeholder is set at once and the animation starts
            // immediately.
            imgAvatar.setImageResource(R.drawable.wrapped_ic_male_round_placeholder)
            startAnimation()
        }

        "Female".lowercase() -> if (bannerProfileData.isPhotoDisplayable) {
            // Works the same as the male branch and differs only in the placeholder drawable used
            // below.
            Picasso.with(context).load(bannerProfileData.photograph_medium_img_path)
                .transform(CircleCropTransformation(156))
                .into(imgAvatar, object : Callback {
                    override fun onSuccess() {
                        startAnimation()
                    }

                    override fun onError() {
                        startAnimation()
                    }
                })
        } else {
            imgAvatar.setImageResource(R.drawable.wrapped_ic_female_round_placeholder)
            startAnimation()
        }
    }
}
