package com.zalvara.android.feature.chat.meet.data

/** The meet service's calls: of them only the calling sign-up's answer is named (GaldeRixLauncherImpl), and no file reads it. */
interface ZalvaraMeetApi {
    class SignUpCallingResponse
}
