/*
 * Carries the post-launch promo banner type, which may be null.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

class MyZalvaraPromoBannerModel(val myZalvaraPromoBannerType: String?)
