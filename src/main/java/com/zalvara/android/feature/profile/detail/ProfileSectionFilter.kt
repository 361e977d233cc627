/*
 * Keeps only the profile sections whose section key is on a fixed allow-list. The family-details
 * version on that list depends on the experiment bucket.
 */
package com.zalvara.android.feature.profile.detail

import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ProfileSectionFilter {
    companion object {
        /**
         * Returns a new list in the input order and leaves sectionList unchanged. Duplicates pass
         * through, and empty input gives an empty list.
         */
        fun filterSections(sectionList: MutableList<Section>, experimentBucket: ExperimentBucket): MutableList<Section> {
            // Bucket B allows "familyDetailsv4" and all other buckets allow "familyDetailsv3".
            // With input [basicDetailsv3, familyDetailsv4, other], B yields [basicDetailsv3,
            // familyDetailsv4] and A yields [basicDetailsv3].
            val sectionsToShow = listOf(
                "aboutYourselfv3", "hobbiesInterests",
                "basicDetailsv3", "educationAndCareerv3",
                "contactDetailv3", "astroDetailsv3",
                "partnerPreferencesComparisonWithDetailsv3", "interestsAndMorev3",
                "imageTextv3", "profileRequestsv3", "educationAndCareerPremiumv3",
                "aboutYourselfv2", "imageTextv2",
                "profileRequestsv2", "loadingStatev3",
                "ad", "adBannerSection", if (experimentBucket == ExperimentBucket.B) "familyDetailsv4" else "familyDetailsv3"
            )
            val sectionMap = mutableListOf<Section>()
            sectionList.forEach {
                if (sectionsToShow.contains(it.section)) {
                    sectionMap.add(it)
                }
            }
            return sectionMap
        }
    }
}
