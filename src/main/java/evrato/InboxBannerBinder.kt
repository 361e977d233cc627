/*
 * Fills an InboxListCardView's personalized banner from a BannerState. bindBannerData sets the
 * avatar through loadAvatar, the word-cased name, an optional contact line, a gender-specific
 * message from buildMessage, optional offer text and an Accept button that launches the payment
 * flow. The contact and offer lines are shown or hidden on every call, so a reused card does not
 * keep an earlier banner's visibility for them.
 */
package evrato

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import app.banner2.buildOfferInfo
import app.inbox.card.BannerState
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.inbox.received.revamp.v1.InboxListCardView
import com.zalvara.android.utils.PaymentUtils
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.transformation.CircleCropTransformation
import com.squareup.picasso.Picasso
import java.util.Locale

fun InboxListCardView.bindBannerData(
    bannerState: BannerState
) {
    // Avatar & basic texts
    loadAvatar(binding.cardBannerPersonalizedImgAvatar, bannerState, context)

    // Name
    binding.cardBannerPersonalizedTvName.text = Utils.toWordCase(bannerState.displayName)

    // Contact (optional)
    if (bannerState.partialContact.isNullOrBlank()) {
        // Null, empty or whitespace-only contact hides the line. buildMessage only checks for
        // empty, so a blank contact is hidden yet still selects the take-next-step message.
        binding.cardBannerPersonalizedTvContact.visibility = View.GONE
    } else {
        binding.cardBannerPersonalizedTvContact.visibility = View.VISIBLE
        binding.cardBannerPersonalizedTvContact.text = bannerState.partialContact
    }

    // Message
    binding.cardBannerPersonalizedTvMessage.text = buildMessage(bannerState, context)

    // Offer info (SPAN)
    val offerText = buildOfferInfo(context)
    // A null or blank offer text hides the offer line instead of leaving empty space.
    if (offerText.isNullOrBlank()) {
        binding.cardBannerPersonalizedTvOfferInfo.visibility = View.GONE
    } else {
        binding.cardBannerPersonalizedTvOfferInfo.visibility = View.VISIBLE
        binding.cardBannerPersonalizedTvOfferInfo.text = offerText
    }

    // Accept CTA
    if (binding.cardBannerPersonalizedBtnAccept.visibility == View.INVISIBLE ||
        binding.cardBannerPersonalizedBtnAccept.visibility == View.GONE
    ) {
        // Whatever state the button arrived in, it ends this block visible.
        binding.cardBannerPersonalizedBtnAccept.visibility = View.VISIBLE
    }
    // Each bind replaces any earlier listener, and the referral model is built when the button is
    // tapped, not when the card is bound.
    binding.cardBannerPersonalizedBtnAccept.setOnClickListener {
        // The referral model comes from this card's prinoVan.
        paymentsFlowLauncher.launchPayment(context, "Accept_Success", PaymentUtils.getPaymentReferralModel(prinoVan))
    }
}

private fun buildMessage(
    bannerState: BannerState,
    context: Context
): String {
    // Female in any letter case picks the her wording, and every other gender value falls to him.
    // An empty or null contact selects the next-step-to-contact-directly string; otherwise the
    // take-next-step string is used.
    return if (bannerState.gender.equals("Female", ignoreCase = true)) {
        if (TextUtils.isEmpty(bannerState.partialContact)) {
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
        if (TextUtils.isEmpty(bannerState.partialContact)) {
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

private fun loadAvatar(
    imgAvatar: ImageView,
    bannerState: BannerState,
    context: Context
) {
    // Compares the lowercased gender with male and then female. Any other value leaves the
    // ImageView untouched, so it keeps whatever image it last showed.
    if (bannerState.gender.lowercase(Locale.ROOT) == "Male".lowercase(Locale.ROOT)) {
        // The network picture is loaded only when isPhotoRestricted is true; otherwise a gendered
        // round placeholder drawable is set.
        if (bannerState.isPhotoRestricted) {
            // Picasso loads displayPicture asynchronously and applies
            // CircleCropTransformation(156, 1) before placing the result in the view.
            Picasso.with(context)
                .load(bannerState.displayPicture)
                .transform(
                    CircleCropTransformation(
                        156,
                        1
                    )
                )
                .into(imgAvatar)
        } else {
            imgAvatar.setImageResource(R.drawable.wrapped_ic_male_round_placeholder)
        }
    } else if (bannerState.gender.lowercase(Locale.ROOT) == "Female".lowercase(Locale.ROOT)) {
        if (bannerState.isPhotoRestricted) {
            Picasso.with(context)
                .load(bannerState.displayPicture)
                .transform(
                    CircleCropTransformation(
                        156,
                        1
                    )
                )
                .into(imgAvatar)
        } else {
            imgAvatar.setImageResource(R.drawable.wrapped_ic_female_round_placeholder)
        }
    }
}
