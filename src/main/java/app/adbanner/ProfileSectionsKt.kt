/*
 * Renders a Section2 whose section key is "familyDetailsV2" as a titled card inside a
 * RecyclerView. On each bind, the title is set and bindSections sorts the section's entries into
 * chip entries and list entries. List entries go to a nested list built with RecyclerBinder that
 * has two row types: plain rows and a footer. Chip entries are inflated straight into a chip
 * container. When the section has a footer, a synthetic footer entry is added, and it shows the
 * section's extras in a sub-list that two click listeners toggle.
 */
package app.adbanner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.databinding.FamilyDetailFooterBinding
import app.databinding.FamilyDetailFooterBinding2
import app.databinding.ProfilePageSectionChipBinding
import app.databinding.ProfilePageSectionSimpleListBinding
import app.databinding.SimpleListRowBinding
import app.matches.listing.ListItem
import app.membership.ui.SpanTextFormatter
import app.recycler.RecyclerBinder
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

/**
 * Claims only items that are Section2 and whose section equals "familyDetailsV2"; any other
 * ListItem is left unclaimed by this delegate.
 */
fun createDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateViewBinding<Section2, ProfilePageSectionSimpleListBinding>(
        viewBinding = { layoutInflater, parent ->
            ProfilePageSectionSimpleListBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        },
        on = { item, _, _ -> item is Section2 && listOf("familyDetailsV2").contains(item.section) },
        block = {
            val layoutInflater = LayoutInflater.from(context)
            bind {
                binding.titleView.text = item.title
                // Runs on every bind of a possibly reused view, so bindSections resets visibility
                // and chip children each time rather than assuming a fresh layout.
                bindSections(binding, item, layoutInflater)
            }

            onViewRecycled {

            }
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        })
}

/**
 * Mutates only the given binding; the section is read, never changed, and the footer marker is
 * added to a new list.
 */
private fun bindSections(
    sectionBinding: ProfilePageSectionSimpleListBinding,
    section: Section2,
    layoutInflater: LayoutInflater
) {
    // A synthetic "footer" entry is appended when the section has a footer
    val mySections = when (section.footer != null) {
        // plus returns a new list, so three entries with a footer become four. If sections is
        // null, the result stays null even when a footer exists.
        true -> section.sections?.plus(listOf(SectionData(type = "footer")))
        false -> section.sections
    }
    val chipItems = mutableListOf<SectionData>()
    val sections = mutableListOf<SectionData>()

    mySections?.forEach {
        // Only entries whose type equals the CHIP value become chips; null types and the synthetic
        // "footer" entry fall to the list branch.
        if (it.type == SectionData.SectionDataType.CHIP.value) {
            chipItems.add(it)
        } else {
            sections.add(it)
        }
    }

    // With no list entries the list is hidden and not set up at all for this bind.
    sectionBinding.subSectionList.isVisible = sections.isNotEmpty()
    if (sections.isNotEmpty()) {
        // Plain rows match a null type, and the footer row matches type "footer" when extras are
        // non-empty.
        RecyclerBinder.setup(sectionBinding.subSectionList, sections)
            .addViewType(
                { layoutInflater, parent ->
                    SimpleListRowBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                },
                { item, position -> item.type == null },
                { binding, sectionData ->
                    val sectionType = section.section
                    SectionIcons.applySectionBackground(
                        sectionData,
                        sectionType,
                        binding.ivIcon
                    )
                    binding.labelText.text = sectionData.title
                    // A null value leaves binding.value untouched. Otherwise the value is
                    // formatted with the placeholder and a grey taken from the card's context.
                    sectionData.value?.let {
                        SpanTextFormatter.setMetricsFormattedText(
                            binding.value,
                            it,
                            sectionData.placeholder,
                            ContextCompat.getColor(
                                sectionBinding.root.context,
                                R.color.zalvara_grey_color_3
                            )
                        )
                    }
                }
            )
            .addViewType(
                { layoutInflater, parent ->
                    FamilyDetailFooterBinding2.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                },
                { item, position ->
                    item.type == "footer" && section.footer != null
                            && section.extras?.values?.isNotEmpty() == true
                },
                { binding, _ ->
                    binding.valueText.setOnClickListener {
                        // Tapping the value text shows the sub-details pane and hides the summary
                        // pane.
                        binding.footerSubDetails.visibility =
                            View.VISIBLE
                        binding.footerDetails.visibility = View.GONE
                    }

                    // Tapping the title text does the reverse, so after either tap exactly one of
                    // the two panes is visible.
                    binding.titleText.setOnClickListener {
                        binding.footerSubDetails.visibility = View.GONE
                        binding.footerDetails.visibility =
                            View.VISIBLE
                    }
                    section.extras?.values?.let {
                        if (it.isNotEmpty()) {
                            // Each extras value becomes one row labelled with that string. This
                            // check repeats the footer predicate, which already requires non-empty
                            // extras.
                            RecyclerBinder.bindList(
                                binding.footerExtrasList,
                                it.toList(),
                                { layoutInflater, parent ->
                                    FamilyDetailFooterBinding.inflate(
                                        layoutInflater,
                                        parent,
                                        false
                                    )
                                },
                                { innerBinding, item ->
                                    innerBinding.label.text = item

                                }
                            )
                        }
                    }
                }
            )
    }
    // Set before the check so that rebinding a card with no chips hides the container.
    sectionBinding.chipContainer.isVisible = chipItems.isNotEmpty()
    if (chipItems.isNotEmpty()) {
        // The container is reused across binds, so old chips are removed first; without this,
        // chips from earlier items would pile up.
        if (sectionBinding.chipContainer.childCount > 0) {
            sectionBinding.chipContainer.removeAllViews()
        }
        chipItems.forEach {
            // attachToParent is true, so each chip is added to the container in list order as it
            // is inflated.
            val childBinding = ProfilePageSectionChipBinding.inflate(
                layoutInflater,
                sectionBinding.chipContainer,
                true
            )
            // A chip shows the entry's value, not its title.
            childBinding.chipView.text = it.value
        }
    }
}
