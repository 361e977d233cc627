/*
 * Builds a RecyclerView adapter delegate that renders one kind of Section2 list entry as a
 * comparison card. The card shows two round profile pictures, a title, a column of detail rows and
 * an optional list of shared-preference rows. createDelegate wires the private inflater and filter
 * objects into adapterDelegateViewBinding. Its bind block calls bindDetails and bindCommon to fill
 * the two row containers through RecyclerBinder. Clicks on rows and the rendering notice go out as
 * ProfileDetailsEvent values on the SendChannel passed in by the caller, which is the only route
 * from this card back to the fragment.
 */
package app.adbanner

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.databinding.PartnerMatchItemBinding
import app.databinding.IxbeNorItemBinding
import app.databinding.ProfilePageIxbeNorBinding
import app.matches.listing.ListItem
import app.view.coroutines.viewScope
import app.membership.ui.ContentFormatterSource
import app.membership.ui.SpanTextFormatter
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.getKmmGender
import com.zalvara.android.data.preference.getOppKmmGender
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import recycler.RecyclerBinder

/**
 * Stateless holder: every helper is a function or a private singleton, so one instance serves all
 * adapters.
 */
object ProfileDetailsDelegates2 {

    /**
     * Returns a delegate that captures the channel and preference helper, so each bind reads
     * genders and sends events through those same two objects.
     */
    fun createDelegate(
        parentActionSendChannel: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>,
        iPreferenceHelper: IPreferenceHelper
    ): AdapterDelegate<List<ListItem>> {
        // Handles Section2 entries of the shared ListItem list. Which entries it claims is decided
        // by IxbeNorFilter.
        return adapterDelegateViewBinding<Section2, ListItem, ProfilePageIxbeNorBinding>(
            SectionHeaderInflater,
            IxbeNorFilter,
            LayoutInflaterProvider
        ) {
            bind {
                val model = item
                // A gender missing from the model falls back to the stored preferences: the viewed
                // profile takes the opposite gender and the member takes their own.
                var profileGender = model.profileGender?.name ?: getOppKmmGender(iPreferenceHelper).name
                var memberGender = model.memberGender?.name ?: getKmmGender(iPreferenceHelper).name

                // Gender is resolved before the image load so the placeholder matches even when
                // the picture URL is absent.
                loadImage(binding.ivMemberImage, model.memberPicture, genderPlaceholder(memberGender))
                loadImage(
                    binding.ivProfileImage,
                    model.profilePicture,
                    genderPlaceholder(profileGender)
                )

                binding.subtitleText.text = model.title

                bindDetails(binding, item)
                bindCommon(binding, item, parentActionSendChannel)

                // Report that the partner preference section has been rendered
                binding.root.post {
                    // Each bind posts a fresh ppReached request, so a card bound again after
                    // scrolling reports again; trySend does not suspend and returns a failure
                    // result instead of waiting when the channel cannot take the value.
                    binding.root.viewScope.launch {
                        parentActionSendChannel.trySend(
                            ProfileDetailsFragment.Companion.ProfileDetailsEvent.RequestEvent(
                                "ppReached",
                                null,
                                false,
                                ""
                            )
                        )
                    }
                }
            }
        }
    }

    private fun bindCommon(
        binding: ProfilePageIxbeNorBinding,
        item: Section2,
        parentActionSendChannel: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>
    ) {
        val type = item.section
        // The first "subheader" entry decides the whole block; a null or empty value hides both
        // the title and its container, and no rows are bound.
        val headerSection = item.sections?.firstOrNull { it.type == "subheader" }?.value
        if (headerSection.isNullOrEmpty()) {
            binding.commonPreferenceTitle.visibility = View.GONE
            binding.commonMatchContainer.visibility = View.GONE
        } else {
            binding.commonPreferenceTitle.visibility = View.VISIBLE
            binding.commonMatchContainer.visibility = View.VISIBLE
            binding.commonPreferenceTitle.setText(headerSection)
            // Only "list" and "list_clickable" entries become rows; entries of any other type are
            // dropped here.
            val content = item.sections?.filter { it.type == "list" || it.type == "list_clickable" } ?: emptyList()
            RecyclerBinder.bindItems(binding.commonMatchContainer, content, ListRowInflater) { rowBinding, sectionData ->
                rowBinding.ivRedirect.visibility = if (sectionData.type == "list_clickable") View.VISIBLE else View.GONE
                if (sectionData.type == "list_clickable") {
                    // The click sends the card's profileId, not anything from the row, so every
                    // clickable row in one card produces the same navigation event; send suspends
                    // until the channel accepts it.
                    rowBinding.rootLayout.setOnClickListener {
                        it.viewScope.launch {
                            parentActionSendChannel.send(
                                ProfileDetailsFragment.Companion.ProfileDetailsEvent.PreferenceNavigation(
                                    item.profileId,
                                    AstroRevampTrackingEvents.PROFILE_DETAILS_PREFERENCE_NAVIGATION,
                                )
                            )
                        }
                    }
                }
                // The icon background depends on both the row and the card's section name, passed
                // as type.
                rowBinding.icon.visibility = if (sectionData.icon != null) View.VISIBLE else View.GONE
                if (sectionData.icon != null) {
                    SectionIcons.applySectionBackground(sectionData, type, rowBinding.icon)
                }
                val text = sectionData.value.orEmpty()
                // A row counts as HTML if it contains any tag string from ContentFormatterSource,
                // for example a value holding one such tag inside a longer sentence.
                val containsHtml = ContentFormatterSource.tags.any { tag -> text.contains(tag) }
                val defaultColor = ContextCompat.getColor(binding.root.context, R.color.grey_18)
                if (containsHtml) {
                    // Html.fromHtml(...).toString() keeps only the plain text, so markup is
                    // stripped and SpanTextFormatter applies its own styling to the result.
                    val html = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY).toString()
                    SpanTextFormatter.setMetricsFormattedText(rowBinding.value, html, type, defaultColor)
                } else {
                    SpanTextFormatter.setMetricsFormattedText(rowBinding.value, text, type, defaultColor)
                }
            }
        }
    }

    private fun bindDetails(
        binding: ProfilePageIxbeNorBinding,
        item: Section2
    ) {
        // A missing "header" entry sets the text to null, which clears any text left from an
        // earlier bind.
        binding.emptyText.text = item.sections?.firstOrNull { it.type == "header" }?.value
        // Only "list_detail" entries feed the detail column; size is captured once for the divider
        // check below.
        val content = item.sections?.filter { it.type == "list_detail" } ?: emptyList()
        val size = content.size
        RecyclerBinder.bindItems(binding.matchContainer, content, DetailRowInflater) { binding, item ->
            item.matched?.let {
                if (it) {
                    binding.icon.setImageResource(R.drawable.layer_list_circular_tick_purple)
                } else {
                    binding.icon.setImageResource(R.drawable.layer_list_circular_cross_grey)
                }
            }
            // Dividers separate rows, so only the last one lacks it: with three rows, indexes 0
            // and 1 show a divider and index 2 hides it.
            binding.divider.visibility =  if (content.indexOf(item) < size - 1) View.VISIBLE else View.GONE
            binding.titleText.text = item.title
            binding.valueText.text = item.value
            // The check is posted because the TextView has no layout until it has been measured; a
            // missing layout hides "view all".
            binding.valueText.post {
                val layout = binding.valueText.layout
                if (layout != null && layout.lineCount > 0) {
                    // Offer "view all" only when more than two characters of the last line are ellipsized
                    val ellipsisLines = layout.getEllipsisCount(layout.lineCount - 1)
                    binding.viewAll.visibility = if (ellipsisLines > 2) View.VISIBLE else View.GONE
                } else {
                    binding.viewAll.visibility = View.GONE
                }
            }
            binding.viewAll.setOnClickListener {
                // Expanding lifts the line limit and removes the ellipsis, then hides the button.
                binding.valueText.maxLines = Int.MAX_VALUE
                binding.valueText.ellipsize = null
                binding.viewAll.visibility = View.GONE
            }
        }
    }

    private fun genderPlaceholder(gender: String): Int {
        // The comparison ignores case, so "MALE" gives the male placeholder; any other value,
        // including an empty string, gives the female one.
        return if ("Male".equals(gender, true))
            R.drawable.ic_male_round_placeholder_56dp
        else
            R.drawable.ic_female_round_placeholder_56dp
    }

    private fun loadImage(
        view: ImageView,
        url: String?,
        placeHolderImageRes: Int
    ) {
        // With no URL the placeholder itself is loaded through Glide, so it still gets the same
        // circle crop as a real picture.
        if (url.isNullOrEmpty()) {
            Glide.with(view.context)
                .load(placeHolderImageRes)
                .placeholder(placeHolderImageRes)
                .error(placeHolderImageRes)
                .circleCrop()
                .into(view)
        } else {
            Glide.with(view.context)
                .load(url)
                .placeholder(placeHolderImageRes)
                .error(placeHolderImageRes)
                .circleCrop()
                .into(view)
        }
    }

    /**
     * Inflates one shared-preference row, unattached, so the parent container decides where it is
     * added.
     */
    private object ListRowInflater : Function2<LayoutInflater, ViewGroup, PartnerMatchItemBinding> {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup): PartnerMatchItemBinding {
            return PartnerMatchItemBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Inflates the card layout used as the delegate's view holder.
     */
    private object SectionHeaderInflater :
        Function2<LayoutInflater, ViewGroup, ProfilePageIxbeNorBinding> {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProfilePageIxbeNorBinding {
            return ProfilePageIxbeNorBinding.inflate(inflater, parent, false)
        }
    }

    /**
     * Claims an item only when it is a Section2 whose section equals the one listed name; the list
     * and position arguments are ignored.
     */
    private object IxbeNorFilter : Function3<ListItem, List<ListItem>, Int, Boolean> {
        override fun invoke(p1: ListItem, p2: List<ListItem>, p3: Int): Boolean {
            return p1 is Section2 && listOf("partnerPreferencesComparisonWithDetails").contains(p1.section)
        }
    }

    /**
     * Takes the inflater from the parent's context, so inflated views use that context's theme.
     */
    private object LayoutInflaterProvider : Function1<ViewGroup, LayoutInflater> {
        override fun invoke(parent: ViewGroup): LayoutInflater {
            return LayoutInflater.from(parent.context)
        }
    }

    /**
     * Inflates one detail row for bindDetails, unattached, like the other row inflater.
     */
    private object DetailRowInflater : Function2<LayoutInflater, ViewGroup, IxbeNorItemBinding> {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup): IxbeNorItemBinding {
            return IxbeNorItemBinding.inflate(inflater, parent, false)
        }
    }
}
