package app.hamburger.menu

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.gujaratishaadi.android.R
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraContentType
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.android.feature.dashboard.track.MenuScreenTrackingEvents
import com.zalvara.android.feature.inbox.stack.VerificationPopHelper
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.android.utils.extensions.applyTouchDownAnimation
import com.zalvara.android.utils.tool_tip.BalloonUtils
import app.databinding.HamburgerMenuDelegateContainerBinding
import app.databinding.HamburgerMenuFooterBinding
import app.databinding.HamburgerMenuHeaderBinding
import app.databinding.HamburgerMenuItemBinding
import app.dashboard.menu.MenuAction
import app.dashboard.model.MyZalvaraMemberData
import app.dashboard.model.MyZalvaraUiObjectData
import app.menu2.getBadgeRes
import app.menu2.getIconRes
import app.menu2.getTitle

/**
 * Builds the adapter delegate for items whose contentType is HEADER. Each bind wires the header
 * views to the current item, and taps become MenuAction values for onClickAction plus tracking
 * events for trackUIEvent. revampedHamburgerPhotoUpload only chooses which placeholder drawables
 * the profile image uses.
 */
fun createHeaderDelegate(
    onClickAction: (MenuAction) -> Unit,
    trackUIEvent: (MenuScreenTrackingEvents) -> Unit,
    revampedHamburgerPhotoUpload: Boolean
) = adapterDelegateLayoutContainer<MyZalvaraUiObjectData, MyZalvaraUiObjectData>(
    layout = R.layout.my_zalvara_hamburger_menu_header_delegate,
    on = { item, _, _ -> item.contentType == MyZalvaraContentType.HEADER },
    block = {
        val binding = HamburgerMenuHeaderBinding.inflate(itemView)

        bind {
            // The value passed here is null whenever uiObject or its memberInfo is absent, so the
            // binding receives it as-is.
            binding.setMenuData(item.uiObject?.memberInfo)

            // A view holds one touch listener, so binding again replaces the earlier one rather
            // than stacking listeners.
            binding.bindTouchAnimation()

            // Without member info the profile image is not bound, so badgeImage keeps the image
            // from the layout or from an earlier bind of this recycled view.
            item.uiObject?.memberInfo?.let { member ->
                binding.bindProfileImage(member, revampedHamburgerPhotoUpload)
            }

            binding.arrowImage.setOnClickListener { view ->
                trackUIEvent(MenuScreenTrackingEvents.hamburger_profile_verification_icon)
                val verificationData = item.uiObject?.memberInfo?.verificationData
                verificationData?.tooltipText?.let { tooltip ->
                    val verificationPopHelper = VerificationPopHelper()
                    verificationPopHelper.showVerificationProofsPopupWithAnchor(
                        view,
                        tooltip
                    )
                }
            }

            binding.avatarImage.setOnClickListener {
                // With no blueTickData the avatar tap does nothing; otherwise LaunchBlueTick gets
                // the isNotVerified flag and the balloon may also show.
                item.uiObject?.memberInfo?.blueTickData?.let {
                    onClickAction.invoke(MenuAction.LaunchBlueTick(it.isNotVerified))
                    // Only an active blue tick shows its validity balloon
                    if (it.isEnabled) {
                        it.tooltipText?.let { validTill -> binding.showValidTillBalloon(validTill) }
                    }
                }
            }

            binding.headerLayout.setOnClickListener {
                onClickAction.invoke(MenuAction.CloseNavigationMenu)
                trackUIEvent(MenuScreenTrackingEvents.hamburger_close_cta_clicked)
            }

            // The touch listener from bindTouchAnimation returns false, so this click listener
            // still receives the tap after the scale animation starts.
            binding.badgeImage.setOnClickListener {
                onClickAction.invoke(MenuAction.AddPhoto)
                trackUIEvent(MenuScreenTrackingEvents.hamburger_profile_image)
            }

            binding.nameText.setOnClickListener {
                onClickAction.invoke(MenuAction.CopyMemberId)
                trackUIEvent(MenuScreenTrackingEvents.hamburger_copy_member_id)
            }
        }
    }
)

/**
 * On press the badge scales to 0.95, and on release or cancel it scales back to 1.0. The listener
 * never calls performClick; the click is left to the view because the event is not consumed.
 */
@SuppressLint("ClickableViewAccessibility")
private fun HamburgerMenuHeaderBinding.bindTouchAnimation() {
    badgeImage.setOnTouchListener { view, motionEvent ->
        when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                badgeImage.applyTouchDownAnimation(scaleUpProperty = 0.95f).start()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                badgeImage.applyTouchDownAnimation(scaleUpProperty = 1.0f).start()
            }
        }

        // Returning false leaves the event unconsumed, so the view's own handling and its click
        // listener still run.
        false
    }
}

/**
 * Chooses the placeholder from gender and the flag, then either shows it directly or loads
 * profileUrl with Glide. Glide shows the same placeholder while loading and on failure, with no
 * crossfade.
 */
private fun HamburgerMenuHeaderBinding.bindProfileImage(
    memberInfo: MyZalvaraMemberData,
    revampedHamburgerPhotoUpload: Boolean
) {
    val placeHolder = getProfilePlaceholderRes(memberInfo.gender, revampedHamburgerPhotoUpload)
    // A non-empty profileUrl with isPhotoAdded false still shows only the placeholder.
    if (memberInfo.profileUrl.isNullOrEmpty() || !memberInfo.isPhotoAdded) {
        badgeImage.setImageResource(placeHolder)
    } else {
        Glide.with(badgeImage)
            .load(memberInfo.profileUrl)
            .dontAnimate()
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(badgeImage)
    }
}

/**
 * Takes the balloon from BalloonUtils and restyles its content view. The container gets the
 * black_tooltip background, and both texts are turned white. The enjoyBlueTickText view is made
 * visible, and validTillText shows the date. The balloon is then shown below avatarImage.
 */
private fun HamburgerMenuHeaderBinding.showValidTillBalloon(validTill: String) {
    val balloon =
        BalloonUtils.getMyZalvaraBlueTickBalloon(root.context, true)
    // validTill is inserted exactly as received, with no parsing or formatting.
    val validTillString = "Valid till $validTill"
    val containerView = balloon.getContentView().findViewById<LinearLayout>(com.cometchat.chat.R.id.container)
    containerView.setBackgroundColor(
        ContextCompat.getColor(
            root.context,
            R.color.black_tooltip
        )
    )
    val tooltipTextView = balloon.getContentView().findViewById<TextView>(R.id.enjoyBlueTickText)
    val validTillTextView = balloon.getContentView().findViewById<TextView>(R.id.validTillText)
    tooltipTextView.setTextColor(ContextCompat.getColor(root.context, R.color.white))
    tooltipTextView.visibility = View.VISIBLE
    validTillTextView.setTextColor(ContextCompat.getColor(root.context, R.color.white))
    validTillTextView.text = validTillString
    balloon.showAlignBottom(avatarImage)
}

/**
 * Any gender other than FEMALE falls to the male drawables. The flag picks add-photo art when true
 * and stroked round placeholders when false. For example, FEMALE with false gives
 * ic_female_round_placeholder_with_stroke.
 */
private fun getProfilePlaceholderRes(
    gender: GenderEnum,
    revampedHamburgerPhotoUpload: Boolean
): Int {
    return if (gender == GenderEnum.FEMALE) {
        if (revampedHamburgerPhotoUpload) R.drawable.ic_add_female_photo else R.drawable.ic_female_round_placeholder_with_stroke
    } else {
        if (revampedHamburgerPhotoUpload) R.drawable.ic_add_male_photo else R.drawable.ic_male_round_placeholder_with_stroke
    }
}

/**
 * Matches any item with non-empty menuOptions, whatever its contentType. Each bind puts those
 * options into a nested list driven by createOptionDelegate.
 */
fun createMenuListDelegate(
    onMenuOptionClicked: (MyZalvaraOptionKey) -> Unit
) = adapterDelegateLayoutContainer<MyZalvaraUiObjectData, MyZalvaraUiObjectData>(
    layout = R.layout.my_zalvara_hamburger_menu_list_item_delegate_container,
    on = { item, _, _ -> item.uiObject?.menuOptions.isNullOrEmpty().not() },
    block = {
        val binding = HamburgerMenuDelegateContainerBinding.bind(itemView)
        bind {
            val menuOptions = item.uiObject?.menuOptions
            // This repeats the `on` check so that menuOptions is smart-cast to a non-null list for
            // the assignment below.
            if (menuOptions.isNullOrEmpty()) return@bind
            // A new inner adapter is built on every bind, so the nested list is rebuilt whenever
            // this row is rebound.
            val optionsAdapter = ListDelegationAdapter(createOptionDelegate(onMenuOptionClicked))
            optionsAdapter.items = menuOptions
            binding.recyclerView.adapter = optionsAdapter
        }
    }
)

/**
 * No `on` predicate: this delegate takes every MyZalvaraOptionKey in the inner list.
 */
fun createOptionDelegate(onOptionClicked: (MyZalvaraOptionKey) -> Unit) = adapterDelegateLayoutContainer<MyZalvaraOptionKey, MyZalvaraOptionKey>(
    layout = R.layout.my_zalvara_hamburger_menu_item_layout,
    block = {
        val binding = HamburgerMenuItemBinding.bind(itemView)
        bind {
            // The icon and the title both come from the menu2 extension functions for this key.
            binding.centerIcon.setImageResource(item.getIconRes())
            binding.labelText.setText(item.getTitle(context))
            binding.rootLayout.setOnClickListener {
                // The clicked key itself is passed back to the caller.
                onOptionClicked(item)
            }

            // When getBadgeRes returns null, arrowIcon is left untouched and keeps its layout
            // image or the badge from an earlier bind.
            item.getBadgeRes()?.let { binding.arrowIcon.setImageResource(it) }
        }
    }
)

/**
 * Matches only FOOTER items, and its one wiring sends subtitle taps to onTermsAndConditionClicked.
 */
fun createFooterDelegate(
    onTermsAndConditionClicked: () -> Unit
) = adapterDelegateLayoutContainer<MyZalvaraUiObjectData, MyZalvaraUiObjectData>(
    layout = R.layout.my_zalvara_hamburger_menu_footer_delegate,
    on = { item, _, _ -> item.contentType == MyZalvaraContentType.FOOTER },
    block = {
        val binding = HamburgerMenuFooterBinding.bind(itemView)
        bind {
            binding.subtitleText.setOnClickListener { onTermsAndConditionClicked() }
        }
    }
)
