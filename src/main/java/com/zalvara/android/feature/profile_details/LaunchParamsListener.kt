/*
 * Callback contract through which a caller receives the profile details list's LaunchParams.
 */
package com.zalvara.android.feature.profile_details

interface LaunchParamsListener {
    fun onLaunchParams(launchParams: ProfileDetailsListFragment.Companion.LaunchParams)
}
