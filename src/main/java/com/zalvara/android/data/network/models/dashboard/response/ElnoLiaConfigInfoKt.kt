/*
 * Builds ElnoLiaConfigInfo either from fixed sample values or from preference keys that start with
 * pay_to_stay. getElnoLiaConfig is the preference path: it reads the timer, day count and bucket
 * itself and hands the stoppage, sticker and payment page sections to private helpers. Each helper
 * reads strings with an empty default and turns null into empty. The JvmName annotation fixes the
 * class name that Java callers use for these top-level functions.
 */
@file:JvmName("ElnoLiaConfigInfoKt")

package com.zalvara.android.data.network.models.dashboard.response

import android.content.SharedPreferences

import org.threeten.bp.Duration

fun generateFakeConfigInfo(): ElnoLiaConfigInfo {
    // Two hours in milliseconds: 120 minutes × 60,000 = 7,200,000.
    val timer = Duration.ofMinutes(60L * 2).toMillis()
    val paymentPage = PaymentPageInfo(
        "https://images.unsplash.com/photo-1474770337042-bd7e2ccb4f39?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&auto=format&fit=crop&w=1780&q=80",
        "Upgrade to Premium",
        "#B7242A"
    )
    val sticker = ElnoLiaStickerInfo(
        "07", "days left in your free account!", "Upgrade"
    )
    val stop = ElnoLiaStoppageInfo(
        "days left",
        "To continue using matchmaker.example become a Premium member",
        "Why wait?",
        "become a Premium Member now",
        ctaText = "Go Premium Now",
        regStoppageInfo = RegStoppageInfo(
            "We have unlocked a ",
            "7 Days free",
            "account just for you!"
        )
    )

    // The arguments are positional: pendingDays, timer, bucket, stoppage, sticker, payment page.
    // So this sample has seven days and bucket C.
    return ElnoLiaConfigInfo(7, timer, "C", stop, sticker, paymentPage)
}

fun generateFakeConfigInfoForLastDay(): ElnoLiaConfigInfo {
    val timer = Duration.ofMinutes(60L * 2).toMillis()
    val paymentPage = PaymentPageInfo(
        "https://images.unsplash.com/photo-1474770337042-bd7e2ccb4f39?ixlib=rb-1.2.1&ixid=eyJhcHBfaWQiOjEyMDd9&auto=format&fit=crop&w=1780&q=80",
        "Upgrade To Premium",
        "#B7242A"
    )
    val sticker = ElnoLiaStickerInfo(
        "Last Day",
        "for free access!",
        "Upgrade"
    )
    val stop = ElnoLiaStoppageInfo(
        "days left", "To continue using matchmaker.example become a Premium member",
        "To continue using your account",
        "tomorrow, become a Premium Member",
        ctaText = "Go Premium Now"
    )

    // The last-day sample has one pending day and bucket B, and its stoppage passes no
    // regStoppageInfo argument.
    return ElnoLiaConfigInfo(1, timer, "B", stop, sticker, paymentPage)
}


/**
 * Missing timer and day-count keys come back as -1, so negative values here mean those keys were
 * absent. A missing or null bucket becomes A.
 */
fun getElnoLiaConfig(preferences: SharedPreferences): ElnoLiaConfigInfo {
    return ElnoLiaConfigInfo(
        stoppageInfo = getStoppageConfigInfo(
            preferences
        ),
        bucket = preferences.getString(
            "pay_to_stay_bucket",
            "A"
        ) ?: "A",
        paymentPageInfo = paymentPageInfo(preferences),
        stickerInfo = getStickerInfo(preferences),
        timer = preferences.getLong(
            "pay_to_stay_timer_count_down",
            -1
        ),
        pendingDays = preferences.getInt(
            "pay_to_stay_time_left",
            -1
        )
    )
}

/**
 * Checks the same calendar key that getStoppageConfigInfo stores as calendarText. A registration
 * stoppage is built only when that text is blank or missing, and any non-blank calendar text gives
 * null. Its two fixed parts, txt_1 and txt_2, stay empty.
 */
private fun getRegStoppageConfigInfo(preferences: SharedPreferences): RegStoppageInfo? {
    return if (preferences.getString(
            "pay_to_stay_stoppage_calendar_text",
            ""
        ).isNullOrBlank()
    ) {
        RegStoppageInfo(
            txt_1 = "",
            formatted_text = preferences.getString(
                "pay_to_stay_stoppage_reg_description_highlight",
                ""
            ) ?: "",
            txt_2 = "",
            fullDescription = preferences.getString(
                "pay_to_stay_reg_stoppage_description",
                ""
            ) ?: ""
        )

    } else null
}

/**
 * The arguments are positional: strip main text, then description, then CTA text, matching
 * mainText, descriptionText and ctaText.
 */
private fun getStickerInfo(preferences: SharedPreferences): ElnoLiaStickerInfo {
    return ElnoLiaStickerInfo(
        preferences.getString(
            "pay_to_stay_strip_main_text",
            ""
        ) ?: "",
        preferences.getString(
            "pay_to_stay_strip_description",
            ""
        ) ?: "",
        preferences.getString(
            "pay_to_stay_strip_cta_text",
            ""
        ) ?: ""
    )
}

/**
 * The unnamed "" after descriptionText1 compiles only because every earlier argument sits in its own
 * position, so reordering the named ones breaks it.
 */
private fun getStoppageConfigInfo(preferences: SharedPreferences): ElnoLiaStoppageInfo {
    return ElnoLiaStoppageInfo(
        calendarText = preferences.getString(
            "pay_to_stay_stoppage_calendar_text",
            ""
        ) ?: "",
        mainText = preferences.getString(
            "pay_to_stay_stoppage_main_text",
            ""
        ) ?: "",
        descriptionText1 = "",
        "",
        fullDescription = preferences.getString(
            "pay_to_stay_stoppage_description",
            ""
        ) ?: "",
        ctaText = preferences.getString(
            "pay_to_stay_stoppage_cta_text",
            ""
        ) ?: "",
        regStoppageInfo = getRegStoppageConfigInfo(
            preferences
        )
    )
}

private fun paymentPageInfo(preferences: SharedPreferences): PaymentPageInfo {
    val bannerImage = preferences.getString(
        "pay_to_stay_banner_image", ""
    ) ?: ""
    val layerColor = preferences.getString(
        "pay_to_stay_layer_color", ""
    ) ?: ""
    val header = preferences.getString(
        "pay_to_stay_header_text", ""
    ) ?: ""
    // The header is read last but passed second, because the constructor order is image, header
    // text, color, as in the sample builders.
    return PaymentPageInfo(bannerImage, header, layerColor)
}
