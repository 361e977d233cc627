package com.zalvara.android.feature.profile.detail.data

/**
 * The gated banner data that the preference helper stores per key as JSON.
 */
class Gated
