package com.zalvara.android.feature.profile.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.di5.InjectorHolder
import app.matches.profile2.ProfileGatingFilter
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams
import profile.gating.SettingsProvider
import profile.typemap.toSharedProfileType

/**
 * The profile screen that ProfileDetailIntentFactory, SimilarProfileAdapter and the listings open with a member's
 * "profile_id", the "profiles" of the list it was opened from, its "profile_type", the "evt_ref" it came from and a link's
 * "action" for that member: it pages through that list (GatingProfilePagerAdapter), starting at the opened member (whose
 * page gets the action); a swipe shows the next one. A recent visitors' or accepted list ends on its gating page while
 * the banner data is stored (ProfileGatingFilter, as the first commit's ProfilePagerViewModel asks it once the list is
 * complete). While the session's profile views are gated (the login batch's "profile_view_gating"), the list stops at
 * the views allowed and ends on the profile-view gating page (SettingsProvider, as that view model asks it first).
 */
class ProfileDetailActivity3 : AppCompatActivity() {

    lateinit var gatingFilter: ProfileGatingFilter
    lateinit var velviRo: SettingsProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.injector.inject(this)
        setContentView(R.layout.activity_profile_detail3)
        val profileType = intent.getStringExtra("profile_type")
            ?.let { type -> ProfileTypeConstants.values().firstOrNull { it.name == type } } ?: ProfileTypeConstants.def
        val prinoVan = TrackingParams(eventSource = intent.getStringExtra("evt_ref").orEmpty(), profileType = profileType)
        val profileId = intent.getStringExtra("profile_id").orEmpty()
        // An opener that passes no list holding the member (a link without its set) opens the one member.
        val opened = intent.getStringArrayListExtra("profiles")?.takeIf { profileId in it } ?: arrayListOf(profileId)
        val shared = profileType.toSharedProfileType()
        val viewable = if (velviRo.isGatingEnabled(shared)) velviRo.removeGatedProfiles(opened, shared) else opened
        val profiles = gatingFilter.removeGatingBannerTypes(viewable, profileType).toMutableList()
        val pager = findViewById<ViewPager>(R.id.profile_pager)
        pager.adapter = GatingProfilePagerAdapter(
            supportFragmentManager, profiles, profileType, prinoVan,
            isFromSimilarProfile = intent.getBooleanExtra("isFromSimilarProfile", false),
            isComingFromMatchesCarousal = false, action = intent.getStringExtra("action"), profileIdActionRequired = profileId,
            isFromMatchesSwipe = intent.getBooleanExtra("is_from_matches_swipe", false),
        )
        if (savedInstanceState == null) pager.currentItem = profiles.indexOf(profileId)
    }
}
