/*
 * Builds the ordered list of sections for the member's account menu and answers profile and member
 * id queries from the member repository. fetchItems assembles a header holding member state, three
 * option sections and a footer, then sorts them with SubHeaderOrderComparator, which orders by
 * content type first and by sub-header type only on ties. Which options appear depends on
 * experiment buckets, premium and renewal preferences, discount text and blue tick eligibility.
 * The hamburger animation methods share a shown flag and a counter in LocalStorage, so marks and
 * increments carry over to later calls of shouldShowHamburgerAnimation.
 */
package data.auth

import app.dashboard.model.MyZalvaraMemberData
import app.dashboard.model.MyZalvaraUiObject
import app.dashboard.model.MyZalvaraUiObjectData
import app.member.profile.MemberRepository
import app.prefs.LocalStorage
import app.bluetick.eligibility.BlueTickEligibility
import date.DateProvider
import discount.DiscountBannerProvider
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.data.preference.isMemberPremium
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraContentType
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraSubHeaderType
import com.zalvara.android.feature.profile.detail.data.GenderEnum
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import java.util.Comparator
import javax.inject.Provider

/**
 * The experiment buckets are injected as Providers and read through get() each time a section is
 * built, not stored as values.
 */
class MyZalvaraMenuProvider(
    private val memberRepository: MemberRepository,
    private val preferences: IPreferenceHelper,
    private val dateProvider: DateProvider,
    private val localStorage: LocalStorage,
    private val galdeRixExperiment: Provider<ExperimentBucket>,
    private val safetyExperiment: Provider<ExperimentBucket>,
    private val blueTickExperiment: Provider<ExperimentBucket>,
    private val preferenceUtil: PreferenceUtil,
    private val shouldShowBlueTick: BlueTickEligibility,
    private val showDiscountUseCase: DiscountBannerProvider
) : AuthDataSource {

    /**
     * The profile id comes from getMemberLogin, while the member id below comes from getUsername,
     * the same value the header uses as memberId.
     */
    override suspend fun fetchProfileId(): String {
        return memberRepository.getMemberLogin()
    }

    override suspend fun fetchMemberId(): String {
        return memberRepository.getUsername()
    }

    override suspend fun fetchItems(): List<MyZalvaraUiObjectData> {
        // Position in each priority list is the sort key; a type missing from a list gets -1 from
        // indexOf and would sort ahead of every listed type.
        val contentTypePriority = listOf<MyZalvaraContentType>(
            MyZalvaraContentType.HEADER,
            MyZalvaraContentType.MENU_OPTIONS_AND_SETTINGS,
            MyZalvaraContentType.FOOTER
        )

        val subHeaderTypePriority = listOf(
            MyZalvaraSubHeaderType.NO_HEADER,
            MyZalvaraSubHeaderType.DISCOVER_YOUR_MATCHES,
            MyZalvaraSubHeaderType.OPTIONS_AND_SETTING
        )

        // The section comparator is the primary key, and the sub-header comparator wraps it to
        // break only its ties.
        val sectionOrderComparator = SectionOrderComparator(contentTypePriority)
        val subHeaderOrderComparator = SubHeaderOrderComparator(sectionOrderComparator, subHeaderTypePriority)

        val data = mutableListOf<MyZalvaraUiObjectData>()

        // The header is the one section built through suspending calls, via getMyZalvaraState.
        data.add(
            MyZalvaraUiObjectData(
                uiObject = MyZalvaraUiObject(
                    memberInfo = getMyZalvaraState(),
                ),
                contentType = MyZalvaraContentType.HEADER
            )
        )

        // The profile, discover and options sections all use MENU_OPTIONS_AND_SETTINGS, so their
        // relative order is decided by header type alone.
        data.add(createProfileSection())

        data.add(createDiscoverSection())

        data.add(createOptionsAndSettingsSection())

        data.add(
            MyZalvaraUiObjectData(
                contentType = MyZalvaraContentType.FOOTER
            )
        )

        // Example: profile versus discover ties on content type (both index 1), then compares
        // header index 0 with 1, so profile comes first. The insertion order already matches the
        // priorities, so the sort keeps it.
        return data.sortedWith(subHeaderOrderComparator)
    }

    /**
     * Marks the hamburger animation as shown
     */
    fun markHamburgerAnimationShown() {
        // Once this flag is true, shouldShowHamburgerAnimation returns false whatever the stored
        // count is.
        localStorage.putBoolean("should_show_my_zalvara_hamburger_animation", true)
    }

    suspend fun getMyZalvaraState(): MyZalvaraMemberData {
        val displayName = memberRepository.getLoggerDisplayName()
        val profileUrl = memberRepository.getImagePath()
        val memberZalvaraId = memberRepository.getUsername()
        val membershipType = memberRepository.getMembershipType()
        val membershipExpiryDate = memberRepository.getMembershipExpiryDate()
        val isMemberPremium = preferences.isMemberPremium()
        // The photo status check feeds isPhotoAdded in the returned data.
        val isPhoneVerified = isComingSoonPhoto()
        val gender = GenderEnum.getEnum(memberRepository.getGender())
        val verificationData = getShieldInfo()
        // The blue tick data mixes the experiment bucket with details stored in preferences and,
        // for the tooltip date, details from the repository.
        val mediquest = getMyZalvaraStatus()

        return MyZalvaraMemberData(
            displayName = displayName,
            profileUrl = profileUrl,
            memberId = memberZalvaraId,
            membershipType = membershipType,
            membershipExpiry = membershipExpiryDate,
            isPremium = isMemberPremium,
            isPhotoAdded = isPhoneVerified,
            gender = gender,
            verificationData = verificationData,
            blueTickData = mediquest,
        )
    }

    /**
     * Gets the shield information
     */
    private suspend fun getShieldInfo(): MyZalvaraMemberData.VerificationData {
        // The tooltip text comes from getAadharVerifiedProofs, separately from the shield type.
        val shieldType = memberRepository.getShieldType()
        return MyZalvaraMemberData.VerificationData(
            shieldType = shieldType,
            tooltipText = memberRepository.getAadharVerifiedProofs()
        )
    }


    private suspend fun getMyZalvaraStatus(): MyZalvaraMemberData.BlueTickData {
        // isExperimentEnabled needs both bucket B and stored details other than NoDataDetails;
        // isEnabled also yields false outside bucket B.
        return MyZalvaraMemberData.BlueTickData(
            isEnabled = isBlueTickVerified(),
            isExperimentEnabled = blueTickExperiment.get() == ExperimentBucket.B
                    && preferences.getBlueTickVerificationDetails() !is BlueTickVerificationDetails.NoDataDetails,
            isNotVerified = isBlueTickShown(),
            tooltipText = getBlueTickDate()
        )
    }

    /**
     * Gets the formatted blue tick verification date, if any
     */
    private suspend fun getBlueTickDate(): String? {
        // These details come from the member repository, not from the preferences used by
        // isBlueTickVerified.
        val blueTickDetails = memberRepository.getBlueTickVerificationDetails()

        // Each subtype is matched separately because validTill is read from the matched subtype.
        val timeStamp = when {
            blueTickDetails is BlueTickVerificationDetails.FreeAndVerifiedDetails -> {
                blueTickDetails.validTill
            }

            blueTickDetails is BlueTickVerificationDetails.PaidAndVerifiedDetails -> {
                blueTickDetails.validTill
            }

            else -> null
        }

        // The result is null unless the details are FreeAndVerifiedDetails or PaidAndVerifiedDetails. The pattern
        // gives a short form such as "05-Mar-24".
        return timeStamp?.let { dateProvider.format(it, "dd-MMM-yy") }
    }

    /**
     * Checks whether the image is coming soon
     */
    private fun isComingSoonPhoto(): Boolean {
        // A null status makes the check false.
        val photoStatus = memberRepository.getPhotographStatus()

        // Four values match, ignoring case: "COMING_SOON" or "None" gives true, while any other
        // status gives false.
        return photoStatus != null && (photoStatus.equals(
            "comingsoon",
            ignoreCase = true
        ) || photoStatus.equals("coming_soon", ignoreCase = true)
                || photoStatus.equals("none", ignoreCase = true) || photoStatus.equals(
            "show_photo",
            ignoreCase = true
        ))
    }

    private fun createOptionsAndSettingsSection(): MyZalvaraUiObjectData {
        val type = MyZalvaraSubHeaderType.OPTIONS_AND_SETTING
        val list: List<MyZalvaraOptionKey>

        // Bucket B inserts BE_SAFE_ONLINE between HELP_AND_SUPPORT and RATE_THE_APP; every other
        // bucket gets the five remaining options.
        if (safetyExperiment.get() == ExperimentBucket.B) {
            list = listOf(
                MyZalvaraOptionKey.ZENSALIO,
                MyZalvaraOptionKey.CONTACT_FILTER,
                MyZalvaraOptionKey.ACCOUNT_SETTINGS,
                MyZalvaraOptionKey.HELP_AND_SUPPORT,
                MyZalvaraOptionKey.BE_SAFE_ONLINE,
                MyZalvaraOptionKey.RATE_THE_APP
            )
        } else {
            list = listOf(
                MyZalvaraOptionKey.ZENSALIO,
                MyZalvaraOptionKey.CONTACT_FILTER,
                MyZalvaraOptionKey.ACCOUNT_SETTINGS,
                MyZalvaraOptionKey.HELP_AND_SUPPORT,
                MyZalvaraOptionKey.RATE_THE_APP
            )
        }

        val data = MyZalvaraUiObject(
            menuOptions = list,
            headerType = type
        )
        val contentType = MyZalvaraContentType.MENU_OPTIONS_AND_SETTINGS
        return MyZalvaraUiObjectData(
            uiObject = data,
            contentType = contentType
        )
    }

    private fun isBlueTickVerified(): Boolean {
        // Starting from false means any bucket other than B returns false without reading
        // preferences.
        var isVerified = false

        if (blueTickExperiment.get() == ExperimentBucket.B) {
            // Only FreeDetails and VerifiedDetails count as verified; every other subtype,
            // PaidNotVerifiedDetails included, gives false.
            when (preferences.getBlueTickVerificationDetails()) {
                is BlueTickVerificationDetails.FreeDetails -> {
                    isVerified = true
                }

                is BlueTickVerificationDetails.VerifiedDetails -> {
                    isVerified = true
                }

                else -> {
                    isVerified = false
                }
            }
        }

        return isVerified
    }

    private fun isBlueTickShown(): Boolean {

        // When eligibility holds, the result is the inverse of isBlueTickVerified, so a member
        // outside bucket B gets true. Otherwise only PaidNotVerifiedDetails gives true.
        return if (shouldShowBlueTick.isBlueTickVerified()) {
            isBlueTickVerified().not()
        } else {
            preferences.getBlueTickVerificationDetails() is BlueTickVerificationDetails.PaidNotVerifiedDetails
        }
    }

    private fun createProfileSection(): MyZalvaraUiObjectData {
        val list: List<MyZalvaraOptionKey>

        // Premium members who are not renewing get no upgrade or renew entry; both branches share
        // the other options in the same order.
        if (preferences.isMemberPremium() && !preferences.isRenewMembership) {
            list = mutableListOf<MyZalvaraOptionKey>().apply {
                if (shouldShowBlueTick.isBlueTickVerified()) {
                    add(MyZalvaraOptionKey.COMPLETE_VERIFICATION)
                }
                add(MyZalvaraOptionKey.VIEW_AND_EDIT_PROFILE)
                add(MyZalvaraOptionKey.DOWNLOAD_AND_SHARE_PROFILE)
                if (isAstroStarEnabled()) {
                    add(MyZalvaraOptionKey.ASTRO_STAR)
                }
            }

        } else {
            list = mutableListOf<MyZalvaraOptionKey>().apply {
                if (shouldShowBlueTick.isBlueTickVerified()) {
                    add(MyZalvaraOptionKey.COMPLETE_VERIFICATION)
                }
                add(MyZalvaraOptionKey.VIEW_AND_EDIT_PROFILE)
                add(MyZalvaraOptionKey.DOWNLOAD_AND_SHARE_PROFILE)
                // An upgrade or renew entry is added only when the discount text is empty.
                // Example: non-premium, not renewing, empty discount, eligible, astro off gives
                // COMPLETE_VERIFICATION, VIEW_AND_EDIT_PROFILE, DOWNLOAD_AND_SHARE_PROFILE,
                // UPGRADE_TO_PREMIUM.
                if (showDiscountUseCase.getDiscountText().isEmpty()) {
                    if (preferences.isRenewMembership) {
                        add(MyZalvaraOptionKey.RENEW_PREMIUM)
                    } else {
                        add(MyZalvaraOptionKey.UPGRADE_TO_PREMIUM)
                    }
                }
                if (isAstroStarEnabled()) {
                    add(MyZalvaraOptionKey.ASTRO_STAR)
                }
            }

        }

        // NO_HEADER is first in the sub-header priority, which places this section directly after
        // the header.
        val type = MyZalvaraSubHeaderType.NO_HEADER
        val data = MyZalvaraUiObject(
            menuOptions = list,
            headerType = type
        )
        val contentType = MyZalvaraContentType.MENU_OPTIONS_AND_SETTINGS
        return MyZalvaraUiObjectData(
            uiObject = data,
            contentType = contentType
        )
    }

    private fun createDiscoverSection(): MyZalvaraUiObjectData {
        // The discover options are fixed and depend on no experiment or preference.
        val list = listOf(
            MyZalvaraOptionKey.MATCHES,
            MyZalvaraOptionKey.INBOX,
            MyZalvaraOptionKey.CHAT,
        )

        val type = MyZalvaraSubHeaderType.DISCOVER_YOUR_MATCHES
        val data = MyZalvaraUiObject(
            menuOptions = list,
            headerType = type
        )
        val contentType = MyZalvaraContentType.MENU_OPTIONS_AND_SETTINGS
        return MyZalvaraUiObjectData(
            uiObject = data,
            contentType = contentType
        )
    }

    private fun isAstroStarEnabled(): Boolean {
        // All three conditions must hold; the && chain stops at the first false, so preferences
        // are not read outside bucket B.
        return galdeRixExperiment.get() == ExperimentBucket.B &&
                preferences.isGaldeRixEligibleForCountry &&
                preferenceUtil.isMemberActive()
    }

    /**
     * Increments the hamburger animation count
     */
    fun incrementHamburgerAnimationCount() {
        // A missing count counts as 0, so the first call stores 1.
        val growlingCount = localStorage.getInt("my_zalvara_hamburger_animation_count") ?: 0
        val growlingPlusCount = growlingCount + 1
        localStorage.putInt("my_zalvara_hamburger_animation_count", growlingPlusCount)
    }

    /**
     * Checks if the hamburger animation should be shown
     * Returns true if the animation hasn't been marked as shown AND has been shown less than 3 times
     */
    fun shouldShowHamburgerAnimation(): Boolean {
        // Check if the animation has been manually marked as shown
        val animationShown = localStorage.getBoolean("should_show_my_zalvara_hamburger_animation")

        // The manual flag is checked first and wins over the count.
        if (animationShown) {
            return false
        }
        // Check if the animation has been shown less than 3 times
        val animationCount = localStorage.getInt("my_zalvara_hamburger_animation_count") ?: 0
        // A stored count of 2 still gives true; after a third increment the count is 3 and the
        // result is false.
        return animationCount < 3
    }

    /**
     * Orders items by where their content type sits in the given list; items with the same content
     * type compare as equal.
     */
    class SectionOrderComparator(
        private val order: List<MyZalvaraContentType>
    ) : Comparator<MyZalvaraUiObjectData> {
        override fun compare(first: MyZalvaraUiObjectData, second: MyZalvaraUiObjectData): Int {
            val indexFirst = order.indexOf(first.contentType)
            val indexSecond = order.indexOf(second.contentType)
            return compareValues(indexFirst, indexSecond)
        }
    }

    /**
     * Delegates to the wrapped comparator first and consults sub-header order only when it returns
     * 0.
     */
    class SubHeaderOrderComparator(
        private val comparator: Comparator<MyZalvaraUiObjectData>,
        private val order: List<MyZalvaraSubHeaderType>
    ) : Comparator<MyZalvaraUiObjectData> {
        override fun compare(first: MyZalvaraUiObjectData, second: MyZalvaraUiObjectData): Int {
            var result = comparator.compare(first, second)
            if (result == 0) {
                // A missing uiObject or headerType maps to Int.MAX_VALUE, placing such items after
                // any headed item with the same content type.
                val indexFirstValue =
                    first.uiObject?.headerType?.let { order.indexOf(it) } ?: Int.MAX_VALUE
                val indexSecondValue =
                    second.uiObject?.headerType?.let { order.indexOf(it) } ?: Int.MAX_VALUE
                // compareValues compares directly instead of subtracting, so Int.MAX_VALUE against
                // -1 cannot overflow.
                result = compareValues(indexFirstValue, indexSecondValue)
            }

            return result
        }
    }
}
