/*
 * Holds one field, the country code from the post-launch batch.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

class CountryBasedOnIpAddressModel(val countryCode: String)
