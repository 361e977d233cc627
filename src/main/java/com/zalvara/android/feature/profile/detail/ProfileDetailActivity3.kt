package com.zalvara.android.feature.profile.detail

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.di.providers4.ApiDomains
import app.di5.InjectorHolder
import app.network2.KtorClientProvider
import app.pagemeta.MetaResolver
import app.profile.fetch.ProfileRemoteDataSource
import com.gujaratishaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.data.preference.getMemberLogin
import engagement.metadata.Metadata
import kotlinx.coroutines.launch
import tracking.events2.MetaKey

/**
 * The profile screen that ProfileDetailIntentFactory and SimilarProfileAdapter open with a member's
 * "profile_id": it asks the profile service for that profile's page and shows the name, brief
 * details and about-me text it answers with, or the service's message when it gives none.
 */
class ProfileDetailActivity3 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_detail3)
        val profileId = intent.getStringExtra("profile_id").orEmpty()
        val profileService = ProfileRemoteDataSource(
            KtorClientProvider(false, emptyList(), emptyList()),
            { InjectorHolder.injector.soaHeaders },
            ApiDomains,
            // The screen submits no recommendation action, the one call that resolves metadata, so
            // the key's own fields are all it would carry.
            object : MetaResolver {
                override suspend fun resolve(metaKey: MetaKey) = Metadata(metaKey = metaKey)
            },
        )
        val name = findViewById<TextView>(R.id.profile_name)
        lifecycleScope.launch {
            val memberLogin = AppPreferenceHelper.getInstance(this@ProfileDetailActivity3).getMemberLogin()
            val result = profileService.getProfileDetail(memberLogin, profileId)
            val profile = result.data?.data?.get(profileId)
            if (profile == null) {
                name.text = result.message
                return@launch
            }
            name.text = profile.basic.displayName
            findViewById<TextView>(R.id.profile_brief).text = with(profile.briefInfo) {
                listOf(age, height, religion, caste, motherTongue, profession, location)
                    .filterNot { it.isNullOrBlank() }.joinToString(", ")
            }
            findViewById<TextView>(R.id.profile_about).text = profile.trait.aboutMe
        }
    }
}
