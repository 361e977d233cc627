/*
 * Renders a promotional banner row in a profile list and builds its text. createBannerDelegate
 * registers a delegate for BannerProfileData items. Each bind fills the views from the item's
 * accessors and sets the heading from formatBannerMessage and the offer line from formatOfferText.
 * It also loads the avatar with Glide and shows one of two buttons based on the preference helper.
 * Every gender branch compares f() to "FEMALE" ignoring case, so any other value takes the male
 * strings and avatar.
 */
package app.delegates

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewHolder
import app.databinding.MatchesBannerBinding
import app.matches.listing.ListItem
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.utils.DateUtil
import com.zalvara.android.utils.Utils
import com.zalvara.android.utils.transformation.CircleCropTransformationGlide
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

object BannerUtils {

    @JvmStatic
    fun formatBannerMessage(data: ProfileListBannerType.BannerProfileData, context: Context): String {
        return buildBannerMessage(data, context)
    }

    @JvmStatic
    fun formatOfferText(helper: IPreferenceHelper, context: Context): Spanned {
        return buildOfferText(helper, context)
    }


/**
 * Inflates the Int it is given as a layout resource, with attachToRoot false because the
 * RecyclerView attaches item views itself.
 */
private object BannerItemViewCreator : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, viewType: Int): View {
        return LayoutInflater.from(parent.context).inflate(viewType, parent, false)
    }
}

 /**
  * Picks a template by c() and fills it with a pronoun and the date formatted from b(). ACCEPT
  * uses the subject pronoun (She/He), while SENT and SHORTLIST use the object pronoun (her/him).
  * Any other type leaves the builder empty and returns an empty string, which the bind treats as a
  * signal to hide the heading.
  */
 private fun buildBannerMessage(bannerMatchesData: ProfileListBannerType.BannerProfileData, context: Context):String {
        val timeStamp = bannerMatchesData.b();
        val gender = bannerMatchesData.f()
        val formattedBannerDate =
            DateUtil.getFormatedUnixBannerTimeStamp(timeStamp.toLong())
        val message = StringBuilder()
        when (bannerMatchesData.c()) {
            ProfileListBannerType.BannerProfileData.BannerType.ACCEPT -> message.append(
                context.getString(R.string.upgrade_card_info_accepted_your_invitation,
                    if (gender.equals("FEMALE", ignoreCase = true)) context.getString(R.string.gender_She) else context.getString(R.string.gender_He),
                    formattedBannerDate
                )
            )
            ProfileListBannerType.BannerProfileData.BannerType.SENT -> message.append(
                context.getString(R.string.upgrade_card_info_sent_invitation,
                        if (gender.equals("FEMALE", ignoreCase = true)) context.getString(R.string.gender_her) else context.getString(R.string.gender_him),
                        formattedBannerDate
                )
            )
            ProfileListBannerType.BannerProfileData.BannerType.SHORTLIST -> message.append(
                context.getString(R.string.upgrade_card_info_shortlisted_on,
                        if (gender.equals("FEMALE", ignoreCase = true)) context.getString(R.string.gender_her) else context.getString(R.string.gender_him),
                        formattedBannerDate
                )
            )
            else -> {}
        }
        return message.toString()
    }

/**
 * Returns HTML-parsed offer text chosen by the stored offer type. "days" selects a plural form
 * using the offer value as the quantity, and "amount" and "perc" format the value into their own
 * templates. A null or unrecognised type returns an empty span, so the action text is cleared.
 */
private fun buildOfferText(iPreferenceHelper: IPreferenceHelper, context: Context):Spanned {
        val offerType = iPreferenceHelper.getBannerOfferType()
        val offerValue = iPreferenceHelper.getBannerOfferValue()
        offerType?.let {
            when (it) {
                "days" -> return Html.fromHtml(
                    context.getString(
                        R.string.offer_info_days,
                        context.resources.getQuantityString(
                            R.plurals.upgrade_card_plurals_number_of_days,
                            offerValue
                        )
                    ),
                    Html.FROM_HTML_MODE_LEGACY
                )

                "amount" -> return Html.fromHtml(
                    context.getString(
                        R.string.offer_info_rupees,
                        offerValue
                    ),
                    Html.FROM_HTML_MODE_LEGACY
                )

                "perc" -> return Html.fromHtml(
                    context.getString(
                        R.string.offer_info_percent,
                        offerValue
                    ), Html.FROM_HTML_MODE_LEGACY
                )

                else -> {}
            }
        }
        return SpannedString("")
    }

    /**
     * The on predicate claims only BannerProfileData items, and every click target on the banner
     * calls the same onUpgradeClickListener.
     */
    @JvmStatic
    fun createBannerDelegate(
    iPreferenceHelper: IPreferenceHelper,
    onUpgradeClickListener: () -> Unit,
): com.hannesdorfmann.adapterdelegates4.AdapterDelegate<List<ListItem>> {
    return adapterDelegate<ProfileListBannerType.BannerProfileData, ListItem>(
        layout = R.layout.list_item_delegate_matches_banner_personalised,
        on = { item, _, _ -> item is ProfileListBannerType.BannerProfileData },
        block = {
            val holder = this
            val binding = MatchesBannerBinding.inflate(holder.itemView)
            holder.bind { _ ->
                // Banner text setup
                with(binding) {
                    footerText.text =   Utils.toWordCase(holder.item.e())
                    titleText.text = holder.item.d()
                    subtitleText.text = if (holder.item.f().equals("FEMALE", ignoreCase = true))
                        holder.getString(R.string.upgrade_card_info_contact_directly_female)
                    else
                        holder.getString(R.string.upgrade_card_info_contact_directly_male)

                    actionText.text = formatOfferText(iPreferenceHelper, holder.context)
                    val formattedMessage = formatBannerMessage(holder.item, holder.context)
                    txtHeading.text = formattedMessage
                    // The message is blank only for banner types outside ACCEPT, SENT and
                    // SHORTLIST, and then the heading is removed from the layout.
                    txtHeading.visibility = when {
                        formattedMessage.isBlank() -> View.GONE
                        else -> View.VISIBLE
                    }

                    val avatarRes = if (holder.item.f()
                            .equals("FEMALE", ignoreCase = true)
                    ) R.drawable.wrapped_avatar_sideview_female_colored else R.drawable.wrapped_avatar_sideview_male_colored
                    
                    // The gender avatar serves as both placeholder and error image, so a slow or
                    // failed load of g() still shows an avatar.
                    Glide.with(holder.context)
                        .load(holder.item.g())
                        .placeholder(avatarRes)
                        .error(avatarRes)
                        .transform(CircleCropTransformationGlide(1))
                        .into(imageView)
                    // Read on every bind so the buttons follow the current preference; exactly one
                    // of the two buttons is visible.
                    val isRenewal = iPreferenceHelper.isRenewMembership()
                    
                    btnRenewPremium.visibility = if (isRenewal) View.VISIBLE else View.GONE
                    btnViewPlans.visibility = if (!isRenewal) View.VISIBLE else View.GONE
                    
                    // Listeners are set again on each bind, replacing those left from the previous
                    // item.
                    root.setOnClickListener { onUpgradeClickListener.invoke() }
                    btnViewPlans.setOnClickListener { onUpgradeClickListener.invoke() }
                    btnRenewPremium.setOnClickListener { onUpgradeClickListener.invoke() }
                }
            }
        },
        layoutInflater = BannerItemViewCreator
    )
}


}
