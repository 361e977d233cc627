/*
 * Copies the native compliment config into the shared ComplimentConfig, passing its three fields
 * in declaration order.
 */
@file:JvmName("ComplimentConfigDataKt")

package com.zalvara.android.feature.compliments.data.remote

import config.ComplimentConfig

fun ComplimentConfigData.kmmConfigData(): ComplimentConfig =
    ComplimentConfig(
        isSenderSideEnabled,
        isOnboardingShown,
        minSwipeForOnboarding
    )
