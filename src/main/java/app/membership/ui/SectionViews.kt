/*
 * Data binding adapters that rebuild profile section views from a Section's list of SectionData.
 * Each adapter clears its container, picks the entries whose type string it handles, inflates one
 * binding per entry and skips the rest. Shared private helpers finish the rows: iconResourceFor
 * maps an icon name to a drawable, setIconBackground and setLayerDrawables swap layers of the row
 * icon's LayerDrawable by section name, and the divider, header, match-icon and ellipsis helpers
 * set visibilities. Subsection grouping runs off the main thread, and its job per layout is kept
 * in subsectionJobs so that a rebind cancels the earlier one.
 */
package app.membership.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.custom.FlowLayout
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.SectionData
import com.zalvara.android.utils.ZalvaraUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import java.util.WeakHashMap

import app.databinding.IconChipBinding
import app.databinding.IconChipSmallBinding
import app.databinding.PartnerPrefsSectionTextRowBinding
import app.databinding.SectionChipsRowBinding
import app.databinding.SectionChipsRowBinding2
import app.databinding.SectionDetailsItemBinding
import app.databinding.SectionHeaderBinding
import app.databinding.SectionImageTextArrowBinding
import app.databinding.SectionImageTextBinding
import app.databinding.SectionImageValueBinding
import app.databinding.SectionInterestsChipsItemBinding
import app.databinding.SectionTextRowBinding

import app.profile.state2.ProfileScreenListener
import app.core2.ItemCallback
import app.time2.DeviceInfo

object SectionViews {

    /**
     * Maps each subsection LinearLayout to the coroutine that is filling it, so a later bind can
     * cancel the earlier one. Weak keys let a layout that is no longer referenced drop out of the
     * map without an explicit remove.
     */
    private val subsectionJobs = WeakHashMap<View, Job>()

    /**
     * Send the section data to the flow layout in case if it finds a chip
     */
    @BindingAdapter("addChipItems")
    @JvmStatic
    fun addChipItems(view: FlowLayout, data: List<SectionData>?) {

        // Cleared first so a rebind replaces the old chips instead of appending to them. With null
        // data the layout is simply left empty.
        view.removeAllViews()

        data?.forEach {
            // Entries of any other type are skipped, so a list with no "chip" entries also leaves
            // the layout empty.
            if (it.type == "chip") {

                // Inflated unattached, so the addView below adds each row exactly once.
                val item = SectionChipsRowBinding2.inflate(
                    LayoutInflater.from(view.context),
                    view,
                    false
                )
                item.section = it
                view.addView(item.root)
            }
        }
    }

    /**
     * Add icon Chips layout on the basis of data passed to the chip group
     */
    @BindingAdapter("addIconChips")
    @JvmStatic
    fun addIconChips(view: ChipGroup, dataSection: Section?) {

        view.removeAllViews()

        // A null Section or null data leaves the group empty after the clear.
        val data = dataSection?.data

        data?.let {
            for (item in it) {
                val iconItem = IconChipBinding.inflate(
                    LayoutInflater.from(view.context),
                    view,
                    false
                )

                // Unlike most adapters here, this one uses every entry whatever its type.
                iconItem.chipIconUrl = item.value
                iconItem.chipText = item.icon

                (iconItem.root as? Chip)?.apply {
                    // The chip is added only when the inflated root really is a Chip; otherwise
                    // the entry is dropped without notice. Checking and ripple are turned off so
                    // the chip shows as a static label.
                    isCheckable = false
                    rippleColor = null
                    view.addView(this)
                }

            }
        }

    }

    /**
     * Add Chips layout on the basis of data passed to the chip group
     */
    @BindingAdapter("addClickableChips")
    @JvmStatic
    fun addClickableChips(view: ChipGroup, dataSection: Section?) {
        view.removeAllViews()

        val data = dataSection?.data

        data?.let {
            for (item in it) {
                val chipItem = IconChipSmallBinding.inflate(
                    LayoutInflater.from(view.context),
                    view,
                    false
                )

                chipItem.subLabel = item.value
                chipItem.label = item.icon

                (chipItem.root as? Chip)?.apply {
                    rippleColor = null
                    // Each chip is set non-clickable with no ripple, so taps on it are not handled
                    // here.
                    isClickable = false
                    view.addView(this)
                }
            }
        }

    }

    /**
     * Add subheader sections with their chips to the linear layout
     */
    @BindingAdapter("addSubsections")
    @JvmStatic
    fun addSubsections(view: LinearLayout, dataSection: Section?) {

        // Cleared synchronously, but the new rows arrive later from the coroutine in
        // addSubsectionItems, so the layout stays empty until that work finishes.
        view.removeAllViews()

        val data = dataSection?.data

        addSubsectionItems(view, data)
    }

    /**
     * Add Plain Item layout on the basis of data passed to linear layout
     */
    @BindingAdapter("addPlainItems")
    @JvmStatic
    fun addPlainItems(view: LinearLayout, dataSection: Section?) {

        view.removeAllViews()

        val data = dataSection?.data

        data?.let {
            for (item in it) {
                // Only untyped entries become plain text rows. Entries with any type string, such
                // as "chip" or "header", are left to the other adapters.
                if (item.type == null) {
                    val plainItem = SectionTextRowBinding.inflate(
                        LayoutInflater.from(view.context),
                        view,
                        false
                    )

                    plainItem.sectionData = item
                    view.addView(plainItem.root)
                }
            }
        }

    }

    /**
     * Add List Item layout on the basis of data passed to linear layout
     */
    @BindingAdapter("addDetailListItems")
    @JvmStatic
    fun addDetailListItems(view: LinearLayout, dataSection: Section?) {

        view.removeAllViews()

        val data = dataSection?.data

        //Sort list detail via match attribute, items whose match is false go to the bottom
        val sortedData = data?.sortedWith(
            compareBy<SectionData> { it.match == false }.thenBy { it.match == true }
        )

        // sortedWith is stable and orders by two boolean keys: match == false puts false last,
        // then match == true puts true after null. Example: matches [false, null, true] become
        // [null, true, false]. Only "list_detail" entries pass the filter, so the indices below
        // count only those rows.
        val listDetailsData = sortedData?.filter {
            it.type == "list_detail"
        }

        listDetailsData?.forEachIndexed { index, item ->
            val listItem = SectionDetailsItemBinding.inflate(
                LayoutInflater.from(view.context),
                view,
                false
            )


            listItem.sectionData = item
            setMatchIcon(listItem, item)
            // The size passed is the filtered count, so the divider is hidden under the last
            // list_detail row, not under the last entry of data.
            updateDivider(listItem, listDetailsData.size, index)
            // Called before addView, so the attach listener is already registered when the row
            // joins the window.
            setupEllipsis(listItem)
            view.addView(listItem.root)
        }

    }

    /**
     * Add List Item layout on the basis of data passed to linear layout
     */
    @BindingAdapter("addListSections", "handleClickSection")
    @JvmStatic
    fun addListSections(view: LinearLayout, dataSection: Section?, handleClickSection: ProfileScreenListener?) {

        view.removeAllViews()

        // The parent section name chooses the icon background colour for every "list" and
        // "list_clickable" row below.
        val parentSection = dataSection?.section
        val data = dataSection?.data

        data?.forEach {
            // Types other than "subheader", "list" and "list_clickable" produce no row.
            if (it.type == "subheader") {
                val itemHeader = SectionHeaderBinding.inflate(
                    LayoutInflater.from(view.context),
                    view,
                    false
                )

                itemHeader.sectionData = it
                view.addView(itemHeader.root)

            } else if (it.type == "list") {
                // Icon-and-value row with no click handling.
                val sectionItem = SectionImageValueBinding.inflate(
                    LayoutInflater.from(view.context),
                    view,
                    false
                )

                //Change the icon background as per the parent section
                val imageView = sectionItem.imageViewDetails
                setIconBackground(
                    imageView,
                    iconResourceFor(it.icon),
                    parentSection
                )

                sectionItem.sectionData = it

                view.addView(sectionItem.root)

            } else if (it.type == "list_clickable") {
                val sectionItem = SectionImageTextArrowBinding.inflate(
                    LayoutInflater.from(view.context),
                    view,
                    false
                )

                //Change the icon background as per the parent section
                val imageView = sectionItem.imageViewDetails
                setIconBackground(
                    imageView,
                    iconResourceFor(it.icon),
                    parentSection
                )

                // Inside this lambda, it is the clicked View, not the SectionData. notifyClick
                // only asks the listener to refresh, so with a null listener the tap does nothing.
                sectionItem.rootLayout.setOnClickListener(View.OnClickListener {
                    notifyClick(handleClickSection, it)
                })

                sectionItem.sectionData = it

                view.addView(sectionItem.root)
            }
        }
    }

    /**
     * Notifies the listener about a click on a clickable list item.
     *
     * NOTE: @param view not in used currently.
     */
    private fun notifyClick(handleClickSection: ProfileScreenListener?, view: View?) {
        handleClickSection?.onRefresh()

    }

    /**
     * Add header items to the layout
     *
     * Header value and divider only get visible in case there are no List Details items
     */
    @BindingAdapter("addHeaders")
    @JvmStatic
    fun addHeaders(view: LinearLayout, dataSection: Section?) {

        view.removeAllViews()

        val data = dataSection?.data
        // Computed once over the whole section, so every header row reacts to whether any
        // "list_detail" entry exists. listDetailsData is null only when data is null, and in that
        // case no header is built.
        val listDetailsData = data?.filter {
            it.type == "list_detail"
        }


        data?.forEach {
            if (it.type == "header") {
                val item = PartnerPrefsSectionTextRowBinding.inflate(
                    LayoutInflater.from(view.context),
                    view,
                    false
                )

                with(item) {
                    sectionData = it
                    updateHeaderVisibility(this, listDetailsData)
                    view.addView(root)
                }
            }
        }

    }

    /**
     * Add chips to the flow layout, a member ID chip copies the ID on click
     */
    @BindingAdapter("view", "trackProfileId", requireAll = false)
    @JvmStatic
    fun addChipsWithMemberId(
        view: FlowLayout,
        dataSection: Section?,
        iTrackProfileID: ItemCallback?
    ) {

        view.removeAllViews()

        val data = dataSection?.data

        data?.forEach {
            if (it.type == "chip") {
                // A chip whose value contains "ID:" gets the copyable row. Every other chip gets
                // the plain chip row.
                if (it.value?.contains("ID:") == true) {
                    val item = SectionChipsRowBinding.inflate(
                        LayoutInflater.from(view.context),
                        view,
                        false
                    )
                    // The cast assumes the FlowLayout sits in a LinearLayout. Its bottom margin is
                    // set to 8dp, converted to pixels, once per chip, which has the same effect as
                    // setting it once.
                    with(view.layoutParams as LinearLayout.LayoutParams) {
                        setMargins(
                            0, 0, 0, ZalvaraUtils.convertDip2Pixels(
                                view.context, 8
                            )
                        )
                        view.layoutParams = this
                    }
                    item.bindSectionData(it)
                    view.addView(item.root)
                    // Here _ is the clicked view and it is still the SectionData, so the copied
                    // text is read from the entry when the tap happens.
                    item.chipsText.setOnClickListener { _ ->

                        val clipboard =
                            DeviceInfo.getSystemService(view.context, Context.CLIPBOARD_SERVICE) as ClipboardManager
                        // The value is split on colons and the last piece is trimmed. Example:
                        // "ID: AB12" gives ["ID", " AB12"] and copies "AB12". The same value goes
                        // into the tracking event before it is put on the clipboard.
                        val shid = it.value?.split(":")
                        if (shid?.isNotEmpty() == true) {
                            val value = shid[shid.size - 1].trim()
                            iTrackProfileID?.trackEvent("profile_details_copy_shid", "OnClick-$value")
                            val clip = ClipData.newPlainText("memberlogin", value)
                            clipboard.setPrimaryClip(clip)
                            Toast.makeText(view.context, "ID copied", Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    val item = SectionChipsRowBinding2.inflate(
                        LayoutInflater.from(view.context),
                        view,
                        false
                    )
                    // Only the familyDetailsv4 section swaps in the blue hollow chip background;
                    // the others keep the layout's own.
                    if (dataSection?.section == "familyDetailsv4") item.root.setBackgroundResource(
                        R.drawable.rounded_hollow_chips_blue
                    )
                    with(view.layoutParams as LinearLayout.LayoutParams) {
                        setMargins(
                            0, 0, 0, ZalvaraUtils.convertDip2Pixels(
                                view.context, 8
                            )
                        )
                        view.layoutParams = this
                    }
                    item.section = it
                    view.addView(item.root)
                }
            }
        }
    }

    /**
     * Add icon items to the layout
     */
    @BindingAdapter("addIconItems")
    @JvmStatic
    fun addIconItems(view: LinearLayout, dataSection: Section?) {

        view.removeAllViews()

        val parentSection = dataSection?.section
        val dataList = dataSection?.data

        dataList?.forEach {
            // Only untyped entries are shown.
            if (it.type == null) {
                val item = SectionImageTextBinding.inflate(
                    LayoutInflater.from(view.context),
                    view,
                    false
                )

                // The resolved drawable id is written onto the SectionData itself, so the object
                // carries it into the binding and keeps it after this call.
                it.drawable = iconResourceFor(it.icon)

                //Change the icon background as per the parent section
                val imageView = item.imageViewDetails
                setIconBackground(
                    imageView,
                    iconResourceFor(it.icon),
                    parentSection
                )

                item.sectionData = it
                view.addView(item.root)
            }
        }

    }

    /**
     * Maps an icon name to its drawable resource, unknown names get the check icon
     */
    private fun iconResourceFor(iconName: String?): Int {
        // Starts at the check icon, so null or unknown names fall back to it; "match" maps to the
        // same icon explicitly.
        var resourceId = R.drawable.ic_zalvara_check_white_24dp

        when (iconName) {
            "home" -> resourceId = R.drawable.ic_profile_grew_up_in_v2
            "family_status_info" -> resourceId = R.drawable.ic_family_financial
            "location" -> resourceId = R.drawable.ic_profile_location_v2
            "nakshatra" -> resourceId = R.drawable.ic_profile_mangalik_v2
            "match" -> resourceId = R.drawable.ic_zalvara_check_white_24dp
            "duo_info" -> resourceId = R.drawable.ic_duo_pic
            "astro_info" -> resourceId = R.drawable.ic_astro_profile_details
            "educational_field" -> resourceId = R.drawable.ic_profile_educational_field_v2
            "company" -> resourceId = R.drawable.ic_profile_company_v2
            "college" -> resourceId = R.drawable.ic_profile_college_v2
            "degree" -> resourceId = R.drawable.ic_profile_degree_v2
            "bag" -> resourceId = R.drawable.ic_profile_bag_v2
            "language" -> resourceId = R.drawable.ic_profile_mother_tongue_v2
            "dob" -> resourceId = R.drawable.ic_profile_dob_v2
            "spoons" -> resourceId = R.drawable.ic_profile_food_v2
            "book" -> resourceId = R.drawable.ic_profile_book_v2
            "ring" -> resourceId = R.drawable.ic_profile_marital_status_v2
            "flow" -> resourceId = R.drawable.ic_profile_gothra_v2
            "glass" -> resourceId = R.drawable.ic_profile_drink_v2
            "hobby" -> resourceId = R.drawable.ic_profile_interests_and_hobbies_v2
            "money" -> resourceId = R.drawable.ic_profile_annual_income_v2
            "movie" -> resourceId = R.drawable.ic_profile_movies_v2
            "music" -> resourceId = R.drawable.ic_profile_music_v2
            "phone" -> resourceId = R.drawable.ic_profile_phone_v2
            "rashi" -> resourceId = R.drawable.ic_profile_rashi_v2
            "smoke" -> resourceId = R.drawable.ic_profile_smoke_v2
            "sports" -> resourceId = R.drawable.ic_profile_sports_v2
            "buddies" -> resourceId = R.drawable.ic_profile_community_v2
            "message" -> resourceId = R.drawable.ic_profile_email_id_v2
            "personality" -> resourceId = R.drawable.ic_profile_personality_tag
        }

        return resourceId
    }

    /**
     * Adjust the divider view visibility as per the index and visibility
     */
    private fun updateDivider(item: SectionDetailsItemBinding, size: Int, index: Int) {
        // Example: with size 3, index 2 hides the divider and indices 0 and 1 show it, so no line
        // sits under the last row.
        if (size - 1 == index) {
            item.viewDivider.visibility = View.GONE
        } else {
            item.viewDivider.visibility = View.VISIBLE
        }
    }

    /**
     * Show divider and value only when there are no list detail items, else show the title
     */
    private fun updateHeaderVisibility(
        item: PartnerPrefsSectionTextRowBinding,
        listDetails: List<SectionData>?
    ) {
        // A null list is treated like a non-empty one. Example: two list_detail entries show only
        // the title, while zero entries hide the title and show the value and divider.
        if (listDetails == null || listDetails.size != 0) {
            item.divider.visibility = View.GONE
            item.valueText.visibility = View.GONE
            item.titleText.visibility = View.VISIBLE
        } else {
            item.divider.visibility = View.VISIBLE
            item.valueText.visibility = View.VISIBLE
            item.titleText.visibility = View.GONE
        }
    }

    /**
     * Init on global layout listener into text view two of the section and the expand click
     */
    private fun setupEllipsis(item: SectionDetailsItemBinding) {
        // The listener runs on every layout pass while the row is attached and is removed when it
        // detaches. This lets the arrow's visibility follow the text after it is expanded or re-measured.
        val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { updateExpandVisibility(item) }
        item.textViewTwo.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                v.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        })
        // A tap on the arrow area expands the text for good; no code here collapses it again.
        item.layoutRight.setOnClickListener { expandText(item, it) }
    }

    /**
     * Adjust the visibility of Arrow view with respect to number of ellipsis
     */
    private fun updateExpandVisibility(item: SectionDetailsItemBinding) {
        // layout is null before the text is first measured, so the arrow stays hidden until a
        // layout pass provides one.
        val layout = item.textViewTwo.layout
        if (layout != null) {
            val lines = layout.lineCount
            if (lines > 0) {
                // Only the last line's ellipsis count is read. Example: 5 characters cut there
                // show the arrow, while 2 or fewer hide it.
                val ellipsisCount = layout.getEllipsisCount(lines - 1)
                if (ellipsisCount > 2) {
                    item.layoutRight.visibility = View.VISIBLE
                } else {
                    item.layoutRight.visibility = View.GONE
                }
            } else
                item.layoutRight.visibility = View.GONE
        } else
            item.layoutRight.visibility = View.GONE
    }

    /**
     * Perform the expand text functionality
     */
    private fun expandText(item: SectionDetailsItemBinding, view: View?) {
        // After this, the next layout pass finds no ellipsis and updateExpandVisibility hides the
        // arrow. textViewThree is hidden at the same time.
        item.textViewTwo.maxLines = Int.MAX_VALUE
        item.textViewTwo.ellipsize = null
        item.textViewThree.visibility = View.GONE
    }

    /**
     * Add Subheaders as section title and the chips following them as the actual list data
     */
    private fun addSubsectionItems(
        layout: LinearLayout,
        sections: List<SectionData>?
    ) {

        // A new scope is created per call, so the job stored below is the only handle for
        // cancelling this work.
        val dispatcher = CoroutineScope(Dispatchers.IO)
        val sectionData = mutableMapOf<String?, List<SectionData>>()


        // Cancelling the previous job for this layout also cancels its Main child if that child
        // has not run yet, so two quick binds do not both fill the layout.
        subsectionJobs.remove(layout)?.cancel()
        subsectionJobs[layout] = dispatcher.launch(Dispatchers.IO) {
            // Each subheader collects the run of "chip" entries directly after it, stopping at the
            // first entry of another type. Example: [subheader A, chip 1, chip 2, subheader B,
            // list x] gives A -> [1, 2] and B -> [].
            sections?.forEachIndexed { index, data ->
                if (data.type == "subheader") {
                    val items = sections.subList(index + 1, sections.size)
                        .takeWhile { item -> item.type == "chip" }

                    // mutableMapOf keeps insertion order, so rows appear in subheader order. A
                    // repeated title replaces the earlier chips but keeps the first position, and
                    // null titles share one key.
                    sectionData[data.title] = items
                }
            }

            // Views are touched only from this Main child, after grouping has finished on IO.
            launch(Dispatchers.Main) {
                for ((key, value) in sectionData) {
                    val sectionItem =
                        SectionInterestsChipsItemBinding.inflate(
                            LayoutInflater.from(layout.context),
                            layout,
                            false
                        )
                    sectionItem.title = key
                    sectionItem.sections = value
                    layout.addView(sectionItem.root)
                }
            }
        }
    }

    /**
     * Adjust the match icon with respect to match partner attribute in data
     */
    private fun setMatchIcon(item: SectionDetailsItemBinding, sectionData: SectionData) {

        //Change the icon as per the status
        sectionData.match?.let {
            // A null match leaves the layout's default icon in place.
            if (it) {
                item.imageIcon.setImageResource(
                    R.drawable.layer_list_circular_tick_purple
                )
            } else {
                item.imageIcon.setImageResource(
                    R.drawable.layer_list_circular_cross_grey
                )
            }
        }
    }


    /**
     * Custom configuration of background of icon used in section item
     */
    private fun setIconBackground(
        imageView: ImageView,
        iconRes: Int,
        sectionType: String?
    ) {
        // The ImageView must already hold a LayerDrawable with the two layer ids used in
        // setLayerDrawables, or this cast throws ClassCastException.
        val layerDrawable = imageView.drawable as LayerDrawable
        val context = imageView.context

        // Section names not listed here leave both layers unchanged, so the icon passed in is not
        // applied either.
        when (sectionType) {
            "basicDetailsv3" -> {
                setLayerDrawables(
                    context,
                    layerDrawable,
                    iconRes,
                    R.drawable.profile_details_background_green
                )
            }
            "contactDetailv3" -> {
                setLayerDrawables(
                    context,
                    layerDrawable,
                    iconRes,
                    R.drawable.profile_details_background_red
                )
            }
            "educationAndCareerv3", "educationAndCareerPremiumv3" -> {
                setLayerDrawables(
                    context,
                    layerDrawable,
                    iconRes,
                    R.drawable.profile_details_background_yellow
                )
            }
            "partnerPreferencesComparisonWithDetailsv3" -> {
                setLayerDrawables(
                    context,
                    layerDrawable,
                    iconRes,
                    R.drawable.profile_details_background_purple
                )
            }
            "familyDetailsv4" -> {
                setLayerDrawables(
                    context,
                    layerDrawable,
                    iconRes,
                    R.drawable.profile_details_background_blue
                )
            }
            "astroDetailsv3" -> {
                setLayerDrawables(
                    context,
                    layerDrawable,
                    iconRes,
                    R.drawable.profile_details_background_indigo
                )
            }
        }

    }

    /**
     * Replaces the icon layer and the background layer by id; any other layers keep their
     * drawables.
     */
    private fun setLayerDrawables(
        context: Context,
        layerDrawable: LayerDrawable,
        iconRes: Int,
        backgroundRes: Int
    ) {
        layerDrawable.setDrawableByLayerId(
            R.id.item_drawable_details,
            ContextCompat.getDrawable(context, iconRes)
        )
        layerDrawable.setDrawableByLayerId(
            R.id.item_drawable_details_background,
            ContextCompat.getDrawable(context, backgroundRes)
        )
    }
}
