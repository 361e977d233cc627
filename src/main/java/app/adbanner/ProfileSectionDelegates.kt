/*
 * Renders the "basicDetails" and "educationAndCareer" profile sections as RecyclerView items
 * through an adapter delegate. On each bind, createDelegate sets the section title and hands the
 * section to bindSection. bindSection splits the entries into chips and plain rows: rows go into a
 * nested list whose inflaters handle untyped entries and a synthetic footer row, and chips are
 * inflated into a container. A footer button click sends a request event to the parent channel. A
 * copy chip click puts the last colon-separated part of the chip's value on the clipboard, tracks
 * an event and shows a toast.
 */
package app.adbanner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.android.utils.ScreenUtils
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import app.databinding.ProfilePageSectionChipBinding
import app.databinding.ProfilePageSectionSimpleListBinding
import app.databinding.ProfileSectionFooterBinding
import app.databinding.SimpleListRowBinding
import app.membership.ui.SpanTextFormatter
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import app.matches.listing.ListItem
import recycler.bind
import services.fetchSystemService
import app.core2.ItemCallback
import app.view.coroutines.viewScope

/**
 * Delegate for rendering the basic details and education/career profile sections
 */
internal fun createDelegate(
    itemCallback: ItemCallback?,
    parentActionSendChannel: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<ProfileSection, ListItem, ProfilePageSectionSimpleListBinding>(
        HeaderBindingInflater,
        BasicSectionPredicate,
        InflaterFromParent
    ) {
        with(this) {
            // Created once per view holder and reused for chip inflation on every later bind of
            // that holder.
            val inflater = LayoutInflater.from(this.context)
            bind {
                binding.titleView.text = item.title
                binding.bindSection(
                    with = this.item,
                    inflater = inflater,
                    itemCallback,
                    parentActionSendChannel
                )
            }
        }
    }




private fun ProfilePageSectionSimpleListBinding.bindSection(
    with: ProfileSection,
    inflater: LayoutInflater,
    iTrackProfileID: ItemCallback?,
    parentActionSendChannel: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>
) {
    var sections = with.sections
    if (with.footer != null) {
        // Appends a marker entry so the footer renders as the last row of the nested list; when
        // sections is null the safe call keeps it null and no footer row appears.
        sections = sections?.plus(listOf(SectionData(type = "footer")))
    }
    // filtering data based on type
    val (chips, otherSections) = sections?.partition {
        (it.type == SectionData.SectionDataType.CHIP.value || it.type == SectionData.SectionDataType.CHIP_WITH_ICON.value)
    } ?: Pair(emptyList(), emptyList())

    // The partition puts CHIP and CHIP_WITH_ICON entries in chips and everything else, including
    // the footer marker, in otherSections; a null list gives two empty lists, which hides both
    // containers.
    subSectionList.isVisible = otherSections.isNotEmpty()
    if(otherSections.isNotEmpty()) {
        // populating the non-chip rows, including the footer row
        subSectionList.bind(otherSections).apply {
            // Only entries whose type is null match this inflater.
            registerInflater(SectionItemInflater, NullTypePredicate) { binding, sectionData ->
                applySectionBackground(sectionData, with.section, binding.ivIcon)
                binding.labelText.text = sectionData.label
                // The value text is formatted with the section key and a grey colour; an entry
                // with a null value skips this step.
                sectionData.value?.let {
                    SpanTextFormatter.setMetricsFormattedText(
                        binding.value,
                        it,
                        with.section,
                        ContextCompat.getColor(root.context, R.color.zalvara_grey_color_3)
                    )
                }
            }
            // Matches only the "footer" marker, and only while the section still has a footer.
            registerInflater(
                FooterInflater,
                typeTest = { item, _ -> item.type == "footer" && with.footer != null }
            ) { binding, _ ->
                requireNotNull(with.footer).run {
                    binding.mFooterText.text = this.text
                    binding.mActionButton.text = this.buttonText
                    binding.mActionButton.setOnClickListener { onFooterClick(parentActionSendChannel, this, it) }
                }
            }
        }
    }

    chipContainer.isVisible = chips.isNullOrEmpty().not()
    if(chips.isNullOrEmpty().not()) {
        // Chips are added to the container rather than recycled, so a reused holder would
        // otherwise keep the previous item's chips alongside the new ones.
        if (chipContainer.childCount != 0)
            chipContainer.removeAllViews()
        chips.forEach { item ->
            val chip: ProfilePageSectionChipBinding = ProfilePageSectionChipBinding.inflate(
                inflater,chipContainer,true)
            chip.chipView.text = item.value
            // Plain CHIP entries stay text-only; only CHIP_WITH_ICON gets the copy icon and the
            // click listener.
            if (item.type == SectionData.SectionDataType.CHIP_WITH_ICON.value) {
                chip.chipView.closeIcon =
                    ContextCompat.getDrawable(
                        chip.root.context, R.drawable.ic_copy
                    )
                chip.chipView.closeIconSize =
                    ScreenUtils.dpToPx(12f)
                chip.chipView.setOnClickListener {
                    onCopyChipClick(item, chip, iTrackProfileID, it)
                }
            }
        }
    }
}

private fun onFooterClick(
    it: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>,
    footer: Footer,
    v: View?
) {
    // Assumes the click passes a non-null view; the view's scope runs the send.
    v!!.viewScope.launch {
        // trySend does not suspend, and its result is ignored, so a closed or full channel drops
        // the event silently.
        it.trySend(
            ProfileDetailsFragment.Companion.ProfileDetailsEvent.RequestEvent(
                footer.actionType,
                footer.actionValue,
                false,
                ""
            )
        )
    }
}
private fun onCopyChipClick(
    item: SectionData,
    chip: ProfilePageSectionChipBinding,
    itemCallback: ItemCallback?,
    v: View?
) {
    // Copying happens only when the icon name equals COPY, ignoring case; other icons make the
    // click a no-op.
    if (item.icon.equals(SectionData.IconNames.COPY.value, ignoreCase = true)) {
        val clipboard =
            chip.root.context.fetchSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // For a value "ID : AB123" the split gives ["ID ", " AB123"], and the last part trimmed is
        // "AB123"; a value without a colon is copied whole, and a null value copies nothing.
        val split: List<String> = item.value?.split(":") ?: emptyList()
        if (split.isNotEmpty()) {
            val split_id = split[split.size - 1]
            split_id.trim().let { split_id ->
                itemCallback?.trackEvent(
                    eventName = "profile_details_copy_shid",
                    eventValue = "OnClick-$split_id"
                )
                val clip = ClipData.newPlainText("memberlogin", split_id)
                clipboard.setPrimaryClip(
                    clip
                )

                Toast.makeText(
                    chip.root.context,
                    "ID copied",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

/**
 * Matches a ProfileSection whose section key is one of these two values; the list and position
 * arguments are not used.
 */
private val BasicSectionPredicate : (item: ListItem, items: List<ListItem>, position: Int) -> Boolean
    get() = { item, _, _ ->
        item is ProfileSection && mutableListOf("basicDetails", "educationAndCareer").contains(item.section)
    }

/**
 * The position argument is not used; only the entry type is tested.
 */
private val NullTypePredicate: (item: SectionData, position: Int) -> Boolean
    get() = { item, position ->
        item.type == null
    }

private object InflaterFromParent : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}

private object HeaderBindingInflater : (LayoutInflater, ViewGroup) -> ProfilePageSectionSimpleListBinding {
    /**
     * Passing false leaves attaching the view to the parent to the RecyclerView.
     */
    override fun invoke(p0: LayoutInflater, parent: ViewGroup): ProfilePageSectionSimpleListBinding =
        ProfilePageSectionSimpleListBinding.inflate(p0, parent, false)
}
private object SectionItemInflater : (LayoutInflater, ViewGroup) -> SimpleListRowBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup): SimpleListRowBinding =
        SimpleListRowBinding.inflate(p0, p1, false)

}
private object FooterInflater : (LayoutInflater, ViewGroup) -> ProfileSectionFooterBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup): ProfileSectionFooterBinding
    = ProfileSectionFooterBinding.inflate(p0,p1, false)

}
