package com.zalvara.android.feature.profile.detail

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.gujaratishaadi.android.R
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import di.factories.TrackingParams

/**
 * The profile screen that ProfileDetailIntentFactory and SimilarProfileAdapter open with a member's
 * "profile_id", its "profile_type" and the "evt_ref" it was opened from: it shows that member's
 * page, ProfileDetailFragment2.
 */
class ProfileDetailActivity3 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_detail3)
        if (savedInstanceState != null) return
        val profileType = intent.getStringExtra("profile_type")
            ?.let { type -> ProfileTypeConstants.values().firstOrNull { it.name == type } } ?: ProfileTypeConstants.def
        val prinoVan = TrackingParams(eventSource = intent.getStringExtra("evt_ref").orEmpty(), profileType = profileType)
        supportFragmentManager.beginTransaction()
            .replace(R.id.profile_detail_container, ProfileDetailFragment2.newInstance(
                intent.getStringExtra("profile_id").orEmpty(), profileType, prinoVan,
                isFromSimilarProfile = intent.getBooleanExtra("isFromSimilarProfile", false),
            ))
            .commit()
    }
}
