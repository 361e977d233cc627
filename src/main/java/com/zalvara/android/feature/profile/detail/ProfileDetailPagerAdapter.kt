/*
 * Builds one pager page per type-list entry: known add-on identifiers become their banner or
 * verification fragments, and any other entry becomes a DRProfileDetailFragment2 page. For the
 * ID-verification entry, the blue-tick experiment bucket chooses between two verification flows.
 * Only the bucket-B flow receives the activity-result launcher and the next/previous callback.
 */
package com.zalvara.android.feature.profile.detail

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment.dr_blue_tick.DrBlueTickVerificationFragment
import com.zalvara.android.feature.digital_id_verification.presentation.dr_digital_id_verification.fragment.dr_digital_id.DrDigitalIdVerificationFragment
import com.zalvara.android.feature.dr_addons.DrAddOnType
import com.zalvara.android.feature.dr_addons.personalised_banner.select.presentation.DrSelectBannerFragment
import com.zalvara.android.feature.dr_addons.personalised_banner.vip.presentation.DrDradeVexFragment
import com.zalvara.android.feature.email_verification.presentation.dr_email_verification.fragment.DrEmailVerificationFragment
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.feature.profile.pager.message.DRProfileDetailFragment2
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import app.profile.state2.ProfileTypePagerAdapter
import di.factories.TrackingParams

/**
 * Pager adapter that creates the add-on banner fragment or the profile detail fragment
 * for each entry of the type list
 */
class ProfileDetailPagerAdapter(
    fm: FragmentManager,
    typeList: MutableList<String>,
    profileType: ProfileTypeConstants,
    prinoVan: TrackingParams,
    private val blueTickExperiment: ExperimentBucket,
    private val blueTickActivityResultLauncher: ActivityResultLauncher<Intent>?,
    private val iCanMoveToNextPrev: BaseDRFragment2.ICanMoveToNextPrev?
) :
    ProfileTypePagerAdapter(fm, typeList, profileType, prinoVan) {

    /**
     * Reads the entry through getTypeList(), so it sees the base adapter's current list; position
     * must be within it.
     */
    override fun createFragment(position: Int): Fragment {

        val fragment: Fragment = when (getTypeList()[position]) {
            DrAddOnType.DR_ID_VERIFICATION.identifier -> {
                // Only bucket B gets the blue-tick flow. The launcher and navigation callback may
                // be null and are passed on unchanged. Every other bucket falls back to the plain
                // digital-ID fragment, which takes no arguments.
                if(blueTickExperiment == ExperimentBucket.B) {
                    DrBlueTickVerificationFragment.newInstance(blueTickActivityResultLauncher, iCanMoveToNextPrev)
                }else {
                    DrDigitalIdVerificationFragment()
                }

            }
            // Email verification, VIP banner and select banner are chosen by exact identifier
            // match and need no constructor data.
            DrAddOnType.DR_EMAIL_VERIFICATION.identifier -> {
                DrEmailVerificationFragment()
            }
            DrAddOnType.DR_VIP_BANNER.identifier -> {
                DrDradeVexFragment()
            }
            DrAddOnType.DR_SELECT_BANNER.identifier -> {
                DrSelectBannerFragment()
            }
            else -> {
                // An entry matching no add-on identifier is passed as the first argument, together
                // with the adapter's profile type and tracking params.
                DRProfileDetailFragment2.newInstance(getTypeList()[position], getProfileType(), getPrinoVan()).apply {
                    // Profile pages in this adapter use zero dim amount, unlike the 0.05 used by
                    // GatingProfilePagerAdapter.
                    setDimAmount(0.00f)
                }

            }
        }
        return fragment
    }

}
