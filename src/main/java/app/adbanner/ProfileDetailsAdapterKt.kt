/*
 * Renders "contactDetail" profile sections as list rows. Each row shows a header and a nested list
 * of entries, with an optional footer. The outer delegate binds the header and passes the section
 * to buildSectionDelegate, which fills the nested list. That list uses one row type for plain
 * entries and another for the footer. A tap on the footer button sends a RequestEvent into the
 * parent's channel.
 */
package app.adbanner

import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import app.binder.RecyclerBinder
import app.binder.RecyclerBinderBuilder
import app.databinding.ContactDetailsBinding
import app.databinding.ProfileSectionFooterBinding
import app.databinding.SimpleListRowBinding
import app.matches.listing.ListItem
import app.membership.ui.SpanTextFormatter
import app.view.coroutines.viewScope
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.android.feature.profile_details.presentation.fragments.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

/**
 * Matches only Section2 items whose section is exactly "contactDetail", so other items are left to
 * other delegates.
 */
internal fun createAdapterDelegates(
    parentActionSendChannel: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<Section2, ListItem, ContactDetailsBinding>(
        viewBinding = { layoutInflater, parent ->
            ContactDetailsBinding.inflate(layoutInflater, parent, false)
        },
        on = { item, _, _ ->
            item is Section2 && listOf("contactDetail").contains(item.section)
        },
        layoutInflater = {
            LayoutInflater.from(it.context)
        }
    ) {
        // Runs on every rebind, so the header and the nested list are rebuilt from the current
        // item each time.
        bind {
            binding.headerText.text = item.title
            binding.buildSectionDelegate(item, parentActionSendChannel)
        }
    }

/**
 * Builds the nested list inside container from the section's entries and returns the builder.
 */
private fun ContactDetailsBinding.buildSectionDelegate(
    sectionData: Section2,
    parentActionSendChannel: SendChannel<ProfileDetailsFragment.Companion.ProfileDetailsEvent>
): RecyclerBinderBuilder<SectionData> {

    // A footer entry is appended so the footer delegate gets its own row
    var sectionList = sectionData.sections
    // The footer is added only when sections is non-null, because the safe call leaves a null list
    // null. For example, three entries plus a footer give four rows, the last with section
    // "footer".
    if (sectionData.footer != null) {
        sectionList = sectionList?.plus(listOf(SectionData(section = "footer")))
    }
    // A null list binds as empty, so no rows are shown.
    val sections = sectionList ?: emptyList()

    return RecyclerBinder.bind(container, sections)
        .addDelegate(
            inflater = { layoutInflater, parent ->
                SimpleListRowBinding.inflate(layoutInflater, parent, false)
            },
            where = { item, _ ->
                item.section == null
            }
        ) { binding, data ->
            SectionIcons.applySectionBackground(
                data,
                sectionData.section,
                binding.ivIcon
            )

            // Label and value are set only for entries with a value, while the icon background is
            // applied to every row.
            data.value?.let { value ->
                binding.labelText.text = data.title
                // Formatting is keyed by the parent section name and uses a grey colour.
                SpanTextFormatter.setMetricsFormattedText(
                    textView = binding.value,
                    text = value,
                    parentKey = sectionData.section,
                    color = ContextCompat.getColor(
                        root.context,
                        R.color.zalvara_grey_color_3
                    )
                )
            }
        }
        .addDelegate(
            inflater = { layoutInflater, root ->
                ProfileSectionFooterBinding.inflate(layoutInflater, root, false)
            },
            where = { item, _ ->
                item.section == "footer" && sectionData.footer != null
            }
        ) { binding, _ ->
            val footer = requireNotNull(sectionData.footer)

            // A null or blank footer title hides the header view.
            binding.footerHeader.visibility =
                if (footer.title.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.footerHeader.text = footer.title
            binding.mActionButton.text = footer.buttonText
            binding.mActionButton.setOnClickListener {
                // The launch is tied to the button view's scope, and trySend returns at once
                // without suspending.
                it.viewScope.launch {
                    parentActionSendChannel.trySend(
                        ProfileDetailsFragment.Companion.ProfileDetailsEvent.RequestEvent(
                            footer.action,
                            footer.id,
                            false,
                            ""
                        )
                    )
                }
            }
        }
}
